/*
 * Abstract binding for dialog_apply_per_deposit_award, holding cancel and confirm TextViews, a
 * close icon and two amount labels, got and left. Its static inflate and bind overloads all reach
 * the concrete class through R.layout.dialog_apply_per_deposit_award. The forms without a
 * component supply DataBindingUtil's default component before delegating.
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

public abstract class DialogApplyPerDepositAwardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivTopRightClose;

  /**
   * Sits alongside tvLeftAmountText as the second amount label, which the first-deposit dialog
   * lacks.
   */
  @NonNull
  public final TextView tvGotAmountText;

  @NonNull
  public final TextView tvLeftAmountText;

  /**
   * The parameters run in name order, so the subclass must reorder its slot array to match.
   */
  protected DialogApplyPerDepositAwardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView ivTopRightClose,
      TextView tvGotAmountText, TextView tvLeftAmountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivTopRightClose = ivTopRightClose;
    this.tvGotAmountText = tvGotAmountText;
    this.tvLeftAmountText = tvLeftAmountText;
  }

  @NonNull
  public static DialogApplyPerDepositAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyPerDepositAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root still supplies the layout params for the
    // inflated view.
    return ViewDataBinding.<DialogApplyPerDepositAwardBinding>inflateInternal(inflater, R.layout.dialog_apply_per_deposit_award, root, attachToRoot, component);
  }

  @NonNull
  public static DialogApplyPerDepositAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogApplyPerDepositAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and no attachment.
    return ViewDataBinding.<DialogApplyPerDepositAwardBinding>inflateInternal(inflater, R.layout.dialog_apply_per_deposit_award, null, false, component);
  }

  public static DialogApplyPerDepositAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogApplyPerDepositAwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding class to produce for the view.
    return (DialogApplyPerDepositAwardBinding)bind(component, view, R.layout.dialog_apply_per_deposit_award);
  }
}
