package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout activity_calligraphy_exhibition, as the data binding compiler generates it. */
public abstract class ActivityCalligraphyExhibitionBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  protected ActivityCalligraphyExhibitionBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler) {
    super(bindingComponent, root, localFieldCount);
    this.recycler = recycler;
  }
}
