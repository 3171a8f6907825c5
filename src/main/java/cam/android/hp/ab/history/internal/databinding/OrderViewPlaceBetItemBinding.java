/*
 * Exposes sixteen typed view references from order_view_place_bet_item and provides the same
 * inflate and bind factories used by the other bindings here. Callers reach the odds, result
 * amounts, market text and delete icon through these final fields. The overloads without a
 * component look up DataBindingUtil's default component and forward to the overloads that accept
 * one. Those call ViewDataBinding with R.layout.order_view_place_bet_item, so the layout id stays
 * in a single spot per path.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class OrderViewPlaceBetItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierOdds;

  @NonNull
  public final ConstraintLayout clBetResult;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView ivOddsChangeFlag;

  @NonNull
  public final ImageView ivPlaceBetDelete;

  @NonNull
  public final TextView tvBetMatchPair;

  @NonNull
  public final TextView tvBetName;

  @NonNull
  public final TextView tvBetOdds;

  @NonNull
  public final TextView tvBetResultAmount;

  @NonNull
  public final TextView tvBetResultAmountLabel;

  @NonNull
  public final TextView tvBetResultOdds;

  @NonNull
  public final TextView tvBetResultOddsLabel;

  @NonNull
  public final TextView tvBetResultWinAmount;

  @NonNull
  public final TextView tvBetResultWinLabel;

  @NonNull
  public final TextView tvPlaceBetMarketType;

  @NonNull
  public final TextView tvReserveOddsLabel;

  /**
   * The arguments follow the field order, and eleven of them are TextView. Swapping two of those
   * would still compile but would store the wrong view, so the subclass's argument order must
   * match this list exactly.
   */
  protected OrderViewPlaceBetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierOdds, ConstraintLayout clBetResult, View divider,
      LottieAnimationView ivOddsChangeFlag, ImageView ivPlaceBetDelete, TextView tvBetMatchPair,
      TextView tvBetName, TextView tvBetOdds, TextView tvBetResultAmount,
      TextView tvBetResultAmountLabel, TextView tvBetResultOdds, TextView tvBetResultOddsLabel,
      TextView tvBetResultWinAmount, TextView tvBetResultWinLabel, TextView tvPlaceBetMarketType,
      TextView tvReserveOddsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierOdds = barrierOdds;
    this.clBetResult = clBetResult;
    this.divider = divider;
    this.ivOddsChangeFlag = ivOddsChangeFlag;
    this.ivPlaceBetDelete = ivPlaceBetDelete;
    this.tvBetMatchPair = tvBetMatchPair;
    this.tvBetName = tvBetName;
    this.tvBetOdds = tvBetOdds;
    this.tvBetResultAmount = tvBetResultAmount;
    this.tvBetResultAmountLabel = tvBetResultAmountLabel;
    this.tvBetResultOdds = tvBetResultOdds;
    this.tvBetResultOddsLabel = tvBetResultOddsLabel;
    this.tvBetResultWinAmount = tvBetResultWinAmount;
    this.tvBetResultWinLabel = tvBetResultWinLabel;
    this.tvPlaceBetMarketType = tvPlaceBetMarketType;
    this.tvReserveOddsLabel = tvReserveOddsLabel;
  }

  @NonNull
  public static OrderViewPlaceBetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderViewPlaceBetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderViewPlaceBetItemBinding>inflateInternal(inflater, R.layout.order_view_place_bet_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderViewPlaceBetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderViewPlaceBetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderViewPlaceBetItemBinding>inflateInternal(inflater, R.layout.order_view_place_bet_item, null, false, component);
  }

  public static OrderViewPlaceBetItemBinding bind(@NonNull View view) {
    // Binds over an existing view from this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderViewPlaceBetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_view_place_bet_item.
    return (OrderViewPlaceBetItemBinding)bind(component, view, R.layout.order_view_place_bet_item);
  }
}
