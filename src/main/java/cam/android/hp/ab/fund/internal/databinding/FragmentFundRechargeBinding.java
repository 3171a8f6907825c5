/*
 * Declares the typed binding for the fund recharge fragment layout: twenty-four public final
 * references (text views, edit texts, recycler views, linear and constraint containers, a frame, a
 * status view and two bindings of included layouts) plus a bindable RechargeViewModel. The
 * protected constructor only stores what the generated subclass resolved; the subclass evaluates
 * expressions and implements setViewModel. The static inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.fragment_fund_recharge, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeViewModel;
import cam.android.hp.framework.StatusViewLayout;

public abstract class FragmentFundRechargeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRecharge;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ConstraintLayout clCustom;

  @NonNull
  public final ConstraintLayout clProtocol;

  @NonNull
  public final ConstraintLayout clRealName;

  @NonNull
  public final ConstraintLayout clRechargeType;

  @NonNull
  public final EditText etCustomValue;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LayoutEqualUsdtBinding ilEqual;

  @NonNull
  public final LayoutUsdtExchangeRateBinding ilExchangeRate;

  @NonNull
  public final LinearLayout llProtocolIntroduce;

  @NonNull
  public final FrameLayout money;

  @NonNull
  public final RecyclerView rvProtocol;

  @NonNull
  public final RecyclerView rvRechargeType;

  @NonNull
  public final RecyclerView rvRecommendValue;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  @NonNull
  public final TextView tvCustomValueHint;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolIntroduce;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeType;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected RechargeViewModel mViewModel;

  protected FragmentFundRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRecharge, LinearLayout clContent, ConstraintLayout clCustom,
      ConstraintLayout clProtocol, ConstraintLayout clRealName, ConstraintLayout clRechargeType,
      EditText etCustomValue, EditText etName, LayoutEqualUsdtBinding ilEqual,
      LayoutUsdtExchangeRateBinding ilExchangeRate, LinearLayout llProtocolIntroduce, FrameLayout money,
      RecyclerView rvProtocol, RecyclerView rvRechargeType, RecyclerView rvRecommendValue,
      StatusViewLayout statusViewLayout, TextView tvCustomValueHint, TextView tvDesc,
      TextView tvProtocol, TextView tvProtocolIntroduce, TextView tvRealName,
      TextView tvRechargeAmount, TextView tvRechargeType, TextView tvTip) {
    // _localFieldCount sizes the observed-field table; the subclass passes 2, one for the view
    // model's state and one for its ableRecharge observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.clContent = clContent;
    this.clCustom = clCustom;
    this.clProtocol = clProtocol;
    this.clRealName = clRealName;
    this.clRechargeType = clRechargeType;
    this.etCustomValue = etCustomValue;
    this.etName = etName;
    this.ilEqual = ilEqual;
    this.ilExchangeRate = ilExchangeRate;
    this.llProtocolIntroduce = llProtocolIntroduce;
    this.money = money;
    this.rvProtocol = rvProtocol;
    this.rvRechargeType = rvRechargeType;
    this.rvRecommendValue = rvRecommendValue;
    this.statusViewLayout = statusViewLayout;
    this.tvCustomValueHint = tvCustomValueHint;
    this.tvDesc = tvDesc;
    this.tvProtocol = tvProtocol;
    this.tvProtocolIntroduce = tvProtocolIntroduce;
    this.tvRealName = tvRealName;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeType = tvRechargeType;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the subclass; setVariable with BR.viewModel also routes here.
   */
  public abstract void setViewModel(@Nullable RechargeViewModel viewModel);

  @Nullable
  public RechargeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFundRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentFundRechargeBinding>inflateInternal(inflater, R.layout.fragment_fund_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentFundRechargeBinding>inflateInternal(inflater, R.layout.fragment_fund_recharge, null, false, component);
  }

  public static FragmentFundRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind helper; the view must be the root of a hierarchy inflated
    // from fragment_fund_recharge.
    return (FragmentFundRechargeBinding)bind(component, view, R.layout.fragment_fund_recharge);
  }
}
