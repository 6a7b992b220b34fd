/*
 * Checks start-up: the launcher finishes itself, and the screen it starts is MainActivity with
 * four tab fragments in a fixed order. The first tab's list must have one row for each entry of
 * ColorRepository.typeFaces.
 */
package com.beltavia.design;

import static com.beltavia.design.TestSupport.follow;
import static com.beltavia.design.TestSupport.start;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beltavia.design.common.ColorRepository;
import com.beltavia.design.ui.mime.launcher.LauncherActivity;
import com.beltavia.design.ui.mime.main.MainActivity;
import com.beltavia.design.ui.mime.main.fra.MyMainFragment;
import com.beltavia.design.ui.mime.main.fra.OneMainFragment;
import com.beltavia.design.ui.mime.main.fra.ThreeMainFragment;
import com.beltavia.design.ui.mime.main.fra.TwoMainFragment;
import com.gycy.bfmx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensMainWithFourTabs() {
        // start calls setup() and idles the main looper, so any start the launcher posts has
        // already happened when isFinishing is read.
        LauncherActivity launcher = start(LauncherActivity.class, null);
        assertEquals(true, launcher.isFinishing());
        // follow pops the launcher's started intent, asserts it targets MainActivity and builds
        // that activity from it, as the system would.
        MainActivity main = follow(launcher, MainActivity.class);
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        // The order of getFragments matters here, and TypefaceTest relies on the same indexes: 0
        // fonts, 1 signature, 2 calligraphy, 3 mine.
        assertEquals(Arrays.asList(OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class),
                Arrays.asList(tabs.get(0).getClass(), tabs.get(1).getClass(), tabs.get(2).getClass(), tabs.get(3).getClass()));
        RecyclerView fonts = tabs.get(0).getView().findViewById(R.id.recycler);
        // Compares against the repository's size rather than a fixed number, so the test follows
        // any change to the font list.
        assertEquals(ColorRepository.typeFaces.size(), fonts.getAdapter().getItemCount());
    }
}
