/*
 * Declares the views of the failed reserved-bet row as public fields, including betInfo, a nested
 * binding for an included bet-info layout. The binding holds no data variables, so callers write
 * the texts directly. The concrete subclass wires the nested binding so that its pending updates
 * run together with this row's. The static inflate and bind methods pick the layout and component
 * and leave object creation to the data binding runtime.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class ItemReserveBetFailedBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included item_reserve_bet_info layout rather than a single view.
   */
  @NonNull
  public final ItemReserveBetInfoBinding betInfo;

  @NonNull
  public final LinearLayout llCopyBetNumber;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView textBetAmount;

  @NonNull
  public final TextView textBetNumber;

  @NonNull
  public final TextView textBetType;

  @NonNull
  public final TextView textMaxWinAmount;

  @NonNull
  public final TextView tvReserveTime;

  /**
   * _localFieldCount counts the observed fields; the subclass passes 1, for betInfo.
   */
  protected ItemReserveBetFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemReserveBetInfoBinding betInfo, LinearLayout llCopyBetNumber,
      LinearLayoutCompat llRoot, TextView textBetAmount, TextView textBetNumber,
      TextView textBetType, TextView textMaxWinAmount, TextView tvReserveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betInfo = betInfo;
    this.llCopyBetNumber = llCopyBetNumber;
    this.llRoot = llRoot;
    this.textBetAmount = textBetAmount;
    this.textBetNumber = textBetNumber;
    this.textBetType = textBetType;
    this.textMaxWinAmount = textMaxWinAmount;
    this.tvReserveTime = tvReserveTime;
  }

  @NonNull
  public static ItemReserveBetFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveBetFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the row is added to root.
    return ViewDataBinding.<ItemReserveBetFailedBinding>inflateInternal(inflater, R.layout.item_reserve_bet_failed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReserveBetFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveBetFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the row detached from any parent.
    return ViewDataBinding.<ItemReserveBetFailedBinding>inflateInternal(inflater, R.layout.item_reserve_bet_failed, null, false, component);
  }

  @NonNull
  public static ItemReserveBetFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveBetFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view comes from item_reserve_bet_failed.
    return (ItemReserveBetFailedBinding)bind(component, view, R.layout.item_reserve_bet_failed);
  }
}
