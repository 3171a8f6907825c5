/*
 * Data binding base for a confirmation dialog layout with a risk check image and label, a close
 * image, and cancel and confirm text buttons. The data binding library creates the subclass for
 * R.layout.dialog_confirmation_receipt_payment when inflate or bind runs. The subclass passes the
 * views it found to the protected constructor, which stores them in final public fields. Overloads
 * without a component fill in DataBindingUtil's default, and the deprecated forms take an explicit
 * component.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

/**
 * Data binding base for dialog_confirmation_receipt_payment. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class DialogConfirmationReceiptPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheckRisk;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCheckRisk;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Two images come first, then three texts. The subclass reads them from slots 1 to 5 in this
   * order, so reordering these parameters without changing its casts would throw a
   * ClassCastException.
   */
  protected DialogConfirmationReceiptPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheckRisk,
      android.widget.ImageView ivClose,
      android.widget.TextView tvCancel,
      android.widget.TextView tvCheckRisk,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckRisk = ivCheckRisk;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvCheckRisk = tvCheckRisk;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogConfirmationReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, adding the view
    // is left to the caller.
    return ViewDataBinding.<DialogConfirmationReceiptPaymentBinding>inflateInternal(inflater, R.layout.dialog_confirmation_receipt_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmationReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationReceiptPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are ignored until the view is added to
    // a container.
    return ViewDataBinding.<DialogConfirmationReceiptPaymentBinding>inflateInternal(inflater, R.layout.dialog_confirmation_receipt_payment, null, false, component);
  }

  @NonNull
  public static DialogConfirmationReceiptPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmationReceiptPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of this layout, because the library picks the binding class by
    // this layout id.
    return (DialogConfirmationReceiptPaymentBinding)bind(component, view, R.layout.dialog_confirmation_receipt_payment);
  }
}
