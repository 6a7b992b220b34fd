/*
 * Binds layout activity_main and exposes its tab radio group, found by id in the constructor; with
 * no variables or observed fields, setVariable refuses every id and executeBindings applies
 * nothing.
 */
package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.gycy.bfmx.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The field is null if the layout has no rg_tab view.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.rg_tab));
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
