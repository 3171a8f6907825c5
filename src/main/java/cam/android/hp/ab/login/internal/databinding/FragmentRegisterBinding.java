/*
 * Holds the six view fields of the registration screen and the static factories that inflate
 * fragment_register or bind to a view already inflated from it. The constructor fills each final
 * field once from the views a subclass found by id. The overloads without a component argument
 * pass the library's default component to the deprecated ones, which call into ViewDataBinding
 * with the fixed layout id.
 */
package cam.android.hp.ab.login.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.login.internal.R;

/**
 * Binding for fragment_register: user name, password and its repeat, invitation code, register and back-to-login actions.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final cam.android.hp.ab.common.widget.InvitationCodeView icvInvitation;

  @NonNull
  public final cam.android.hp.ab.common.widget.PasswordView passwordRepeat;

  @NonNull
  public final cam.android.hp.ab.common.widget.PasswordView pvRegister;

  @NonNull
  public final android.widget.TextView tvGoLogin;

  @NonNull
  public final android.widget.TextView tvGoRegister;

  @NonNull
  public final cam.android.hp.ab.common.widget.UserNameView unvRegister;

  /**
   * Parameters come in alphabetical order of field name, the order in which
   * FragmentRegisterBindingImpl casts its slots 1 to 6.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cam.android.hp.ab.common.widget.InvitationCodeView icvInvitation,
      cam.android.hp.ab.common.widget.PasswordView passwordRepeat,
      cam.android.hp.ab.common.widget.PasswordView pvRegister,
      android.widget.TextView tvGoLogin,
      android.widget.TextView tvGoRegister,
      cam.android.hp.ab.common.widget.UserNameView unvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icvInvitation = icvInvitation;
    this.passwordRepeat = passwordRepeat;
    this.pvRegister = pvRegister;
    this.tvGoLogin = tvGoLogin;
    this.tvGoRegister = tvGoRegister;
    this.unvRegister = unvRegister;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only as
    // the parent for layout parameters.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller must add the returned root view to its container.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_register for the cast to hold; the layout id selects the
    // binding class.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
