/*
 * Base binding for layout activity_preview, holding its recycler view and name text view for the
 * generated subclass to fill in.
 */
package com.beltavia.design.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout activity_preview, as the data binding compiler generates it. */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  public final RecyclerView recycler;
  public final TextView tvName;

  /**
   * The views arrive already found; this class only stores them.
   */
  protected ActivityPreviewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler, TextView tvName) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
    this.tvName = tvName;
  }
}
