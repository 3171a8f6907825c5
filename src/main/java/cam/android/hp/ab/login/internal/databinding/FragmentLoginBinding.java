/*
 * Declares the fourteen view fields of fragment_login and its static inflate and bind entry
 * points. Each field is final and is filled once by the constructor from the views a subclass
 * found by id. The non-deprecated factories pass the library's default component to the deprecated
 * overloads, which do the inflating or binding with the fixed layout id. The subclass reads
 * nothing back from these fields except in its text bindings, so callers own all other view
 * handling.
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
 * Binding for fragment_login: phone/account tabs, the phone and code fields, the user name and password fields, remember box and actions.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbRememberAccountPassword;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPhone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserName;

  @NonNull
  public final cam.android.hp.ab.common.widget.PhoneNumberView pnvLogin;

  @NonNull
  public final cam.android.hp.ab.common.widget.PasswordView pvLogin;

  @NonNull
  public final android.widget.TextView tvForget;

  @NonNull
  public final android.widget.TextView tvGoLogin;

  @NonNull
  public final android.widget.TextView tvLoginAccount;

  @NonNull
  public final android.widget.TextView tvLoginPhone;

  @NonNull
  public final android.widget.TextView tvRegister;

  @NonNull
  public final cam.android.hp.ab.common.widget.UserNameView unvLogin;

  @NonNull
  public final cam.android.hp.ab.common.widget.VerifyCodeView vcvLogin;

  /**
   * Typed only as View, so callers get just the generic View API here, such as visibility or
   * background, not text.
   */
  @NonNull
  public final android.view.View viewAccountIndicator;

  @NonNull
  public final android.view.View viewPhoneIndicator;

  /**
   * Parameters come in alphabetical order of field name, the same order in which the subclass
   * casts its slots 1 to 14. A new view must be inserted at the same position in both places.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbRememberAccountPassword,
      androidx.constraintlayout.widget.ConstraintLayout clPhone,
      androidx.constraintlayout.widget.ConstraintLayout clUserName,
      cam.android.hp.ab.common.widget.PhoneNumberView pnvLogin,
      cam.android.hp.ab.common.widget.PasswordView pvLogin,
      android.widget.TextView tvForget,
      android.widget.TextView tvGoLogin,
      android.widget.TextView tvLoginAccount,
      android.widget.TextView tvLoginPhone,
      android.widget.TextView tvRegister,
      cam.android.hp.ab.common.widget.UserNameView unvLogin,
      cam.android.hp.ab.common.widget.VerifyCodeView vcvLogin,
      android.view.View viewAccountIndicator,
      android.view.View viewPhoneIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRememberAccountPassword = cbRememberAccountPassword;
    this.clPhone = clPhone;
    this.clUserName = clUserName;
    this.pnvLogin = pnvLogin;
    this.pvLogin = pvLogin;
    this.tvForget = tvForget;
    this.tvGoLogin = tvGoLogin;
    this.tvLoginAccount = tvLoginAccount;
    this.tvLoginPhone = tvLoginPhone;
    this.tvRegister = tvRegister;
    this.unvLogin = unvLogin;
    this.vcvLogin = vcvLogin;
    this.viewAccountIndicator = viewAccountIndicator;
    this.viewPhoneIndicator = viewPhoneIndicator;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so the result is always a fragment_login binding. With attachToRoot
    // true, the inflated tree is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root view to a container
    // itself.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentLoginBinding holds only for a view inflated from fragment_login; the
    // layout id tells the library which binding class to build.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
