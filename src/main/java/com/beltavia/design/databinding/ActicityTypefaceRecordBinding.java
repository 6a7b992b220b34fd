package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout acticity_typeface_record, as the data binding compiler generates it. */
public abstract class ActicityTypefaceRecordBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  protected ActicityTypefaceRecordBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
  }
}
