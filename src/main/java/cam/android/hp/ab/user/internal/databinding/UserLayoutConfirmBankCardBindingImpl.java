/*
 * Concrete binding for the confirm-bank-card layout. A static table assigns each TextView id a
 * slot from 1 to 5, and slot 0 holds the root LinearLayout. mapBindings fills those six slots and
 * the constructor hands them to the base class. A dirty-flag field drives rebinding: invalidateAll
 * sets a bit and requests a rebind, and executeBindings only clears the flags, because no view is
 * updated from the two variables.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.BR;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.info.dialog.ConfirmAddBankDialog;

public class UserLayoutConfirmBankCardBindingImpl extends UserLayoutConfirmBankCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers are indexes into the array built by mapBindings; adding a view needs a new slot
    // and a larger count in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvUserName, 1);
    sViewsWithIds.put(R.id.tvBankAccount, 2);
    sViewsWithIds.put(R.id.tvBankCardNumber, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_confirm, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public UserLayoutConfirmBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Scans root into an array of 6 slots; sIncludes is null, so no included layouts are resolved.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private UserLayoutConfirmBankCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 2 goes to tvBankAccount,
    // 3 to tvBankCardNumber, 4 to tvCancel, 5 to tvConfirm and 1 to tvUserName.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags with this single bit, so hasPendingBindings reports true
        // until executeBindings runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than view or dialog, telling the caller the variable was not
    // taken.
    boolean variableSet = true;
      if (BR.view == variableId) {
        setView((android.view.View) variable);
      }
      else if (BR.dialog == variableId) {
        setDialog((cam.android.hp.ab.user.internal.info.dialog.ConfirmAddBankDialog) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setView(@Nullable View View) {
    // Stores the value without setting a dirty flag or notifying, so no rebind is scheduled.
    this.mView = View;
  }

  @Override
  public void setDialog(@Nullable ConfirmAddBankDialog Dialog) {
    this.mDialog = Dialog;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
