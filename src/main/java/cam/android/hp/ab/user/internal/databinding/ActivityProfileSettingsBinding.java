/*
 * Holds final references to the views of the activity_profile_settings layout, along with two
 * bindable variables, a ProfileSettingsViewModel and a View. The views are ten TextViews, three
 * FrameLayouts, an ImageView, a RadioButton, a DayNightSettingView and an included toolbar
 * binding. Each variable has a getter here and an abstract setter, so the concrete subclass is
 * responsible for storing a value and scheduling a rebind. Instances come from inflate, which
 * creates the tree from R.layout.activity_profile_settings, or from bind, which wraps an existing
 * view. All overloads end in ViewDataBinding helpers.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.common.widget.DayNightSettingView;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.settings.ProfileSettingsViewModel;

/**
 * 个人设置の视图绑定类实例。
 */
public abstract class ActivityProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLogout;
  @NonNull
  public final FrameLayout flDayNight;
  @NonNull
  public final FrameLayout flPaymentAddress;
  @NonNull
  public final FrameLayout flSwitchOpt;
  @NonNull
  public final CommonToolbarBinding ilToolbar;
  @NonNull
  public final ImageView ivVersionRedDot;
  @NonNull
  public final RadioButton rbSwitchOpt;
  @NonNull
  public final TextView textBirthday;
  @NonNull
  public final TextView textInvitationCode;
  @NonNull
  public final TextView textPassword;
  @NonNull
  public final TextView textPhoneName;
  @NonNull
  public final TextView textRegisterDate;
  @NonNull
  public final TextView textResetPassword;
  @NonNull
  public final TextView textUserName;
  @NonNull
  public final TextView tvAppVersion;
  @NonNull
  public final TextView tvDayNight;
  @NonNull
  public final DayNightSettingView viewDayNight;

  @Bindable
  protected ProfileSettingsViewModel mViewModel;
  /**
   * A second bindable variable of type View, separate from the view model and written through the
   * abstract setView.
   */
  @Bindable
  protected View mView;

  /**
   * Receives seventeen references already resolved from the tree and stores each in a final field,
   * so a binding never switches to other views.
   */
  protected ActivityProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btLogout, FrameLayout flDayNight,
      FrameLayout flPaymentAddress, FrameLayout flSwitchOpt, CommonToolbarBinding ilToolbar,
      ImageView ivVersionRedDot, RadioButton rbSwitchOpt, TextView textBirthday,
      TextView textInvitationCode, TextView textPassword, TextView textPhoneName,
      TextView textRegisterDate, TextView textResetPassword, TextView textUserName,
      TextView tvAppVersion, TextView tvDayNight, DayNightSettingView viewDayNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogout = btLogout;
    this.flDayNight = flDayNight;
    this.flPaymentAddress = flPaymentAddress;
    this.flSwitchOpt = flSwitchOpt;
    this.ilToolbar = ilToolbar;
    this.ivVersionRedDot = ivVersionRedDot;
    this.rbSwitchOpt = rbSwitchOpt;
    this.textBirthday = textBirthday;
    this.textInvitationCode = textInvitationCode;
    this.textPassword = textPassword;
    this.textPhoneName = textPhoneName;
    this.textRegisterDate = textRegisterDate;
    this.textResetPassword = textResetPassword;
    this.textUserName = textUserName;
    this.tvAppVersion = tvAppVersion;
    this.tvDayNight = tvDayNight;
    this.viewDayNight = viewDayNight;
  }

  /**
   * Abstract, so the subclass decides how storing the model marks bindings dirty; null is accepted
   * per the annotation.
   */
  public abstract void setViewModel(@Nullable ProfileSettingsViewModel viewModel);

  @Nullable
  public ProfileSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract as well; the subclass stores the View and arranges the rebind, and null is permitted.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_profile_settings; with attachToRoot true the tree is added to
    // root, otherwise root only supplies layout params.
    return ViewDataBinding.<ActivityProfileSettingsBinding>inflateInternal(inflater, R.layout.activity_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityProfileSettingsBinding>inflateInternal(inflater, R.layout.activity_profile_settings, null, false, component);
  }

  public static ActivityProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_profile_settings, since the base bind
    // resolves the binding by this layout id before the cast.
    return (ActivityProfileSettingsBinding)bind(component, view, R.layout.activity_profile_settings);
  }
}
