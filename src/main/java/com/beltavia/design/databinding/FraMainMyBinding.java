/*
 * Base binding for layout fra_main_my: holds a TextView and a Switch found by id, and leaves click
 * wiring to the generated subclass.
 */
package com.beltavia.design.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout fra_main_my, as the data binding compiler generates it. */
public abstract class FraMainMyBinding extends ViewDataBinding {
  public final TextView llYinsiSetting;
  public final Switch stGxh;

  /**
   * The last listener handed to the subclass's setOnClickListener.
   */
  protected View.OnClickListener mOnClickListener;

  /**
   * The arguments follow the field order.
   */
  protected FraMainMyBinding(Object bindingComponent, View root, int localFieldCount, TextView llYinsiSetting, Switch stGxh) {
    super(bindingComponent, root, localFieldCount);
    this.llYinsiSetting = llYinsiSetting;
    this.stGxh = stGxh;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
