/*
 * Exposes the fund_money_bar layout's views as typed fields: the money amount, the withdraw title
 * and amount, the refresh frame and its icon. All inflate overloads finish in
 * ViewDataBinding.inflateInternal with R.layout.fund_money_bar. Both bind overloads give an
 * existing view to the library's bind for the same id. Overloads that lack a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cam.android.hp.ab.common.R;

/**
 * Binding for fund_money_bar: balance, withdrawable amount and the refresh button.
 */
public abstract class FundMoneyBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvWithDrawTitle;

  @NonNull
  public final TextView tvWithDrawAmount;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * The parameter order matches the field order and the slot order the concrete subclass casts
   * from. Reordering the three TextView parameters on one side alone would still compile but would
   * fill the wrong fields.
   */
  protected FundMoneyBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoneyAmount,
      TextView tvWithDrawTitle,
      TextView tvWithDrawAmount,
      FrameLayout flRefresh,
      ImageView ivRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvWithDrawTitle = tvWithDrawTitle;
    this.tvWithDrawAmount = tvWithDrawAmount;
    this.flRefresh = flRefresh;
    this.ivRefresh = ivRefresh;
  }

  @NonNull
  public static FundMoneyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundMoneyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FundMoneyBarBinding>inflateInternal(inflater, R.layout.fund_money_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FundMoneyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundMoneyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FundMoneyBarBinding>inflateInternal(inflater, R.layout.fund_money_bar, null, false, component);
  }

  @NonNull
  public static FundMoneyBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FundMoneyBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which is of this type only for a view inflated from
    // fund_money_bar.
    return (FundMoneyBarBinding)bind(component, view, R.layout.fund_money_bar);
  }
}
