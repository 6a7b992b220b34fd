package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_launcher, as the data binding compiler generates it. */
public abstract class ActivityLauncherBinding extends ViewDataBinding {

  protected ActivityLauncherBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
