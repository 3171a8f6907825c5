/*
 * Maps the fourteen id'd views of fragment_login into FragmentLoginBinding and writes
 * language-keyed labels for the two tabs, the remember checkbox and the forgot, log-in and
 * register texts. mapBindings fills a fifteen-slot array, with slot 0 for the root and slots 1 to
 * 14 for the ids. The private constructor casts them in the superclass's parameter order, clears
 * the root's tag, attaches the binding and invalidates it. The scheduled executeBindings then
 * takes the dirty bit and sets the six texts. With no variables or observed fields, only
 * invalidateAll sets that bit again.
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
 * Binds layout/fragment_login: views are found by id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow the order of the superclass constructor's parameters, so slot 5 is cast to
    // PasswordView and slot 11 to UserNameView. A view given a slot of another type fails with
    // ClassCastException during construction.
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.cbRememberAccountPassword, 1);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.cl_phone, 2);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.cl_user_name, 3);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.pnv_login, 4);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.pv_login, 5);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tvForget, 6);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tv_go_login, 7);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tvLoginAccount, 8);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tvLoginPhone, 9);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tvRegister, 10);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.unv_login, 11);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.vcv_login, 12);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.viewAccountIndicator, 13);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.viewPhoneIndicator, 14);
  }

  /**
   * All bits are set at first, so the binding counts as pending from creation until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is one slot for the root plus the fourteen ids above. A smaller count would leave no room
    // for slot 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (cam.android.hp.ab.common.widget.PhoneNumberView) bindings[4]
        , (cam.android.hp.ab.common.widget.PasswordView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (cam.android.hp.ab.common.widget.UserNameView) bindings[11]
        , (cam.android.hp.ab.common.widget.VerifyCodeView) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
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
    // Worked case: after construction the flags are 0x1, and 0x1 & 0x1 is nonzero, so all six
    // labels are written. The lock left 0 behind, so a rebind with no new invalidateAll writes
    // none of them.
    if ((dirtyFlags & 0x1L) != 0) {
      cam.android.hp.language.BindingAdapters.setLangText(this.tvLoginPhone, "login_by_phone", "Phone login", null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvLoginAccount, "login_by_account", "Account login", null, null, null, null);
      // CheckBox is a TextView subclass, which lets it share the same text call as the plain
      // labels.
      cam.android.hp.language.BindingAdapters.setLangText(this.cbRememberAccountPassword, "login_remember_password", "Remember password", null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvForget, "login_forgot_password", "Forgot password", null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvGoLogin, "login", "Log in", null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvRegister, "register", "Register", null, null, null, null);
    }
  }
}
