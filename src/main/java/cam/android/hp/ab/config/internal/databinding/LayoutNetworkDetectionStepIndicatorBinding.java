/*
 * Base binding for the three-step indicator layout. It exposes each step's frame, label and number
 * text, plus the two connector views between steps, as final fields that the protected constructor
 * sets once. Callers get an instance through the static inflate or bind overloads. Every path
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.config.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.config.internal.R;

/**
 * Binding of layout_network_detection_step_indicator.
 */
public abstract class LayoutNetworkDetectionStepIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStep1;

  @NonNull
  public final FrameLayout flStep2;

  @NonNull
  public final FrameLayout flStep3;

  /**
   * Connectors are typed only as View. In the Impl's id order, lineStep1 follows step 1 and
   * lineStep2 follows step 2.
   */
  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1Number;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2Number;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep3Number;

  /**
   * Parameters are in alphabetical field order. The subclass must pass views in exactly this
   * order, because the TextView parameters share a type and a swap would still compile.
   */
  protected LayoutNetworkDetectionStepIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flStep1, FrameLayout flStep2, FrameLayout flStep3, View lineStep1, View lineStep2, TextView tvStep1, TextView tvStep1Number, TextView tvStep2, TextView tvStep2Number, TextView tvStep3, TextView tvStep3Number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStep1 = flStep1;
    this.flStep2 = flStep2;
    this.flStep3 = flStep3;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.tvStep1 = tvStep1;
    this.tvStep1Number = tvStep1Number;
    this.tvStep2 = tvStep2;
    this.tvStep2Number = tvStep2Number;
    this.tvStep3 = tvStep3;
    this.tvStep3Number = tvStep3Number;
  }

  @NonNull
  public static LayoutNetworkDetectionStepIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkDetectionStepIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkDetectionStepIndicatorBinding>inflateInternal(inflater, R.layout.layout_network_detection_step_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkDetectionStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkDetectionStepIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are dropped until the view is added
    // somewhere.
    return ViewDataBinding.<LayoutNetworkDetectionStepIndicatorBinding>inflateInternal(inflater, R.layout.layout_network_detection_step_indicator, null, false, component);
  }

  public static LayoutNetworkDetectionStepIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkDetectionStepIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from this layout, casting the general ViewDataBinding result
    // to this type.
    return (LayoutNetworkDetectionStepIndicatorBinding)bind(component, view, R.layout.layout_network_detection_step_indicator);
  }
}
