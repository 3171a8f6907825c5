/*
 * Gives typed access to five id-bearing views of fragment_network_detection_step_two: two status
 * images, a main and a sub message text, and a background view. Static inflate overloads create
 * that layout, and bind overloads attach to an already inflated root. The forms without a
 * component argument first obtain DataBindingUtil's default component and delegate to the forms
 * that take one. A concrete subclass resolves the views and passes them, with its observed-field
 * count, to the protected constructor.
 */
package cam.android.hp.ab.config.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.config.internal.R;

public abstract class FragmentNetworkDetectionStepTwoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivStatusBg;

  @NonNull
  public final TextView tvMainMessage;

  @NonNull
  public final TextView tvSubMessage;

  @NonNull
  public final View viewBackground;

  /**
   * Stores the views as given after the base class records the root and field count; the subclass
   * resolves them from the layout before calling this.
   */
  protected FragmentNetworkDetectionStepTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, ImageView ivStatusBg, TextView tvMainMessage,
      TextView tvSubMessage, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.ivStatusBg = ivStatusBg;
    this.tvMainMessage = tvMainMessage;
    this.tvSubMessage = tvSubMessage;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static FragmentNetworkDetectionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDetectionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, attachToRoot decides whether the inflated tree is added to root or
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentNetworkDetectionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_network_detection_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkDetectionStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDetectionStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentNetworkDetectionStepTwoBinding>inflateInternal(inflater, R.layout.fragment_network_detection_step_two, null, false, component);
  }

  public static FragmentNetworkDetectionStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkDetectionStepTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a step-two layout.
    return (FragmentNetworkDetectionStepTwoBinding)bind(component, view, R.layout.fragment_network_detection_step_two);
  }
}
