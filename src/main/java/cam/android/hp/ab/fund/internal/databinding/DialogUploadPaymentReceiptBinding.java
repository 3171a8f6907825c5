/*
 * Exposes the seven views of dialog_upload_payment_receipt as final public fields: two image
 * views, a LinearLayout and four text views. Also gives static factories for the layout. The
 * inflate overloads share the default component and reach inflateInternal with the layout id,
 * either under a given parent or without one. The bind overloads wrap a tree that already exists.
 * Callers read and change the views through the fields.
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
 * Data binding base for dialog_upload_payment_receipt. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class DialogUploadPaymentReceiptBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLoadDelete;

  @NonNull
  public final android.widget.ImageView ivReceipt;

  @NonNull
  public final android.widget.LinearLayout llUpload;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvImgError;

  @NonNull
  public final android.widget.TextView tvTips2;

  /**
   * Parameters follow the order of the subclass's casts from its bindings array, slots 1 to 7. The
   * parent constructor receives the component, the root and the observed-field count.
   */
  protected DialogUploadPaymentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLoadDelete,
      android.widget.ImageView ivReceipt,
      android.widget.LinearLayout llUpload,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvImgError,
      android.widget.TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoadDelete = ivLoadDelete;
    this.ivReceipt = ivReceipt;
    this.llUpload = llUpload;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvImgError = tvImgError;
    this.tvTips2 = tvTips2;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static DialogUploadPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadPaymentReceiptBinding>inflateInternal(inflater, R.layout.dialog_upload_payment_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that takes an explicit component and inflates with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static DialogUploadPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadPaymentReceiptBinding>inflateInternal(inflater, R.layout.dialog_upload_payment_receipt, null, false, component);
  }

  @NonNull
  public static DialogUploadPaymentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gets the binding for a view inflated from dialog_upload_payment_receipt and casts it to this
   * type.
   */
  @NonNull
  @Deprecated
  public static DialogUploadPaymentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadPaymentReceiptBinding)bind(component, view, R.layout.dialog_upload_payment_receipt);
  }
}
