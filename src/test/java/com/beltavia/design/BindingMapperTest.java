/*
 * Checks that every listed layout inflates into the binding class of the same name, and that the
 * binding mapper rejects views whose root tag is missing or belongs to another layout.
 */
package com.beltavia.design;

import static com.beltavia.design.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gycy.bfmx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each layout that DataBinderMapperImpl names inflates into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    /**
     * Layout resource names exactly as spelled in res/layout, each also giving its binding class
     * name.
     */
    private static final String[] LAYOUTS = {"acticity_calligraphy_record", "acticity_sign_record", "acticity_typeface_record",
            "activity_calligraphy", "activity_calligraphy_exhibition", "activity_calligraphy_exhibition_all", "activity_launcher",
            "activity_main", "activity_preview", "activity_sign", "fra_calligraphy", "fra_main_my", "fra_main_one",
            "fra_main_three", "fra_main_two"};

    @Test
    public void everyLayoutBindsAndABadRootTagThrows() {
        LayoutInflater inflater = LayoutInflater.from(app());
        for (String layout : LAYOUTS) {
            StringBuilder name = new StringBuilder("com.beltavia.design.databinding.");
            // Each underscore-separated part is capitalised and the parts are joined:
            // "activity_calligraphy_exhibition" becomes "ActivityCalligraphyExhibition", and
            // "BindingImpl" is appended below.
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // getIdentifier returns 0 for a misspelt name, and inflating that fails the test.
            int id = app().getResources().getIdentifier(layout, "layout", app().getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(name + "BindingImpl", binding.getClass().getName());
        }

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(app());
        // A view with no tag fails with a RuntimeException carrying exactly this message.
        assertEquals("view must have a tag",
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.fra_main_two)).getMessage());
        // A tag naming fra_main_one while fra_main_two is asked for must be refused with
        // IllegalArgumentException.
        view.setTag("layout/fra_main_one_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.fra_main_two));
    }
}
