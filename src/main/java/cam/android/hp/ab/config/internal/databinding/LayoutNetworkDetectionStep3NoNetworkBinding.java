/*
 * Exposes eight views of the no-network layout as final fields set once in the constructor: a
 * LinearLayout container and seven TextViews. All the static inflate and bind methods end in
 * ViewDataBinding with layout_network_detection_step3_no_network. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones.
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
 * Binding of layout_network_detection_step3_no_network.
 */
public abstract class LayoutNetworkDetectionStep3NoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clNoNetwork;

  @NonNull
  public final TextView tvNoNetworkHuaweiMethod1Desc;

  @NonNull
  public final TextView tvNoNetworkHuaweiMethod1Title;

  @NonNull
  public final TextView tvNoNetworkHuaweiMethod2Desc;

  @NonNull
  public final TextView tvNoNetworkHuaweiMethod2Title;

  @NonNull
  public final TextView tvNoNetworkMobileMethod;

  @NonNull
  public final TextView tvNoNetworkTitle;

  @NonNull
  public final TextView tvNoNetworkWifiMethod;

  /**
   * The subclass passes the views in this parameter order, alphabetical by field name. Since all
   * seven texts share one type, a call with the order changed would still compile but put text
   * views in the wrong fields.
   */
  protected LayoutNetworkDetectionStep3NoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clNoNetwork, TextView tvNoNetworkHuaweiMethod1Desc, TextView tvNoNetworkHuaweiMethod1Title, TextView tvNoNetworkHuaweiMethod2Desc, TextView tvNoNetworkHuaweiMethod2Title, TextView tvNoNetworkMobileMethod, TextView tvNoNetworkTitle, TextView tvNoNetworkWifiMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoNetwork = clNoNetwork;
    this.tvNoNetworkHuaweiMethod1Desc = tvNoNetworkHuaweiMethod1Desc;
    this.tvNoNetworkHuaweiMethod1Title = tvNoNetworkHuaweiMethod1Title;
    this.tvNoNetworkHuaweiMethod2Desc = tvNoNetworkHuaweiMethod2Desc;
    this.tvNoNetworkHuaweiMethod2Title = tvNoNetworkHuaweiMethod2Title;
    this.tvNoNetworkMobileMethod = tvNoNetworkMobileMethod;
    this.tvNoNetworkTitle = tvNoNetworkTitle;
    this.tvNoNetworkWifiMethod = tvNoNetworkWifiMethod;
  }

  @NonNull
  public static LayoutNetworkDetectionStep3NoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkDetectionStep3NoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated layout; attachToRoot true also adds it to root,
    // and the binding is still returned.
    return ViewDataBinding.<LayoutNetworkDetectionStep3NoNetworkBinding>inflateInternal(inflater, R.layout.layout_network_detection_step3_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkDetectionStep3NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller then adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkDetectionStep3NoNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkDetectionStep3NoNetworkBinding>inflateInternal(inflater, R.layout.layout_network_detection_step3_no_network, null, false, component);
  }

  public static LayoutNetworkDetectionStep3NoNetworkBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as the root of an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkDetectionStep3NoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this type; the layout id selects which binding is made.
    return (LayoutNetworkDetectionStep3NoNetworkBinding)bind(component, view, R.layout.layout_network_detection_step3_no_network);
  }
}
