/*
 * Base binding for layout activity_calligraphy: holds the handwriting view and the word text view,
 * and leaves setting the click listener to the generated subclass.
 */
package com.beltavia.design.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.beltavia.design.widget.HandWriteView;

/** Binding of layout activity_calligraphy, as the data binding compiler generates it. */
public abstract class ActivityCalligraphyBinding extends ViewDataBinding {
  public final HandWriteView handWrite;
  public final TextView tvWord;

  /**
   * The last listener passed to setOnClickListener, kept by the subclass.
   */
  protected View.OnClickListener mOnClickListener;

  protected ActivityCalligraphyBinding(Object bindingComponent, View root, int localFieldCount, HandWriteView handWrite, TextView tvWord) {
    super(bindingComponent, root, localFieldCount);
    this.handWrite = handWrite;
    this.tvWord = tvWord;
  }

  /**
   * Also reached through setVariable with BR.onClickListener.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
