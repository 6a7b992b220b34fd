/*
 * Base binding for layout fra_main_two: holds a FrameLayout container and a recycler view, and
 * declares the click listener setter that the generated subclass implements.
 */
package com.beltavia.design.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fra_main_two, as the data binding compiler generates it. */
public abstract class FraMainTwoBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final RecyclerView recycler;

  /**
   * Set by the subclass, which stores it without attaching it to a view.
   */
  protected View.OnClickListener mOnClickListener;

  protected FraMainTwoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container, RecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
