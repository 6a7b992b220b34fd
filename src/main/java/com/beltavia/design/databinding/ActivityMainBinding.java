package com.beltavia.design.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_main, as the data binding compiler generates it. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  public final RadioGroup rgTab;

  protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, RadioGroup rgTab) {
    super(bindingComponent, root, localFieldCount);
    this.rgTab = rgTab;
  }
}
