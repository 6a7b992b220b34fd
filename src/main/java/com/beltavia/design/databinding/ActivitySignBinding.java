/*
 * Base binding for layout activity_sign: holds the name input, the sign text view, the colour and
 * style rows and a FrameLayout, and leaves click handling to the generated subclass.
 */
package com.beltavia.design.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout activity_sign, as the data binding compiler generates it. */
public abstract class ActivitySignBinding extends ViewDataBinding {
  public final FrameLayout constraintLayout;
  public final EditText etName;
  public final LinearLayout llColor;
  public final LinearLayout llStyle;
  public final TextView tvSign;

  /**
   * Holds whatever listener the subclass last received, and is null until one is set.
   */
  protected View.OnClickListener mOnClickListener;

  /**
   * The views must be passed in the order the fields are declared.
   */
  protected ActivitySignBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout constraintLayout, EditText etName, LinearLayout llColor, LinearLayout llStyle, TextView tvSign) {
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.etName = etName;
    this.llColor = llColor;
    this.llStyle = llStyle;
    this.tvSign = tvSign;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
