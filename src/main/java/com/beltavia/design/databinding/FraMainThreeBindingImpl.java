/*
 * Binds layout fra_main_three and exposes its recycler view, found once in the constructor; it has
 * no variables, so setVariable refuses any id and executeBindings does nothing.
 */
package com.beltavia.design.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.gycy.bfmx.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding {
  public FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.recycler));
    // Marks the root so the binding can be recovered from that view.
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
