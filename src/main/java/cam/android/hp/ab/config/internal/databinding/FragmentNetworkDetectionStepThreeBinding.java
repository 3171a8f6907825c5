/*
 * Holds the step-three layout's parts: three included layout bindings for success, failed and
 * no-network content, plus a plain background view. Static inflate overloads build
 * fragment_network_detection_step_three, and bind overloads wrap an existing root. The forms
 * without a component argument use DataBindingUtil's default component and delegate to the forms
 * that take one. A subclass hands the four parts to the protected constructor, which stores them
 * in public final fields.
 */
package cam.android.hp.ab.config.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.config.internal.R;

public abstract class FragmentNetworkDetectionStepThreeBinding extends ViewDataBinding {
  /**
   * Each include field is a binding object, so its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final LayoutNetworkDetectionStep3FailedBinding includeFailed;

  @NonNull
  public final LayoutNetworkDetectionStep3NoNetworkBinding includeNoNetwork;

  @NonNull
  public final LayoutNetworkDetectionStep3SuccessBinding includeSuccess;

  @NonNull
  public final View viewBackground;

  /**
   * Arguments arrive in the order failed, no network, success, background, which is not the slot
   * order the subclass reads them from.
   */
  protected FragmentNetworkDetectionStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNetworkDetectionStep3FailedBinding includeFailed,
      LayoutNetworkDetectionStep3NoNetworkBinding includeNoNetwork,
      LayoutNetworkDetectionStep3SuccessBinding includeSuccess, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFailed = includeFailed;
    this.includeNoNetwork = includeNoNetwork;
    this.includeSuccess = includeSuccess;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static FragmentNetworkDetectionStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDetectionStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step-three layout; when root is non-null, attachToRoot decides whether the tree
    // is added to it or root only lends layout parameters.
    return ViewDataBinding.<FragmentNetworkDetectionStepThreeBinding>inflateInternal(inflater, R.layout.fragment_network_detection_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkDetectionStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDetectionStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentNetworkDetectionStepThreeBinding>inflateInternal(inflater, R.layout.fragment_network_detection_step_three, null, false, component);
  }

  public static FragmentNetworkDetectionStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkDetectionStepThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a step-three layout.
    return (FragmentNetworkDetectionStepThreeBinding)bind(component, view, R.layout.fragment_network_detection_step_three);
  }
}
