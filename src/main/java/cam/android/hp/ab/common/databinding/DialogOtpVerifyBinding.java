/*
 * Declares the data-binding base type for dialog_otp_verify, exposing ten views of the dialog and
 * one bindable ConfirmVerifyDialog variable. A subclass locates the views and passes them to the
 * protected constructor. The dialog variable is written through the abstract setDialog and read
 * back with getDialog. The inflate and bind overloads reach ViewDataBinding library calls with
 * R.layout.dialog_otp_verify, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;
import cam.android.hp.ab.common.dialog.ConfirmVerifyDialog;
import cam.android.hp.ab.common.widget.RoundLayout;

public abstract class DialogOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCode;
  @NonNull
  public final EditText editCode;
  @NonNull
  public final TextView editPhone;
  @NonNull
  public final ImageView ivDelete;
  @NonNull
  public final ImageView ivOtpCancel;
  @NonNull
  public final TextView otpConfirm;
  @NonNull
  public final RoundLayout rlConfirm;
  @NonNull
  public final TextView txtPhone;
  @NonNull
  public final TextView txtSecondTitle;
  @NonNull
  public final View v1;
  @Bindable
  protected ConfirmVerifyDialog mDialog;

  /**
   * Ten view parameters follow the field count, and several share a type. For example, editPhone,
   * otpConfirm, txtPhone and txtSecondTitle are all TextViews, so argument order alone decides
   * which field each view lands in.
   */
  protected DialogOtpVerifyBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, AppCompatButton btnCode, EditText editCode,
                                   TextView editPhone, ImageView ivDelete, ImageView ivOtpCancel,
                                   TextView otpConfirm, RoundLayout rlConfirm, TextView txtPhone,
                                   TextView txtSecondTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivDelete = ivDelete;
    this.ivOtpCancel = ivOtpCancel;
    this.otpConfirm = otpConfirm;
    this.rlConfirm = rlConfirm;
    this.txtPhone = txtPhone;
    this.txtSecondTitle = txtSecondTitle;
    this.v1 = v1;
  }

  /**
   * Abstract, so storing the value and triggering any rebind is left to a subclass, while
   * getDialog only reads mDialog.
   */
  public abstract void setDialog(@Nullable ConfirmVerifyDialog dialog);

  @Nullable
  public ConfirmVerifyDialog getDialog() {
    // Returns the last value held in mDialog, or null if none was set.
    return mDialog;
  }

  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
    return ViewDataBinding.<DialogOtpVerifyBinding>inflateInternal(inflater, R.layout.dialog_otp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
    // Null parent and no attachment, so the returned root is detached.
    return ViewDataBinding.<DialogOtpVerifyBinding>inflateInternal(inflater, R.layout.dialog_otp_verify, null, false, component);
  }

  @NonNull
  public static DialogOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_otp_verify.
    return (DialogOtpVerifyBinding)bind(component, view, R.layout.dialog_otp_verify);
  }
}
