/*
 * Exposes the home_money_bar layout's balance text, add icon, refresh frame and refresh icon as
 * typed fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.home_money_bar. Both bind overloads pass an existing view to the library's bind for the
 * same id. Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants.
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
 * Binding for home_money_bar: balance, the add (recharge) icon and the refresh button.
 */
public abstract class HomeMoneyBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final FrameLayout flRefresh;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * The concrete subclass passes the four views in this order from its slots 1 to 4. The two
   * ImageView parameters could be swapped without a compile error.
   */
  protected HomeMoneyBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney,
      ImageView ivAdd,
      FrameLayout flRefresh,
      ImageView ivRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.ivAdd = ivAdd;
    this.flRefresh = flRefresh;
    this.ivRefresh = ivRefresh;
  }

  @NonNull
  public static HomeMoneyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through to the library's inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMoneyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<HomeMoneyBarBinding>inflateInternal(inflater, R.layout.home_money_bar, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMoneyBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view, so the caller attaches getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMoneyBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeMoneyBarBinding>inflateInternal(inflater, R.layout.home_money_bar, null, false, component);
  }

  @NonNull
  public static HomeMoneyBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMoneyBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from home_money_bar.
    return (HomeMoneyBarBinding)bind(component, view, R.layout.home_money_bar);
  }
}
