package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fra_calligraphy, as the data binding compiler generates it. */
public abstract class FraCalligraphyBinding extends ViewDataBinding {

  protected FraCalligraphyBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
