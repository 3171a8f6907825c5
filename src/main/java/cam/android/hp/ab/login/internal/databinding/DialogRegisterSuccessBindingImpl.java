/*
 * Connects the register-success dialog layout to its four id'd views and fills the title and the
 * deposit text from language keys. The public constructor maps the view tree into a five-slot
 * array, and the private one casts slots 1 to 4 into the fields of DialogRegisterSuccessBinding
 * before marking the binding dirty. mDirtyFlags is the only state: invalidateAll sets bit 0 and
 * asks for a rebind, and executeBindings takes and clears that bit under the lock before it sets
 * the texts.
 */
package cam.android.hp.ab.login.internal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.login.internal.BR;

/**
 * Binds layout/dialog_register_success: views are found by id.
 */
public class DialogRegisterSuccessBindingImpl extends DialogRegisterSuccessBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the array slot the private constructor casts, and slot 0 is kept for the
    // root. A new id must get the next free slot, and the count passed to mapBindings must grow
    // with it.
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.ivv_close, 1);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tv_cash_in, 2);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tv_register_success_hint, 3);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tv_register_success_title, 4);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's own
   * invalidateAll narrows the flags to bit 0.
   */
  private long mDirtyFlags = -1L;

  public DialogRegisterSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogRegisterSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0 is ever set, so this branch runs once after each invalidateAll. Worked case: 0x1
    // & 0x1 is nonzero, so both texts are written; the lock then left 0, so a repeat call writes
    // nothing.
    if ((dirtyFlags & 0x1L) != 0) {
      cam.android.hp.language.BindingAdapters.setLangText(this.tvRegisterSuccessTitle, "registration_success", "Registration successful", null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvCashIn, "deposit_now", "Deposit now", null, null, null, null);
    }
  }
}
