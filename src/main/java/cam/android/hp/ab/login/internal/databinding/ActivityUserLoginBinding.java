/*
 * Declares typed view fields and two variables for the login screen layout, plus factories that
 * inflate or bind that layout. Each factory ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.activity_user_login, which produce the concrete subclass; the overloads without a
 * component use DataBindingUtil's default component. The activity and view model are kept in
 * protected fields that the getters read and only the subclass setters write.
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
 * Binding for activity_user_login: the fragment container, guest and customer-service links, day/night switch and the server status bar.
 */
public abstract class ActivityUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final cam.android.hp.ab.common.databinding.CommonNetworkWarnBinding layoutServerStatus;

  @NonNull
  public final android.widget.TextView tvContact;

  @NonNull
  public final android.widget.TextView tvGuest;

  @NonNull
  public final cam.android.hp.ab.common.widget.DayNightSettingView viewDayNight;

  @Bindable
  protected cam.android.hp.ab.login.internal.login.UserLoginActivity mAct;

  @Bindable
  protected cam.android.hp.ab.login.internal.login.model.LoginViewModel mViewModel;

  /**
   * The view fields are final and set once here from views the subclass has found;
   * _localFieldCount tells the base class how many observable local fields it tracks.
   */
  protected ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent,
      cam.android.hp.ab.common.databinding.CommonNetworkWarnBinding layoutServerStatus,
      android.widget.TextView tvContact,
      android.widget.TextView tvGuest,
      cam.android.hp.ab.common.widget.DayNightSettingView viewDayNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutServerStatus = layoutServerStatus;
    this.tvContact = tvContact;
    this.tvGuest = tvGuest;
    this.viewDayNight = viewDayNight;
  }

  /**
   * Abstract, so the subclass decides what storing the activity triggers.
   */
  public abstract void setAct(@Nullable cam.android.hp.ab.login.internal.login.UserLoginActivity act);

  @Nullable
  public cam.android.hp.ab.login.internal.login.UserLoginActivity getAct() {
    return mAct;
  }

  public abstract void setViewModel(@Nullable cam.android.hp.ab.login.internal.login.model.LoginViewModel viewModel);

  @Nullable
  public cam.android.hp.ab.login.internal.login.model.LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout params are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_user_login; the result is cast to this type, so
   * a view of another layout does not fit.
   */
  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserLoginBinding)bind(component, view, R.layout.activity_user_login);
  }
}
