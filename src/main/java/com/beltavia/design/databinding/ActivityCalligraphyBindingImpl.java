package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.beltavia.design.BR;
import com.gycy.bfmx.R;

/**
 * Binds layout activity_calligraphy: the constructor finds the handwriting and word views, and the
 * click listener, set directly or through setVariable, is attached straight to five views rather
 * than through executeBindings.
 */
public class ActivityCalligraphyBindingImpl extends ActivityCalligraphyBinding {
  /**
   * Views that share the one click listener; each id must exist in the layout, or
   * setOnClickListener throws.
   */
  private static final int[] CLICK_IDS = {R.id.tv_last, R.id.tv_next, R.id.tv_clear, R.id.tv_save, R.id.tv_preview};

  public ActivityCalligraphyBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.hand_write),
        root.findViewById(R.id.tv_word));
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
    // BR.onClickListener is 1; any other id is refused with false.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    // Passing null clears the listener on all five views.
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
