/*
 * Wraps the views of the item_reserve_bet_info layout, which shows the match, team, odds, handicap
 * and match-time details of a reserved bet. The inflate methods create a new tree from that
 * layout, and the bind methods attach to a tree that already exists. Both paths end in a subclass
 * that passes the resolved views to the protected constructor. Outer layouts such as the
 * in-progress reserve item hold an instance of this type as a nested binding.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class ItemReserveBetInfoBinding extends ViewDataBinding {
  /**
   * Sport icon for the bet's match.
   */
  @NonNull
  public final ImageView ivSportType;

  /**
   * Container for the match-team row, which textMatchTeam sits inside.
   */
  @NonNull
  public final LinearLayoutCompat llBattleTeams;

  @NonNull
  public final TextView textBet;

  @NonNull
  public final TextView textBetOdd;

  @NonNull
  public final TextView textHandicap;

  @NonNull
  public final TextView textMatch;

  @NonNull
  public final TextView textMatchTeam;

  @NonNull
  public final TextView textReserveOdds;

  @NonNull
  public final TextView tvMatchTime;

  /**
   * The subclass calls this with views resolved by slot; _localFieldCount is 0 for this layout
   * because it observes nothing.
   */
  protected ItemReserveBetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSportType, LinearLayoutCompat llBattleTeams, TextView textBet,
      TextView textBetOdd, TextView textHandicap, TextView textMatch, TextView textMatchTeam,
      TextView textReserveOdds, TextView tvMatchTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSportType = ivSportType;
    this.llBattleTeams = llBattleTeams;
    this.textBet = textBet;
    this.textBetOdd = textBetOdd;
    this.textHandicap = textHandicap;
    this.textMatch = textMatch;
    this.textMatchTeam = textMatchTeam;
    this.textReserveOdds = textReserveOdds;
    this.tvMatchTime = tvMatchTime;
  }

  @NonNull
  public static ItemReserveBetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, root is used only
    // to produce layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveBetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_reserve_bet_info and returns its binding.
    return ViewDataBinding.<ItemReserveBetInfoBinding>inflateInternal(inflater, R.layout.item_reserve_bet_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReserveBetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReserveBetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReserveBetInfoBinding>inflateInternal(inflater, R.layout.item_reserve_bet_info, null, false, component);
  }

  public static ItemReserveBetInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReserveBetInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree inflated from item_reserve_bet_info; the cast depends on the binding
    // lookup for that layout id.
    return (ItemReserveBetInfoBinding)bind(component, view, R.layout.item_reserve_bet_info);
  }
}
