/*
 * Binds layout fra_main_my: the constructor finds a TextView and a Switch, and one click listener,
 * set directly or through setVariable, is attached at once to eight views of the layout.
 */
package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.beltavia.design.BR;
import com.gycy.bfmx.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {
  /**
   * ll_yinsi_setting is both the exposed TextView and a click target; each id must be present, or
   * setOnClickListener throws.
   */
  private static final int[] CLICK_IDS = {R.id.con_one, R.id.con_two, R.id.con_three, R.id.ll_mine_message, R.id.ll_mine_about_us, R.id.ll_yinsi_setting, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan};

  public FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.ll_yinsi_setting),
        root.findViewById(R.id.st_gxh));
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
    // BR.onClickListener is the only id taken; any other returns false.
    if (BR.onClickListener == variableId) {
      setOnClickListener((View.OnClickListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOnClickListener(View.OnClickListener onClickListener) {
    mOnClickListener = onClickListener;
    // A null listener clears all eight views.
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
