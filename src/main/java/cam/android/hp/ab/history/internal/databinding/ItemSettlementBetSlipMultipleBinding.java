/*
 * Wraps the views of the item_settlement_bet_slip_multiple layout, a settled multiple-bet slip
 * with result image, amounts, bet type, bet number and bet time. The inflate methods build a new
 * tree from the layout, and the bind methods attach to a tree that already exists. Both paths end
 * in a subclass that hands the resolved views to the protected constructor. The pre-settlement
 * details come from an included layout, so they are reached through ilPreSettleDetails rather than
 * as direct fields.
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

public abstract class ItemSettlementBetSlipMultipleBinding extends ViewDataBinding {
  /**
   * Binding of the included item_pre_settle_details layout; its views are reached through this
   * field.
   */
  @NonNull
  public final ItemPreSettleDetailsBinding ilPreSettleDetails;

  @NonNull
  public final ImageView imageResult;

  /**
   * Container for the multiple-bet details inside the slip.
   */
  @NonNull
  public final LinearLayoutCompat layoutMultipleInfo;

  /**
   * Row that holds the copy control for the bet number.
   */
  @NonNull
  public final LinearLayout llCopyBetNumber;

  @NonNull
  public final TextView textBetAmount;

  @NonNull
  public final TextView textBetNumber;

  @NonNull
  public final TextView textBetType;

  @NonNull
  public final TextView textMagnificent;

  @NonNull
  public final TextView textValidBetAmount;

  @NonNull
  public final TextView tvBetTime;

  /**
   * The subclass resolves every view by binding slot and passes them here; _localFieldCount counts
   * the observed fields, here the nested details binding.
   */
  protected ItemSettlementBetSlipMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPreSettleDetailsBinding ilPreSettleDetails, ImageView imageResult,
      LinearLayoutCompat layoutMultipleInfo, LinearLayout llCopyBetNumber, TextView textBetAmount,
      TextView textBetNumber, TextView textBetType, TextView textMagnificent,
      TextView textValidBetAmount, TextView tvBetTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilPreSettleDetails = ilPreSettleDetails;
    this.imageResult = imageResult;
    this.layoutMultipleInfo = layoutMultipleInfo;
    this.llCopyBetNumber = llCopyBetNumber;
    this.textBetAmount = textBetAmount;
    this.textBetNumber = textBetNumber;
    this.textBetType = textBetType;
    this.textMagnificent = textMagnificent;
    this.textValidBetAmount = textValidBetAmount;
    this.tvBetTime = tvBetTime;
  }

  @NonNull
  public static ItemSettlementBetSlipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; if attachToRoot is false, root is used only
    // for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementBetSlipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_settlement_bet_slip_multiple and returns its binding.
    return ViewDataBinding.<ItemSettlementBetSlipMultipleBinding>inflateInternal(inflater, R.layout.item_settlement_bet_slip_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettlementBetSlipMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementBetSlipMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementBetSlipMultipleBinding>inflateInternal(inflater, R.layout.item_settlement_bet_slip_multiple, null, false, component);
  }

  public static ItemSettlementBetSlipMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementBetSlipMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing tree inflated from item_settlement_bet_slip_multiple; the cast relies on
    // the binding lookup for that layout id.
    return (ItemSettlementBetSlipMultipleBinding)bind(component, view, R.layout.item_settlement_bet_slip_multiple);
  }
}
