/*
 * Holds final references to the views of the item_unsettlement_bet_slip_multiple layout, including
 * a PreSettleView2 and a nested binding for the included pre-settle details block. The static
 * inflate methods create the tree together with its binding, and bind wraps a tree that already
 * exists; all of them pass this layout's id to the ViewDataBinding helpers. The protected
 * constructor fills every field once; unlike the settled single slip binding, the layout's root is
 * not exposed as a field.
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
import cam.android.hp.ab.history.internal.view.PreSettleView2;

public abstract class ItemUnsettlementBetSlipMultipleBinding extends ViewDataBinding {
  /**
   * Binding of the included layout, not a plain view; its inner views are reached through it.
   */
  @NonNull
  public final ItemPreSettleDetailsBinding ilPreSettleDetails;

  @NonNull
  public final LinearLayoutCompat layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutMultipleInfo;

  @NonNull
  public final LinearLayout llCopyBetNumber;

  /**
   * Custom view type; if the layout uses another class here, the cast in the concrete subclass
   * fails.
   */
  @NonNull
  public final PreSettleView2 psvSingleBet;

  @NonNull
  public final TextView textBetAmount;

  @NonNull
  public final TextView textBetNumber;

  @NonNull
  public final TextView textBetType;

  @NonNull
  public final TextView textMaxWinAmount;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView tvBetTime;

  /**
   * ItemUnsettlementBetSlipMultipleBindingImpl passes 1 as the local field count, for the included
   * binding.
   */
  protected ItemUnsettlementBetSlipMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPreSettleDetailsBinding ilPreSettleDetails,
      LinearLayoutCompat layoutContainer, LinearLayoutCompat layoutMultipleInfo,
      LinearLayout llCopyBetNumber, PreSettleView2 psvSingleBet, TextView textBetAmount,
      TextView textBetNumber, TextView textBetType, TextView textMaxWinAmount, TextView textState,
      TextView tvBetTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilPreSettleDetails = ilPreSettleDetails;
    this.layoutContainer = layoutContainer;
    this.layoutMultipleInfo = layoutMultipleInfo;
    this.llCopyBetNumber = llCopyBetNumber;
    this.psvSingleBet = psvSingleBet;
    this.textBetAmount = textBetAmount;
    this.textBetNumber = textBetNumber;
    this.textBetType = textBetType;
    this.textMaxWinAmount = textMaxWinAmount;
    this.textState = textState;
    this.tvBetTime = tvBetTime;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemUnsettlementBetSlipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnsettlementBetSlipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_unsettlement_bet_slip_multiple, root, attachToRoot, component);
  }

  /**
   * No parent, so the tree is returned detached.
   */
  @NonNull
  public static ItemUnsettlementBetSlipMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnsettlementBetSlipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnsettlementBetSlipMultipleBinding>inflateInternal(inflater, R.layout.item_unsettlement_bet_slip_multiple, null, false, component);
  }

  /**
   * The view must be the root of item_unsettlement_bet_slip_multiple, because the lookup uses that
   * layout id.
   */
  public static ItemUnsettlementBetSlipMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnsettlementBetSlipMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUnsettlementBetSlipMultipleBinding)bind(component, view, R.layout.item_unsettlement_bet_slip_multiple);
  }
}
