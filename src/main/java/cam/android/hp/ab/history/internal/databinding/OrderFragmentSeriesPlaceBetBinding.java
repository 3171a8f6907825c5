/*
 * Collects the eight id-carrying views of order_fragment_series_place_bet into final fields and
 * supplies static factories for inflating that layout or binding to an existing instance of it.
 * Every factory path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass then gathers the views by id and passes them, in order, to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class OrderFragmentSeriesPlaceBetBinding extends ViewDataBinding {
  /**
   * Typed as the app's own BetInputKeyBoardView, so the layout must declare that exact class at
   * this id for the subclass's cast to succeed.
   */
  @NonNull
  public final cam.android.hp.ab.history.internal.view.BetInputKeyBoardView bikbvCombineInput;

  /**
   * Held as a TextView; only TextView members are reachable through this field.
   */
  @NonNull
  public final android.widget.TextView btnClean;

  @NonNull
  public final android.widget.FrameLayout ffBet;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcBetError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUnified;

  @NonNull
  public final android.widget.TextView tvBet;

  @NonNull
  public final android.widget.TextView tvBetError;

  @NonNull
  public final android.widget.TextView tvCanWinAmount;

  /**
   * Stores the given views positionally without null checks. The six TextView, FrameLayout and
   * layout parameters sit next to each other, so the order must match the subclass's argument
   * list.
   */
  protected OrderFragmentSeriesPlaceBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cam.android.hp.ab.history.internal.view.BetInputKeyBoardView bikbvCombineInput,
      android.widget.TextView btnClean,
      android.widget.FrameLayout ffBet,
      androidx.appcompat.widget.LinearLayoutCompat llcBetError,
      androidx.recyclerview.widget.RecyclerView rvUnified,
      android.widget.TextView tvBet,
      android.widget.TextView tvBetError,
      android.widget.TextView tvCanWinAmount) {
    // Runs first so the base binding knows its component, root view and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bikbvCombineInput = bikbvCombineInput;
    this.btnClean = btnClean;
    this.ffBet = ffBet;
    this.llcBetError = llcBetError;
    this.rvUnified = rvUnified;
    this.tvBet = tvBet;
    this.tvBetError = tvBetError;
    this.tvCanWinAmount = tvCanWinAmount;
  }

  /**
   * When attachToRoot is false, the caller adds the returned root to a parent. When it is true,
   * root receives it directly.
   */
  @NonNull
  public static OrderFragmentSeriesPlaceBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentSeriesPlaceBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the mapper returns this type for order_fragment_series_place_bet. Otherwise
    // it throws ClassCastException.
    return (OrderFragmentSeriesPlaceBetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_fragment_series_place_bet, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentSeriesPlaceBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentSeriesPlaceBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (OrderFragmentSeriesPlaceBetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_fragment_series_place_bet, null, false, component);
  }

  /**
   * Uses an existing view, expected to be the root of this layout, instead of inflating a new one.
   */
  @NonNull
  public static OrderFragmentSeriesPlaceBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentSeriesPlaceBetBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderFragmentSeriesPlaceBetBinding)ViewDataBinding.bind(component, view, R.layout.order_fragment_series_place_bet);
  }
}
