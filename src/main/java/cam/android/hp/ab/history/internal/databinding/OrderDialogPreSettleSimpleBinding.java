/*
 * Abstract binding for the order_dialog_pre_settle_simple layout. It exposes a loading
 * FrameLayout, a cancel icon, two amount text views and cancel and confirm text views, stored once
 * by the constructor. The static factories inflate that layout or wrap an existing view. All of
 * them delegate to ViewDataBinding with R.layout.order_dialog_pre_settle_simple, substituting
 * DataBindingUtil's default component where none is given.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class OrderDialogPreSettleSimpleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLoading;

  @NonNull
  public final android.widget.ImageView ivSettleCancel;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvBetRefundAmount;

  @NonNull
  public final android.widget.TextView tvPreSettleCancel;

  @NonNull
  public final android.widget.TextView tvPreSettleConfirm;

  /**
   * Views arrive in declaration order from the subclass's slot mapping. Reordering the parameters
   * would require changing the Impl's casts to match.
   */
  protected OrderDialogPreSettleSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flLoading,
      android.widget.ImageView ivSettleCancel,
      android.widget.TextView tvAmount,
      android.widget.TextView tvBetRefundAmount,
      android.widget.TextView tvPreSettleCancel,
      android.widget.TextView tvPreSettleConfirm) {
    // The base is initialised first with the root and the observable slot count, 0 in the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    // flLoading is a FrameLayout. Whatever it shows or hides is driven by code outside this
    // binding.
    this.flLoading = flLoading;
    this.ivSettleCancel = ivSettleCancel;
    this.tvAmount = tvAmount;
    this.tvBetRefundAmount = tvBetRefundAmount;
    this.tvPreSettleCancel = tvPreSettleCancel;
    this.tvPreSettleConfirm = tvPreSettleConfirm;
  }

  @NonNull
  public static OrderDialogPreSettleSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to resolve the inflated view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogPreSettleSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderDialogPreSettleSimpleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_pre_settle_simple, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogPreSettleSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogPreSettleSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the dialog content comes back unattached for the caller to set.
    return (OrderDialogPreSettleSimpleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_pre_settle_simple, null, false, component);
  }

  @NonNull
  public static OrderDialogPreSettleSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogPreSettleSimpleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, with no new inflation.
    return (OrderDialogPreSettleSimpleBinding)ViewDataBinding.bind(component, view, R.layout.order_dialog_pre_settle_simple);
  }
}
