/*
 * Binds the generic withdraw layout to typed view references and to two data-binding variables, a
 * View and a WithdrawViewModel. Callers get an instance from an inflate overload, which inflates
 * fragment_generic_withdraw, or from bind, which wraps a view already inflated from that layout.
 * The class is abstract, so either path yields a subclass whose constructor fills the final view
 * fields. Those fields are assigned once and never change, while mView and mViewModel are written
 * only by the abstract setters and read back unchanged by the getters.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel;

public abstract class FragmentGenericWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final EditText etCustomValue;

  @NonNull
  public final FrameLayout flEmptyBindInfo;

  @NonNull
  public final FrameLayout flRate;

  /**
   * ilEqual, ilExchangeRate and ilWithdrawMethod hold bindings of included layouts rather than
   * plain views, so their inner views are reached through those bindings' own fields.
   */
  @NonNull
  public final LayoutEqualUsdtBinding ilEqual;

  @NonNull
  public final LayoutUsdtExchangeRateBinding ilExchangeRate;

  @NonNull
  public final LayoutWithdrawMethodBinding ilWithdrawMethod;

  @NonNull
  public final LinearLayout llWithDrawAmountInput;

  @NonNull
  public final LinearLayout llWithDrawAmountRecommendAmount;

  @NonNull
  public final RecyclerView recyclerViewRecommendAmount;

  @NonNull
  public final RecyclerView rvBindInfo;

  @NonNull
  public final TextView tvCustomValueHint;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvTargetDest;

  @NonNull
  public final TextView tvTip;

  /**
   * Both variables start null and stay null until setView or setViewModel stores a value; the
   * getters return them exactly as stored.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected WithdrawViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; every other
   * argument is a view it located, copied one-to-one into the matching final field.
   */
  protected FragmentGenericWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWithdraw, EditText etCustomValue, FrameLayout flEmptyBindInfo,
      FrameLayout flRate, LayoutEqualUsdtBinding ilEqual,
      LayoutUsdtExchangeRateBinding ilExchangeRate, LayoutWithdrawMethodBinding ilWithdrawMethod,
      LinearLayout llWithDrawAmountInput, LinearLayout llWithDrawAmountRecommendAmount,
      RecyclerView recyclerViewRecommendAmount, RecyclerView rvBindInfo,
      TextView tvCustomValueHint, TextView tvEmptyHint, TextView tvTargetDest, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.etCustomValue = etCustomValue;
    this.flEmptyBindInfo = flEmptyBindInfo;
    this.flRate = flRate;
    this.ilEqual = ilEqual;
    this.ilExchangeRate = ilExchangeRate;
    this.ilWithdrawMethod = ilWithdrawMethod;
    this.llWithDrawAmountInput = llWithDrawAmountInput;
    this.llWithDrawAmountRecommendAmount = llWithDrawAmountRecommendAmount;
    this.recyclerViewRecommendAmount = recyclerViewRecommendAmount;
    this.rvBindInfo = rvBindInfo;
    this.tvCustomValueHint = tvCustomValueHint;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTargetDest = tvTargetDest;
    this.tvTip = tvTip;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument overload, supplying the default component registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentGenericWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericWithdrawBinding>inflateInternal(inflater, R.layout.fragment_generic_withdraw, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the inflated root is not attached anywhere, and its
   * layout parameters are not resolved against a parent until the caller adds it to one.
   */
  @NonNull
  public static FragmentGenericWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericWithdrawBinding>inflateInternal(inflater, R.layout.fragment_generic_withdraw, null, false, component);
  }

  /**
   * The view must be the root of a fragment_generic_withdraw inflation, because the library picks
   * the binding by that layout id and the result is cast to this type.
   */
  public static FragmentGenericWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGenericWithdrawBinding)bind(component, view, R.layout.fragment_generic_withdraw);
  }
}
