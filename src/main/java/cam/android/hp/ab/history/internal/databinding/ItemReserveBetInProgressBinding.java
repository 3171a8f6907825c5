/*
 * Wraps the views of the item_reserve_bet_in_progress layout, exposing each one as a final field
 * so callers can reach them without findViewById. The static inflate methods build a new view tree
 * from the layout, and the bind methods attach this binding to a view tree that already exists.
 * The concrete subclass supplies the views through the protected constructor. The nested layout is
 * reached through betInfo rather than flattened into this class.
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

public abstract class ItemReserveBetInProgressBinding extends ViewDataBinding {
  /**
   * Binding for the included bet-info layout, so its views are reached as betInfo.textBet and so
   * on, not as direct fields here.
   */
  @NonNull
  public final ItemReserveBetInfoBinding betInfo;

  @NonNull
  public final TextView btnCancelReserve;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final LinearLayout llCopyBetNumber;

  /**
   * Container that holds the included bet-info layout, as opposed to the outer root view of the
   * item.
   */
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
   * Only the subclass calls this, after it has resolved every view from the inflated tree;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ItemReserveBetInProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemReserveBetInfoBinding betInfo, TextView btnCancelReserve, TextView btnModify,
      LinearLayout llCopyBetNumber, LinearLayoutCompat llRoot, TextView textBetAmount,
      TextView textBetNumber, TextView textBetType, TextView textMaxWinAmount,
      TextView tvReserveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betInfo = betInfo;
    this.btnCancelReserve = btnCancelReserve;
    this.btnModify = btnModify;
    this.llCopyBetNumber = llCopyBetNumber;
    this.llRoot = llRoot;
    this.textBetAmount = textBetAmount;
    this.textBetNumber = textBetNumber;
    this.textBetType = textBetType;
    this.textMaxWinAmount = textMaxWinAmount;
    this.tvReserveTime = tvReserveTime;
  }

  /**
   * Adds the default DataBindingComponent and delegates to the four-argument overload; with
   * attachToRoot false, root is used only to produce layout params.
   */
  @NonNull
  public static ItemReserveBetInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveBetInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; the explicit type argument gives the generic
    // inflateInternal its return type.
    return ViewDataBinding.<ItemReserveBetInProgressBinding>inflateInternal(inflater, R.layout.item_reserve_bet_in_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReserveBetInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params from a parent are applied to the new root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveBetInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReserveBetInProgressBinding>inflateInternal(inflater, R.layout.item_reserve_bet_in_progress, null, false, component);
  }

  public static ItemReserveBetInProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReserveBetInProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that was inflated from item_reserve_bet_in_progress; the cast
    // relies on the binding lookup for that layout id.
    return (ItemReserveBetInProgressBinding)bind(component, view, R.layout.item_reserve_bet_in_progress);
  }
}
