/*
 * Drives the main screen's mine tab under Robolectric. It checks that the notify switch starts on
 * and that turning it off carries over to a freshly built MainActivity. It then clicks each row
 * and checks which activity that row starts and with which extras. The tap helper reads intents
 * from the shadow activity's queue, so each row's intent is taken before the next click.
 */
package com.beltavia.design;

import static com.beltavia.design.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.beltavia.design.common.App;
import com.beltavia.design.ui.mime.main.MainActivity;
import com.beltavia.design.ui.mime.record.CalligraphyRecordActivity;
import com.beltavia.design.ui.mime.record.SignRecordActivity;
import com.beltavia.design.ui.mime.record.TypeFaceRecordActivity;
import com.gycy.bfmx.R;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Clicks the view and pops the next intent that the shadow activity recorded, so each call
     * consumes one start. If the click started nothing, next is null and the getComponent call
     * throws NullPointerException rather than failing the assertion. The intent is returned so
     * callers can check its extras.
     */
    private static Intent tap(MainActivity main, int id, Class<?> opens) {
        main.findViewById(id).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(opens.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void mineTabKeepsTheSwitchAndOpensEveryRow() {
        grantStorage();
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.tab_my).performClick();
        // Runs the work the tab click posted to the main looper, so st_gxh and the other rows
        // exist before they are looked up.
        idle();
        Switch notify = main.findViewById(R.id.st_gxh);
        assertTrue(notify.isChecked());
        notify.performClick();
        // A second MainActivity is built from scratch and reads the switch again. This shows the
        // off state outlives the first activity's views, not just the one Switch instance; main is
        // still the one clicked afterwards.
        assertFalse(start(MainActivity.class, null).<Switch>findViewById(R.id.st_gxh).isChecked());
        assertEquals(View.GONE, main.findViewById(R.id.ll_yinsi_setting).getVisibility());

        tap(main, R.id.con_one, TypeFaceRecordActivity.class);
        tap(main, R.id.con_two, SignRecordActivity.class);
        tap(main, R.id.con_three, CalligraphyRecordActivity.class);
        tap(main, R.id.ll_mine_message, FeedbackActivity.class);
        tap(main, R.id.ll_mine_about_us, AboutActivity.class);
        // The privacy and terms rows open the same activity, so their extras are what tell them
        // apart.
        Intent privacy = tap(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertEquals(App.channel, privacy.getStringExtra("channelType"));
        // Replays the privacy intent into a real UserPrivacyOrAgreementActivity and reads the
        // first child of its content root as a TextView.
        ViewGroup content = start(UserPrivacyOrAgreementActivity.class, privacy).findViewById(android.R.id.content);
        String shown = ((TextView) content.getChildAt(0)).getText().toString();
        // Passing shown as the message prints the actual text if the prefix or the App.privacyUrl
        // check fails.
        assertTrue(shown, shown.startsWith("隐私政策") && shown.contains(App.privacyUrl));
        Intent terms = tap(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        // The terms intent names the agreement constant in "type" and carries App.termsUrl under
        // "app_terms".
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), terms.getStringExtra("type"));
        assertEquals(App.termsUrl, terms.getStringExtra("app_terms"));
    }
}
