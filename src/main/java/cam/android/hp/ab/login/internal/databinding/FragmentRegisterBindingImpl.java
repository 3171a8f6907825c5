/*
 * Maps the six id'd views of fragment_register into FragmentRegisterBinding and sets the register
 * and back-to-login texts from language keys. The public constructor collects a seven-slot array.
 * The private one casts slots 1 to 6, clears the root's layout tag, attaches the binding to the
 * root and calls invalidateAll. The dirty bit is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings, and each of them reads or writes it under the object's
 * lock.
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
 * Binds layout/fragment_register: views are found by id.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 is cast to InvitationCodeView and slots 2 and 3 to PasswordView. These numbers must
    // keep matching the casts in the private constructor.
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.icv_invitation, 1);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.passwordRepeat, 2);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.pv_register, 3);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tv_go_login, 4);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.tv_go_register, 5);
    sViewsWithIds.put(cam.android.hp.ab.login.internal.R.id.unv_register, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cam.android.hp.ab.common.widget.InvitationCodeView) bindings[1]
        , (cam.android.hp.ab.common.widget.PasswordView) bindings[2]
        , (cam.android.hp.ab.common.widget.PasswordView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (cam.android.hp.ab.common.widget.UserNameView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Comes last, so every field is already set before the first rebind is scheduled.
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

  /**
   * Accepts no variable id and returns false for every one, which tells the caller the layout
   * declares none.
   */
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
    if ((dirtyFlags & 0x1L) != 0) {
      cam.android.hp.language.BindingAdapters.setLangText(this.tvGoRegister, "register", "Register", null, null, null, null);
      cam.android.hp.language.BindingAdapters.setLangText(this.tvGoLogin, "login_have_account", "Back to log in", null, null, null, null);
    }
  }
}
