/*
 * Holds the three TextViews of the order_item_series_odds_confirm layout: tvBetAmount, tvBetOdds
 * and tvBetSeries. It also provides the static calls that inflate that layout or bind an inflated
 * root. The short overloads add DataBindingUtil's default component and delegate to the deprecated
 * ones. Those rely on ViewDataBinding and cast to this type. The subclass resolves the three views
 * from the tree and passes them to the protected constructor, which stores them once in final
 * fields.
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

public abstract class OrderItemSeriesOddsConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBetAmount;

  @NonNull
  public final android.widget.TextView tvBetOdds;

  @NonNull
  public final android.widget.TextView tvBetSeries;

  /**
   * The subclass passes 0 observable fields, then slots 1, 2 and 3 of its mapped array in
   * parameter order. Those slots hold tvBetAmount, tv_bet_odds and tv_bet_series.
   */
  protected OrderItemSeriesOddsConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBetAmount,
      android.widget.TextView tvBetOdds,
      android.widget.TextView tvBetSeries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBetAmount = tvBetAmount;
    this.tvBetOdds = tvBetOdds;
    this.tvBetSeries = tvBetSeries;
  }

  @NonNull
  public static OrderItemSeriesOddsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSeriesOddsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters. With true, the new view is also
    // added to it.
    return (OrderItemSeriesOddsConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_item_series_odds_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemSeriesOddsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSeriesOddsConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root gets its layout parameters only when the caller adds it to a
    // container.
    return (OrderItemSeriesOddsConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_item_series_odds_confirm, null, false, component);
  }

  @NonNull
  public static OrderItemSeriesOddsConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSeriesOddsConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is tied to this layout id, so view must be that layout's inflated root.
    return (OrderItemSeriesOddsConfirmBinding)ViewDataBinding.bind(component, view, R.layout.order_item_series_odds_confirm);
  }
}
