/*
 * Holds typed references to the views of the order_item_series_place_bet layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument looks up DataBindingUtil's default component and passes it to the
 * overload that takes one. Those overloads reach ViewDataBinding through inflateInternal or bind,
 * keyed by R.layout.order_item_series_place_bet. The view fields are final and set once, in the
 * protected constructor.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.view.BetInputKeyBoardView;
import cam.android.hp.ab.history.internal.view.PlaceBetItemView;

public abstract class OrderItemSeriesPlaceBetBinding extends ViewDataBinding {
  @NonNull
  public final BetInputKeyBoardView bikbvItem;

  @NonNull
  public final LinearLayout llBetInputContainer;

  @NonNull
  public final LinearLayout llcBetError;

  @NonNull
  public final PlaceBetItemView pbivSeriesPlaceBet;

  @NonNull
  public final TextView tvBetError;

  /**
   * Only a subclass can call this, passing views it has already found in the inflated tree.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it may watch. The
   * five views are stored exactly as passed, so the caller's argument order must match this
   * parameter list.
   */
  protected OrderItemSeriesPlaceBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BetInputKeyBoardView bikbvItem, LinearLayout llBetInputContainer, LinearLayout llcBetError,
      PlaceBetItemView pbivSeriesPlaceBet, TextView tvBetError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikbvItem = bikbvItem;
    this.llBetInputContainer = llBetInputContainer;
    this.llcBetError = llcBetError;
    this.pbivSeriesPlaceBet = pbivSeriesPlaceBet;
    this.tvBetError = tvBetError;
  }

  @NonNull
  public static OrderItemSeriesPlaceBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemSeriesPlaceBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemSeriesPlaceBetBinding>inflateInternal(inflater, R.layout.order_item_series_place_bet, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemSeriesPlaceBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and the caller must add it to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemSeriesPlaceBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemSeriesPlaceBetBinding>inflateInternal(inflater, R.layout.order_item_series_place_bet, null, false, component);
  }

  public static OrderItemSeriesPlaceBetBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this same layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemSeriesPlaceBetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from
    // order_item_series_place_bet.
    return (OrderItemSeriesPlaceBetBinding)bind(component, view, R.layout.order_item_series_place_bet);
  }
}
