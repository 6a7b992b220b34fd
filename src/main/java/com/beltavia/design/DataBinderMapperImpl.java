/*
 * Resolves data-binding objects for this module's layouts: given an inflated root view and a
 * layout resource id, it picks the matching binding class, and given a root tag string it returns
 * the layout resource id. The lookup has two steps. INTERNAL_LAYOUT_ID_LOOKUP turns the resource
 * id into a small local constant that drives a switch, and the switch then requires the root
 * view's tag to equal the expected "layout/<name>_0" string before it constructs the binding.
 * InnerLayoutIdLookup holds the reverse mapping from those same tag strings to resource ids, and
 * InnerBrLookup turns binding variable ids into names. Layouts from other modules are handled by
 * the mappers listed in collectDependencies.
 */
package com.beltavia.design;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gycy.bfmx.R;
import com.beltavia.design.databinding.ActicityCalligraphyRecordBindingImpl;
import com.beltavia.design.databinding.ActicitySignRecordBindingImpl;
import com.beltavia.design.databinding.ActicityTypefaceRecordBindingImpl;
import com.beltavia.design.databinding.ActivityCalligraphyBindingImpl;
import com.beltavia.design.databinding.ActivityCalligraphyExhibitionAllBindingImpl;
import com.beltavia.design.databinding.ActivityCalligraphyExhibitionBindingImpl;
import com.beltavia.design.databinding.ActivityLauncherBindingImpl;
import com.beltavia.design.databinding.ActivityMainBindingImpl;
import com.beltavia.design.databinding.ActivityPreviewBindingImpl;
import com.beltavia.design.databinding.ActivitySignBindingImpl;
import com.beltavia.design.databinding.FraCalligraphyBindingImpl;
import com.beltavia.design.databinding.FraMainMyBindingImpl;
import com.beltavia.design.databinding.FraMainOneBindingImpl;
import com.beltavia.design.databinding.FraMainThreeBindingImpl;
import com.beltavia.design.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout keys run from 1 to 15 and none is 0, because getDataBinder reads 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as "layout not owned by this mapper".
   */
  private static final int LAYOUT_ACTICITYCALLIGRAPHYRECORD = 1;

  private static final int LAYOUT_ACTICITYSIGNRECORD = 2;

  private static final int LAYOUT_ACTICITYTYPEFACERECORD = 3;

  private static final int LAYOUT_ACTIVITYCALLIGRAPHY = 4;

  private static final int LAYOUT_ACTIVITYCALLIGRAPHYEXHIBITION = 5;

  private static final int LAYOUT_ACTIVITYCALLIGRAPHYEXHIBITIONALL = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPREVIEW = 9;

  private static final int LAYOUT_ACTIVITYSIGN = 10;

  private static final int LAYOUT_FRACALLIGRAPHY = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_FRAMAINONE = 13;

  private static final int LAYOUT_FRAMAINTHREE = 14;

  private static final int LAYOUT_FRAMAINTWO = 15;

  /**
   * Maps R.layout ids to the local keys above and is sized for its 15 entries. It is filled once
   * in the static block when the class is loaded, and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_calligraphy_record, LAYOUT_ACTICITYCALLIGRAPHYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_sign_record, LAYOUT_ACTICITYSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acticity_typeface_record, LAYOUT_ACTICITYTYPEFACERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calligraphy, LAYOUT_ACTIVITYCALLIGRAPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calligraphy_exhibition, LAYOUT_ACTIVITYCALLIGRAPHYEXHIBITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calligraphy_exhibition_all, LAYOUT_ACTIVITYCALLIGRAPHYEXHIBITIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview, LAYOUT_ACTIVITYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_calligraphy, LAYOUT_FRACALLIGRAPHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unregistered id, so a layout from another module skips
    // the switch and reaches the null return. Example: R.layout.activity_main gives 8, which
    // selects the LAYOUT_ACTIVITYMAIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag cannot be matched to a layout variant, so the method throws here
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with a "_0" suffix. Any other tag
      // raises IllegalArgumentException with the received tag, so a view whose tag belongs to a
      // different layout is rejected even though the id matched.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTICITYCALLIGRAPHYRECORD: {
          if ("layout/acticity_calligraphy_record_0".equals(tag)) {
            return new ActicityCalligraphyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_calligraphy_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTICITYSIGNRECORD: {
          if ("layout/acticity_sign_record_0".equals(tag)) {
            return new ActicitySignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTICITYTYPEFACERECORD: {
          if ("layout/acticity_typeface_record_0".equals(tag)) {
            return new ActicityTypefaceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acticity_typeface_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLIGRAPHY: {
          if ("layout/activity_calligraphy_0".equals(tag)) {
            return new ActivityCalligraphyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calligraphy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLIGRAPHYEXHIBITION: {
          if ("layout/activity_calligraphy_exhibition_0".equals(tag)) {
            return new ActivityCalligraphyExhibitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calligraphy_exhibition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALLIGRAPHYEXHIBITIONALL: {
          if ("layout/activity_calligraphy_exhibition_all_0".equals(tag)) {
            return new ActivityCalligraphyExhibitionAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calligraphy_exhibition_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEW: {
          if ("layout/activity_preview_0".equals(tag)) {
            return new ActivityPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACALLIGRAPHY: {
          if ("layout/fra_calligraphy_0".equals(tag)) {
            return new FraCalligraphyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_calligraphy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in INTERNAL_LAYOUT_ID_LOOKUP, and signals that this mapper has no
    // binding for the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null at once, before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked, and a missing tag still throws. For every layout id,
    // known or not, the method then returns null, so no binding is built from several root views
    // here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the result for any tag not
    // registered below. Example: "layout/fra_main_two_0" returns R.layout.fra_main_two.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static initializer, so the map is built only
    // when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns "_all" for 0, "onClickListener" for 1 and null for any other id, since
    // SparseArray.get yields null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and each call creates new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. As a nested class it is initialised on first access,
   * which is the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP at the tag level: each key is the same "_0" tag string
   * that getDataBinder accepts, mapped to its R.layout id. When a layout is added, this table, the
   * static block above and the switch must all be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/acticity_calligraphy_record_0", R.layout.acticity_calligraphy_record);
      sKeys.put("layout/acticity_sign_record_0", R.layout.acticity_sign_record);
      sKeys.put("layout/acticity_typeface_record_0", R.layout.acticity_typeface_record);
      sKeys.put("layout/activity_calligraphy_0", R.layout.activity_calligraphy);
      sKeys.put("layout/activity_calligraphy_exhibition_0", R.layout.activity_calligraphy_exhibition);
      sKeys.put("layout/activity_calligraphy_exhibition_all_0", R.layout.activity_calligraphy_exhibition_all);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_preview_0", R.layout.activity_preview);
      sKeys.put("layout/activity_sign_0", R.layout.activity_sign);
      sKeys.put("layout/fra_calligraphy_0", R.layout.fra_calligraphy);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
    }
  }
}
