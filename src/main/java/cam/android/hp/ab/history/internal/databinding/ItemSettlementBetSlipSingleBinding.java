/*
 * Holds typed references to every identified view of the item_settlement_bet_slip_single layout,
 * plus a nested binding for its included pre-settle details block, so callers reach views through
 * fields instead of repeated lookups. The static inflate methods create the view tree and its
 * binding together, while bind wraps a tree that already exists; both paths end in ViewDataBinding
 * helpers keyed by this layout's resource id. All view fields are final and filled once by the
 * protected constructor, which a concrete subclass calls after mapping the tree.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class ItemSettlementBetSlipSingleBinding extends ViewDataBinding {
  /**
   * Binding of the included pre-settle details layout, not a plain view; its inner views are
   * reached through it, and the concrete subclass keeps it in step with this binding.
   */
  @NonNull
  public final ItemPreSettleDetailsBinding ilPreSettleDetails;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final LinearLayoutCompat llBattleNScore;

  @NonNull
  public final LinearLayoutCompat llBattleTeams;

  @NonNull
  public final LinearLayout llCopyBetNumber;

  @NonNull
  public final LinearLayoutCompat llGameOdds;

  /**
   * Root view of the layout; the concrete subclass fills it from slot 0 of the mapped view array.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView textBet;

  @NonNull
  public final TextView textBetAmount;

  @NonNull
  public final TextView textBetNumber;

  @NonNull
  public final TextView textBetOdd;

  @NonNull
  public final TextView textBetType;

  @NonNull
  public final TextView textHandicap;

  @NonNull
  public final TextView textMagnificent;

  @NonNull
  public final TextView textMatch;

  @NonNull
  public final TextView textMatchTeam;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textValidBetAmount;

  @NonNull
  public final TextView tvBetResult;

  @NonNull
  public final TextView tvBetTime;

  @NonNull
  public final TextView tvBookOrderBadge;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvMatchTime;

  /**
   * Only stores the given views; _localFieldCount tells the base class how many observable fields
   * the subclass watches, and ItemSettlementBetSlipSingleBindingImpl passes 1 here, for the
   * included binding.
   */
  protected ItemSettlementBetSlipSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPreSettleDetailsBinding ilPreSettleDetails, ImageView imageResult,
      ImageView ivSportType, LinearLayoutCompat llBattleNScore, LinearLayoutCompat llBattleTeams,
      LinearLayout llCopyBetNumber, LinearLayoutCompat llGameOdds, LinearLayoutCompat llRoot,
      TextView textBet, TextView textBetAmount, TextView textBetNumber, TextView textBetOdd,
      TextView textBetType, TextView textHandicap, TextView textMagnificent, TextView textMatch,
      TextView textMatchTeam, TextView textResult, TextView textValidBetAmount, TextView tvBetResult,
      TextView tvBetTime, TextView tvBookOrderBadge, TextView tvClock, TextView tvMatchTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilPreSettleDetails = ilPreSettleDetails;
    this.imageResult = imageResult;
    this.ivSportType = ivSportType;
    this.llBattleNScore = llBattleNScore;
    this.llBattleTeams = llBattleTeams;
    this.llCopyBetNumber = llCopyBetNumber;
    this.llGameOdds = llGameOdds;
    this.llRoot = llRoot;
    this.textBet = textBet;
    this.textBetAmount = textBetAmount;
    this.textBetNumber = textBetNumber;
    this.textBetOdd = textBetOdd;
    this.textBetType = textBetType;
    this.textHandicap = textHandicap;
    this.textMagnificent = textMagnificent;
    this.textMatch = textMatch;
    this.textMatchTeam = textMatchTeam;
    this.textResult = textResult;
    this.textValidBetAmount = textValidBetAmount;
    this.tvBetResult = tvBetResult;
    this.tvBetTime = tvBetTime;
    this.tvBookOrderBadge = tvBookOrderBadge;
    this.tvClock = tvClock;
    this.tvMatchTime = tvMatchTime;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null. The default binding component is used.
   */
  @NonNull
  public static ItemSettlementBetSlipSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding through ViewDataBinding.inflateInternal with this layout id; component is
   * handed on to the created binding.
   */
  @NonNull
  @Deprecated
  public static ItemSettlementBetSlipSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_settlement_bet_slip_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned tree is detached until added
   * somewhere.
   */
  @NonNull
  public static ItemSettlementBetSlipSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementBetSlipSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementBetSlipSingleBinding>inflateInternal(inflater, R.layout.item_settlement_bet_slip_single, null, false, component);
  }

  /**
   * The view must be the root of item_settlement_bet_slip_single, since the lookup is keyed by
   * that layout id.
   */
  public static ItemSettlementBetSlipSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementBetSlipSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which concrete binding is created; the result is cast down from the
    // base type.
    return (ItemSettlementBetSlipSingleBinding)bind(component, view, R.layout.item_settlement_bet_slip_single);
  }
}
