/*
 * Binds layout activity_sign: the constructor finds five views for the base class, and a click
 * listener given directly or through setVariable is attached at once to four clickable views
 * instead of in executeBindings.
 */
package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.beltavia.design.BR;
import com.gycy.bfmx.R;

public class ActivitySignBindingImpl extends ActivitySignBinding {
  /**
   * ll_style and ll_color are both exposed fields and listener targets, so they get the same
   * listener; any id missing from the layout makes setOnClickListener throw.
   */
  private static final int[] CLICK_IDS = {R.id.tv_production, R.id.ll_style, R.id.ll_color, R.id.ll_preservation};

  public ActivitySignBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.constraint_layout),
        root.findViewById(R.id.et_name),
        root.findViewById(R.id.ll_color),
        root.findViewById(R.id.ll_style),
        root.findViewById(R.id.tv_sign));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.onClickListener is handled; a value that is not a listener fails the cast.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    for (int id : CLICK_IDS) {
      getRoot().findViewById(id).setOnClickListener(onClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
