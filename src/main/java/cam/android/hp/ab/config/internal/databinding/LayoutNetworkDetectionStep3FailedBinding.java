/*
 * Holds the four views of the connection-failed layout as final fields. Its static inflate and
 * bind methods all end in ViewDataBinding's inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which take the component explicitly.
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
 * Binding of layout_network_detection_step3_failed.
 */
public abstract class LayoutNetworkDetectionStep3FailedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clConnectionFailed;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvFailedMainMessage;

  @NonNull
  public final TextView tvReconnect;

  /**
   * The subclass passes the views already looked up, in this parameter order, which is
   * alphabetical by field name. Each field is assigned once here and never changes.
   */
  protected LayoutNetworkDetectionStep3FailedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clConnectionFailed, TextView tvContactService, TextView tvFailedMainMessage, TextView tvReconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConnectionFailed = clConnectionFailed;
    this.tvContactService = tvContactService;
    this.tvFailedMainMessage = tvFailedMainMessage;
    this.tvReconnect = tvReconnect;
  }

  @NonNull
  public static LayoutNetworkDetectionStep3FailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkDetectionStep3FailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated layout. attachToRoot true also adds it to root;
    // the binding is still what gets returned.
    return ViewDataBinding.<LayoutNetworkDetectionStep3FailedBinding>inflateInternal(inflater, R.layout.layout_network_detection_step3_failed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkDetectionStep3FailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkDetectionStep3FailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds getRoot() itself.
    return ViewDataBinding.<LayoutNetworkDetectionStep3FailedBinding>inflateInternal(inflater, R.layout.layout_network_detection_step3_failed, null, false, component);
  }

  public static LayoutNetworkDetectionStep3FailedBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as the root of an include.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkDetectionStep3FailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this type; the layout id selects which binding is made.
    return (LayoutNetworkDetectionStep3FailedBinding)bind(component, view, R.layout.layout_network_detection_step3_failed);
  }
}
