/*
 * Gives typed access to the two text views of dialog_withdraw_confirm_risk_bank, tvChangeBankCard
 * and tvContinueWithdraw, plus static factories that inflate or bind that layout. Every overload
 * without a component argument uses the default component and falls through to a deprecated
 * overload. Those call into ViewDataBinding with this layout's resource id.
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
 * Data binding base for dialog_withdraw_confirm_risk_bank. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class DialogWithdrawConfirmRiskBankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvChangeBankCard;

  @NonNull
  public final android.widget.TextView tvContinueWithdraw;

  /**
   * Stores the two views the subclass found. The fields are final, so the binding never points at
   * a different view later.
   */
  protected DialogWithdrawConfirmRiskBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvChangeBankCard,
      android.widget.TextView tvContinueWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChangeBankCard = tvChangeBankCard;
    this.tvContinueWithdraw = tvContinueWithdraw;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root right away. Either way, the
   * binding for the tree is returned.
   */
  @NonNull
  public static DialogWithdrawConfirmRiskBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawConfirmRiskBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawConfirmRiskBankBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm_risk_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static DialogWithdrawConfirmRiskBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawConfirmRiskBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawConfirmRiskBankBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm_risk_bank, null, false, component);
  }

  /**
   * Wraps a tree already inflated from dialog_withdraw_confirm_risk_bank, using the default
   * component.
   */
  @NonNull
  public static DialogWithdrawConfirmRiskBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawConfirmRiskBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawConfirmRiskBankBinding)bind(component, view, R.layout.dialog_withdraw_confirm_risk_bank);
  }
}
