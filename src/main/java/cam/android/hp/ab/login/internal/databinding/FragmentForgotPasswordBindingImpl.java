/*
 * Finds the six id'd views of the forgot-password layout, hands them to
 * FragmentForgotPasswordBinding and sets the submit and back-to-login texts from language keys.
 * Construction runs mapBindings over a seven-slot array and casts slots 1 to 6 in the order the
 * superclass constructor expects. It then tags the root and calls invalidateAll. executeBindings
 * consumes the dirty bit set there, so the texts are written once per invalidation. With no
 * variables or observed fields, nothing else triggers a rebind.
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
 * Binds layout/fragment_forgot_password: views are found by id.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id's number is the slot cast in the private constructor. Changing one here without the
    // matching cast would put a view of the wrong type into a field, or fail the cast.
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.btn_commit, 1);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.pnv_forget_password, 2);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.pv_forget_confirm_new_password, 3);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.pv_forget_new_password, 4);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tv_go_login, 5);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.vcv_forget_password, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (cam.android.hp.ab.common.widget.PhoneNumberView) bindings[2]
        , (cam.android.hp.ab.common.widget.PasswordView) bindings[3]
        , (cam.android.hp.ab.common.widget.PasswordView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (cam.android.hp.ab.common.widget.VerifyCodeView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view, so DataBindingUtil.getBinding on that root returns
    // this object.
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
    // Copying and clearing under the lock keeps an invalidateAll that arrives while the texts are
    // being written: it sets the bit again, and the next pass uses it instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      cam.android.hp.language.BindingAdapters.setLangText(this.btnCommit, "forget_submit", "Reset password", null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvGoLogin, "login_have_account", "Back to log in", null, null, null, null);
    }
  }
}
