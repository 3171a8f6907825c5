/*
 * Declares the SMS verification layout's seven views as typed fields and holds the dialog object
 * that the layout's expressions read. The dialog is set through the abstract setDialog, which the
 * concrete subclass implements to mark the binding dirty and rebind; getDialog returns whatever
 * was last set. The static overloads inflate the layout or bind an existing view, and each ends in
 * the library's inflateInternal or bind with this layout id.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cam.android.hp.ab.common.R;

/**
 * Binding for user_layout_sms_verify: phone number, code input and the dialog buttons.
 */
public abstract class UserLayoutSmsVerifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @Bindable
  protected cam.android.hp.ab.common.dialog.SMSVerifyDialog mDialog;

  protected UserLayoutSmsVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhoneNumber,
      EditText editCode,
      ImageView ivDelete,
      TextView btnCode,
      TextView tvService,
      TextView tvCancel,
      TextView tvConfirm) {
    // The local field count is passed on; the subclass uses it for its observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneNumber = tvPhoneNumber;
    this.editCode = editCode;
    this.ivDelete = ivDelete;
    this.btnCode = btnCode;
    this.tvService = tvService;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The subclass implements this by storing the dialog, marking it dirty and requesting a rebind.
   */
  public abstract void setDialog(@Nullable cam.android.hp.ab.common.dialog.SMSVerifyDialog dialog);

  @Nullable
  public cam.android.hp.ab.common.dialog.SMSVerifyDialog getDialog() {
    // Returns the last dialog set, or null before the first one.
    return mDialog;
  }

  @NonNull
  public static UserLayoutSmsVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutSmsVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the tree to root; otherwise root only supplies layout params.
    return ViewDataBinding.<UserLayoutSmsVerifyBinding>inflateInternal(inflater, R.layout.user_layout_sms_verify, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutSmsVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate with no parent.
    return ViewDataBinding.<UserLayoutSmsVerifyBinding>inflateInternal(inflater, R.layout.user_layout_sms_verify, null, false, component);
  }

  @NonNull
  public static UserLayoutSmsVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutSmsVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the root of user_layout_sms_verify and casts the result.
    return (UserLayoutSmsVerifyBinding)bind(component, view, R.layout.user_layout_sms_verify);
  }
}
