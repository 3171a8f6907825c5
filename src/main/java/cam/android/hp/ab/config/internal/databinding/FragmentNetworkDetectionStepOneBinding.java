/*
 * Exposes the four id-bearing views of the fragment_network_detection_step_one layout, a status
 * image, an action text, a main message text and a background view, as public final fields. Static
 * factories inflate that layout or wrap an already inflated root in a binding. The inflate and
 * bind forms without a component argument fill in DataBindingUtil's default component and delegate
 * to the forms that take one. A concrete subclass resolves the views and passes them to the
 * protected constructor.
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

public abstract class FragmentNetworkDetectionStepOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvActionButton;

  @NonNull
  public final TextView tvMainMessage;

  @NonNull
  public final View viewBackground;

  /**
   * The views arrive already resolved from the layout; this constructor only stores them after the
   * base class records the root and field count.
   */
  protected FragmentNetworkDetectionStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, TextView tvActionButton, TextView tvMainMessage,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvActionButton = tvActionButton;
    this.tvMainMessage = tvMainMessage;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static FragmentNetworkDetectionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDetectionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_network_detection_step_one; when root is non-null, attachToRoot decides
    // whether the tree is added to it or root only lends layout parameters.
    return ViewDataBinding.<FragmentNetworkDetectionStepOneBinding>inflateInternal(inflater, R.layout.fragment_network_detection_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkDetectionStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDetectionStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent: the result is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentNetworkDetectionStepOneBinding>inflateInternal(inflater, R.layout.fragment_network_detection_step_one, null, false, component);
  }

  public static FragmentNetworkDetectionStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkDetectionStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a step-one layout.
    return (FragmentNetworkDetectionStepOneBinding)bind(component, view, R.layout.fragment_network_detection_step_one);
  }
}
