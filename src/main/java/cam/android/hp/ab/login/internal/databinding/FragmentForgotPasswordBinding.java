/*
 * Declares the view fields of the forgot-password screen and the static ways to get a binding for
 * it: inflating fragment_forgot_password, or attaching to a view already inflated from it. Each
 * field is final and is set once by the constructor, which a subclass calls with the views it
 * found by id. The three-argument inflate and the one-argument inflate and bind use the library's
 * default binding component. They forward to the deprecated overloads, which take a component
 * explicitly and do the work.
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
 * Binding for fragment_forgot_password: phone, SMS code, new password and its confirmation, submit and back-to-login actions.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCommit;

  @NonNull
  public final cam.android.hp.ab.common.widget.PhoneNumberView pnvForgetPassword;

  @NonNull
  public final cam.android.hp.ab.common.widget.PasswordView pvForgetConfirmNewPassword;

  @NonNull
  public final cam.android.hp.ab.common.widget.PasswordView pvForgetNewPassword;

  @NonNull
  public final android.widget.TextView tvGoLogin;

  @NonNull
  public final cam.android.hp.ab.common.widget.VerifyCodeView vcvForgetPassword;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass watches; the shown implementation passes zero.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCommit,
      cam.android.hp.ab.common.widget.PhoneNumberView pnvForgetPassword,
      cam.android.hp.ab.common.widget.PasswordView pvForgetConfirmNewPassword,
      cam.android.hp.ab.common.widget.PasswordView pvForgetNewPassword,
      android.widget.TextView tvGoLogin,
      cam.android.hp.ab.common.widget.VerifyCodeView vcvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.pnvForgetPassword = pnvForgetPassword;
    this.pvForgetConfirmNewPassword = pvForgetConfirmNewPassword;
    this.pvForgetNewPassword = pvForgetNewPassword;
    this.tvGoLogin = tvGoLogin;
    this.vcvForgetPassword = vcvForgetPassword;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so the result is always a fragment_forgot_password binding
    // whatever parent is given. With attachToRoot true, the inflated tree is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_forgot_password; the layout id tells
    // the library which binding class to build.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
