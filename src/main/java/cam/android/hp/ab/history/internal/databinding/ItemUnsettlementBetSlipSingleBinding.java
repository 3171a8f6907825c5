/*
 * Holds typed handles to the views of the single unsettled bet slip row and provides the static
 * ways to obtain them. Callers either inflate item_unsettlement_bet_slip_single through the
 * inflate overloads or wrap an already inflated view with bind. Both routes go through
 * ViewDataBinding, which resolves the layout id to a concrete binding and passes every located
 * view into the protected constructor. Each public field is final and set once there, so a holder
 * reads views directly without findViewById. The included pre-settle details section is exposed as
 * its own nested binding, not as a plain view.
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
import cam.android.hp.ab.history.internal.view.PreSettleView2;

public abstract class ItemUnsettlementBetSlipSingleBinding extends ViewDataBinding {
    /**
     * Nested binding for the included item_pre_settle_details layout. The subclass observes it as
     * a local field and forwards invalidation and lifecycle to it, so it keeps its own
     * pending-binding state.
     */
    @NonNull
    public final ItemPreSettleDetailsBinding ilPreSettleDetails;

    @NonNull
    public final ImageView ivSportType;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayoutCompat layoutContainer;

    @NonNull
    public final LinearLayoutCompat llBattleNScore;

    @NonNull
    public final LinearLayoutCompat llBattleTeams;

    @NonNull
    public final LinearLayout llCopyBetNumber;

    @NonNull
    public final LinearLayout llMatchInfo;

    @NonNull
    public final LinearLayoutCompat llRoot;

    @NonNull
    public final PreSettleView2 psvSingleBet;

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
    public final TextView textMatch;

    @NonNull
    public final TextView textMatchTeam;

    @NonNull
    public final TextView textMaxWinAmount;

    @NonNull
    public final TextView textState;

    @NonNull
    public final TextView tvBetAmountLabel;

    @NonNull
    public final TextView tvBetTime;

    @NonNull
    public final TextView tvBookOrderBadge;

    @NonNull
    public final TextView tvClock;

    @NonNull
    public final TextView tvMatchTime;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final View viewBottomBorder;

    @NonNull
    public final View viewTopBorder;

    /**
     * The subclass supplies the views in exactly this parameter order. Many neighbouring arguments
     * share a type, such as the TextViews, so reordering here without matching the caller would
     * silently put the wrong view in a field. _localFieldCount tells ViewDataBinding how many
     * observable slots to allocate.
     */
    protected ItemUnsettlementBetSlipSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemPreSettleDetailsBinding ilPreSettleDetails, ImageView ivSportType, ImageView ivStatus, LinearLayoutCompat layoutContainer, LinearLayoutCompat llBattleNScore, LinearLayoutCompat llBattleTeams, LinearLayout llCopyBetNumber, LinearLayout llMatchInfo, LinearLayoutCompat llRoot, PreSettleView2 psvSingleBet, TextView textBet, TextView textBetAmount, TextView textBetNumber, TextView textBetOdd, TextView textBetType, TextView textHandicap, TextView textMatch, TextView textMatchTeam, TextView textMaxWinAmount, TextView textState, TextView tvBetAmountLabel, TextView tvBetTime, TextView tvBookOrderBadge, TextView tvClock, TextView tvMatchTime, TextView tvScore, View viewBottomBorder, View viewTopBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilPreSettleDetails = ilPreSettleDetails;
        this.ivSportType = ivSportType;
        this.ivStatus = ivStatus;
        this.layoutContainer = layoutContainer;
        this.llBattleNScore = llBattleNScore;
        this.llBattleTeams = llBattleTeams;
        this.llCopyBetNumber = llCopyBetNumber;
        this.llMatchInfo = llMatchInfo;
        this.llRoot = llRoot;
        this.psvSingleBet = psvSingleBet;
        this.textBet = textBet;
        this.textBetAmount = textBetAmount;
        this.textBetNumber = textBetNumber;
        this.textBetOdd = textBetOdd;
        this.textBetType = textBetType;
        this.textHandicap = textHandicap;
        this.textMatch = textMatch;
        this.textMatchTeam = textMatchTeam;
        this.textMaxWinAmount = textMaxWinAmount;
        this.textState = textState;
        this.tvBetAmountLabel = tvBetAmountLabel;
        this.tvBetTime = tvBetTime;
        this.tvBookOrderBadge = tvBookOrderBadge;
        this.tvClock = tvClock;
        this.tvMatchTime = tvMatchTime;
        this.tvScore = tvScore;
        this.viewBottomBorder = viewBottomBorder;
        this.viewTopBorder = viewTopBorder;
    }

    /**
     * Uses the default binding component from DataBindingUtil. When attachToRoot is true the row
     * is added to root. When it is false, root, if given, only supplies layout parameters, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemUnsettlementBetSlipSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which ViewDataBinding hands on to binding adapters. The
     * layout id is fixed, so the result is always this binding type.
     */
    @Deprecated
    @NonNull
    public static ItemUnsettlementBetSlipSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUnsettlementBetSlipSingleBinding>inflateInternal(inflater, R.layout.item_unsettlement_bet_slip_single, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the row root gets no container layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static ItemUnsettlementBetSlipSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemUnsettlementBetSlipSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUnsettlementBetSlipSingleBinding>inflateInternal(inflater, R.layout.item_unsettlement_bet_slip_single, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ItemUnsettlementBetSlipSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUnsettlementBetSlipSingleBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to create for the view, and the
        // result is cast to this type.
        return (ItemUnsettlementBetSlipSingleBinding)bind(component, view, R.layout.item_unsettlement_bet_slip_single);
    }
}
