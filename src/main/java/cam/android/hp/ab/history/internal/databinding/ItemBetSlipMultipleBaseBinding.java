/*
 * Typed access to fourteen views of the item_bet_slip_multiple_base layout. No bindable variables
 * are declared, so callers fill the views directly. Every factory passes the layout id to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component use
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class ItemBetSlipMultipleBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSportType;

  @NonNull
  public final LinearLayoutCompat llBattleNScore;

  @NonNull
  public final LinearLayoutCompat llBattleTeams;

  @NonNull
  public final LinearLayoutCompat llGameOdds;

  @NonNull
  public final LinearLayout llRoot;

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
  public final TextView tvBetResult;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvScore;

  /**
   * Takes the ViewDataBinding arguments and then every view in field order. Many parameters are
   * TextViews, so swapping two still compiles but binds a field to the wrong view.
   */
  protected ItemBetSlipMultipleBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSportType, LinearLayoutCompat llBattleNScore,
      LinearLayoutCompat llBattleTeams, LinearLayoutCompat llGameOdds, LinearLayout llRoot,
      TextView textBet, TextView textBetOdd, TextView textHandicap, TextView textMatch,
      TextView textMatchTeam, TextView tvBetResult, TextView tvClock, TextView tvMatchTime,
      TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSportType = ivSportType;
    this.llBattleNScore = llBattleNScore;
    this.llBattleTeams = llBattleTeams;
    this.llGameOdds = llGameOdds;
    this.llRoot = llRoot;
    this.textBet = textBet;
    this.textBetOdd = textBetOdd;
    this.textHandicap = textHandicap;
    this.textMatch = textMatch;
    this.textMatchTeam = textMatchTeam;
    this.tvBetResult = tvBetResult;
    this.tvClock = tvClock;
    this.tvMatchTime = tvMatchTime;
    this.tvScore = tvScore;
  }

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemBetSlipMultipleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component form that the overload above delegates to; inflateInternal inflates the
   * layout and returns it as this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemBetSlipMultipleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBetSlipMultipleBaseBinding>inflateInternal(inflater, R.layout.item_bet_slip_multiple_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added somewhere.
   */
  @NonNull
  public static ItemBetSlipMultipleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBetSlipMultipleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBetSlipMultipleBaseBinding>inflateInternal(inflater, R.layout.item_bet_slip_multiple_base, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  @NonNull
  public static ItemBetSlipMultipleBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from item_bet_slip_multiple_base, because bind
   * resolves the binding by that layout id.
   */
  @NonNull
  @Deprecated
  public static ItemBetSlipMultipleBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBetSlipMultipleBaseBinding)bind(component, view, R.layout.item_bet_slip_multiple_base);
  }
}
