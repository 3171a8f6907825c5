/*
 * Declares typed handles and factory methods for the activity_network_detection layout: a fragment
 * container, an included toolbar binding, a status bar placeholder, an included step indicator
 * binding, and a bindable view model slot. The inflate and bind forms without a component argument
 * fetch DataBindingUtil's default component and delegate to the forms that take one. Those forms
 * inflate R.layout.activity_network_detection through ViewDataBinding.inflateInternal, or bind a
 * root view that already exists. A concrete subclass resolves the four views, passes them to the
 * protected constructor and supplies setViewModel.
 */
package cam.android.hp.ab.config.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.config.internal.R;
import cam.android.hp.ab.config.network.detection.NetworkDetectionViewModel;
import cam.android.hp.framework.placeholder.StatusBarPlaceholder;

public abstract class ActivityNetworkDetectionBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcNetworkDetection;

  /**
   * The toolbar and step indicator fields are bindings of included layouts, not plain views, so
   * their inner views are reached through them.
   */
  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final StatusBarPlaceholder statusBar;

  @NonNull
  public final LayoutNetworkDetectionStepIndicatorBinding stepIndicator;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel only reads it.
   */
  @Bindable
  protected NetworkDetectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the four
   * views are expected non-null, as the field annotations state.
   */
  protected ActivityNetworkDetectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fcNetworkDetection, CommonToolbarBinding ilToolbar,
      StatusBarPlaceholder statusBar, LayoutNetworkDetectionStepIndicatorBinding stepIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcNetworkDetection = fcNetworkDetection;
    this.ilToolbar = ilToolbar;
    this.statusBar = statusBar;
    this.stepIndicator = stepIndicator;
  }

  public abstract void setViewModel(@Nullable NetworkDetectionViewModel viewModel);

  @Nullable
  public NetworkDetectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, attachToRoot decides whether the inflated tree is added to root or
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityNetworkDetectionBinding>inflateInternal(inflater, R.layout.activity_network_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNetworkDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is detached and gets no parent layout parameters at inflation
    // time.
    return ViewDataBinding.<ActivityNetworkDetectionBinding>inflateInternal(inflater, R.layout.activity_network_detection, null, false, component);
  }

  public static ActivityNetworkDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNetworkDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of an activity_network_detection
    // layout.
    return (ActivityNetworkDetectionBinding)bind(component, view, R.layout.activity_network_detection);
  }
}
