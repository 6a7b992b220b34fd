package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_calligraphy_exhibition_all, as the data binding compiler generates it. */
public abstract class ActivityCalligraphyExhibitionAllBinding extends ViewDataBinding {

  protected ActivityCalligraphyExhibitionAllBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
