package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout acticity_sign_record, as the data binding compiler generates it. */
public abstract class ActicitySignRecordBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  protected ActicitySignRecordBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
  }
}
