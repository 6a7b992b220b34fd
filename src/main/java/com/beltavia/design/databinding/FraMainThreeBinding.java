package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout fra_main_three, as the data binding compiler generates it. */
public abstract class FraMainThreeBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  protected FraMainThreeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
  }
}
