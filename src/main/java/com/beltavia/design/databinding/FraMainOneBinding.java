/*
 * Base binding for layout fra_main_one, holding its recycler view and a click listener slot that
 * the generated subclass fills.
 */
package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fra_main_one, as the data binding compiler generates it. */
public abstract class FraMainOneBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  /**
   * Written by the subclass's setOnClickListener.
   */
  protected View.OnClickListener mOnClickListener;

  protected FraMainOneBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
  }

  /**
   * Also reached through setVariable with BR.onClickListener.
   */
  public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
