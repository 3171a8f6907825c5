/*
 * Abstract binding for dialog_apply_first_deposit_award, exposing cancel and confirm buttons, a
 * top-right close icon and one amount label as final fields. Instances come from the static
 * inflate and bind methods, which all resolve through R.layout.dialog_apply_first_deposit_award.
 * The overloads without a component fill in DataBindingUtil's default and forward to the
 * deprecated variants.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class DialogApplyFirstDepositAwardBinding extends ViewDataBinding {
  /**
   * btnCancel and btnConfirm are TextViews, so callers attach click listeners to plain text views.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivTopRightClose;

  @NonNull
  public final TextView tvLeftAmountText;

  /**
   * Fields are assigned from arguments that the subclass casts out of its slot array; the order
   * here differs from slot order.
   */
  protected DialogApplyFirstDepositAwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView ivTopRightClose,
      TextView tvLeftAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivTopRightClose = ivTopRightClose;
    this.tvLeftAmountText = tvLeftAmountText;
  }

  @NonNull
  public static DialogApplyFirstDepositAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyFirstDepositAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogApplyFirstDepositAwardBinding>inflateInternal(inflater, R.layout.dialog_apply_first_deposit_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyFirstDepositAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyFirstDepositAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent supplies layout params for the root.
    return ViewDataBinding.<DialogApplyFirstDepositAwardBinding>inflateInternal(inflater, R.layout.dialog_apply_first_deposit_award, null, false, component);
  }

  public static DialogApplyFirstDepositAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyFirstDepositAwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind uses this layout id to get the binding for the view, which is then narrowed to
    // this type.
    return (DialogApplyFirstDepositAwardBinding)bind(component, view, R.layout.dialog_apply_first_deposit_award);
  }
}
