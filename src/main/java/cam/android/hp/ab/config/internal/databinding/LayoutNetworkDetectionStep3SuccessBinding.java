/*
 * Base binding for the success step layout, holding its three views as final fields that the
 * constructor sets once. A generated subclass fills them. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource
 * id. The overloads that take no component supply DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.config.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.config.internal.R;

/**
 * Binding of layout_network_detection_step3_success.
 */
public abstract class LayoutNetworkDetectionStep3SuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clSuccess;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView tvSuccessMainMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected LayoutNetworkDetectionStep3SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clSuccess, TextView tvActionButton, TextView tvSuccessMainMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSuccess = clSuccess;
    this.tvActionButton = tvActionButton;
    this.tvSuccessMainMessage = tvSuccessMainMessage;
  }

  @NonNull
  public static LayoutNetworkDetectionStep3SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkDetectionStep3SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and with attachToRoot true the inflated
    // views are also added to it.
    return ViewDataBinding.<LayoutNetworkDetectionStep3SuccessBinding>inflateInternal(inflater, R.layout.layout_network_detection_step3_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkDetectionStep3SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkDetectionStep3SuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied until the view is
    // added to one.
    return ViewDataBinding.<LayoutNetworkDetectionStep3SuccessBinding>inflateInternal(inflater, R.layout.layout_network_detection_step3_success, null, false, component);
  }

  public static LayoutNetworkDetectionStep3SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkDetectionStep3SuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout. The general ViewDataBinding result is
    // cast to this type.
    return (LayoutNetworkDetectionStep3SuccessBinding)bind(component, view, R.layout.layout_network_detection_step3_success);
  }
}
