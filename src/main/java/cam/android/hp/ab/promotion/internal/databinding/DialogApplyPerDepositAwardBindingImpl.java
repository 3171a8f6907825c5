/*
 * Concrete binding for dialog_apply_per_deposit_award: its constructor gathers the root and five
 * views with ids into a six-slot array, hands them to the parent in parameter order, and schedules
 * a bind. Nothing is observed and no variable exists, so binding amounts to clearing one dirty
 * bit.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public class DialogApplyPerDepositAwardBindingImpl extends DialogApplyPerDepositAwardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots: close icon 1, got amount 2, left amount 3, cancel 4, confirm 5.
    sViewsWithIds.put(R.id.ivTopRightClose, 1);
    sViewsWithIds.put(R.id.tvGotAmountText, 2);
    sViewsWithIds.put(R.id.tvLeftAmountText, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnConfirm, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogApplyPerDepositAwardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, one more than the views with ids, for the root at 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DialogApplyPerDepositAwardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes slots 4, 5, 1, 2 and 3 to fit the parent's parameters, cancel first.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets, rather than ORs, the one flag bit 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to apply, so clearing the bit completes the bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
