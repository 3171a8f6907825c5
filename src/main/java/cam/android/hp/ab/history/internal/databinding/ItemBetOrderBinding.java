/*
 * Holds typed references to the id-bearing views of the item_bet_order layout, plus two bindable
 * variables: a SearchRecord item and a View. Every static factory passes R.layout.item_bet_order
 * to ViewDataBinding's inflateInternal or bind and returns that layout's binding. The overloads
 * without a component use DataBindingUtil's default component. A concrete subclass fills the final
 * view fields through the protected constructor and implements setItem and setView. This class
 * only reads the stored variables back.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.widget.RoundLayout;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.source.model.SearchRecord;

public abstract class ItemBetOrderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ConstraintLayout bgMain;

  @NonNull
  public final FrameLayout flRemainCashoutCount;

  @NonNull
  public final ImageView imgArrowRight;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final RoundLayout imgGame;

  @NonNull
  public final ImageView imgGameLogo;

  @NonNull
  public final ImageView imgPlaceHolder;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final FrameLayout lArrow1;

  @NonNull
  public final FrameLayout lArrow2;

  @NonNull
  public final RelativeLayout lArrowLine1;

  @NonNull
  public final RelativeLayout lArrowLine2;

  @NonNull
  public final LinearLayout lCenter;

  @NonNull
  public final LinearLayout llCashOut;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView tvBetAmount;

  @NonNull
  public final TextView tvBetAmountLabel;

  @NonNull
  public final TextView tvBetNormalAmount;

  @NonNull
  public final TextView tvBetNormalAmountLabel;

  @NonNull
  public final TextView tvCashoutAmount;

  @NonNull
  public final TextView tvCashoutReturn;

  @NonNull
  public final TextView tvRemainCashoutCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtOrderNumber;

  @NonNull
  public final TextView txtProfit;

  @NonNull
  public final TextView txtSportName;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final LinearLayoutCompat vTitle;

  @NonNull
  public final View viewClick;

  /**
   * Last record passed to setItem, or null until one is set; the concrete subclass reads it when
   * it rebinds.
   */
  @Bindable
  protected SearchRecord mItem;

  /**
   * Set only through setView and read back with getView.
   */
  @Bindable
  protected View mView;

  /**
   * Passes the binding component, the root and the count of watched local fields to
   * ViewDataBinding, then takes every view in the same order as the field list. Many parameters
   * share a type, so a caller that swaps two of them still compiles but points a field at the
   * wrong view.
   */
  protected ItemBetOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierTop, ConstraintLayout bgMain, FrameLayout flRemainCashoutCount,
      ImageView imgArrowRight, ImageView imgCopy, RoundLayout imgGame, ImageView imgGameLogo,
      ImageView imgPlaceHolder, ImageView ivExpand, FrameLayout lArrow1, FrameLayout lArrow2,
      RelativeLayout lArrowLine1, RelativeLayout lArrowLine2, LinearLayout lCenter,
      LinearLayout llCashOut, RecyclerView rvDetail, TextView tvBetAmount, TextView tvBetAmountLabel,
      TextView tvBetNormalAmount, TextView tvBetNormalAmountLabel, TextView tvCashoutAmount,
      TextView tvCashoutReturn, TextView tvRemainCashoutCount, TextView tvStatus,
      TextView txtAmount, TextView txtOrderNumber, TextView txtProfit, TextView txtSportName,
      TextView txtSummary, TextView txtTime, LinearLayoutCompat vTitle, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTop = barrierTop;
    this.bgMain = bgMain;
    this.flRemainCashoutCount = flRemainCashoutCount;
    this.imgArrowRight = imgArrowRight;
    this.imgCopy = imgCopy;
    this.imgGame = imgGame;
    this.imgGameLogo = imgGameLogo;
    this.imgPlaceHolder = imgPlaceHolder;
    this.ivExpand = ivExpand;
    this.lArrow1 = lArrow1;
    this.lArrow2 = lArrow2;
    this.lArrowLine1 = lArrowLine1;
    this.lArrowLine2 = lArrowLine2;
    this.lCenter = lCenter;
    this.llCashOut = llCashOut;
    this.rvDetail = rvDetail;
    this.tvBetAmount = tvBetAmount;
    this.tvBetAmountLabel = tvBetAmountLabel;
    this.tvBetNormalAmount = tvBetNormalAmount;
    this.tvBetNormalAmountLabel = tvBetNormalAmountLabel;
    this.tvCashoutAmount = tvCashoutAmount;
    this.tvCashoutReturn = tvCashoutReturn;
    this.tvRemainCashoutCount = tvRemainCashoutCount;
    this.tvStatus = tvStatus;
    this.txtAmount = txtAmount;
    this.txtOrderNumber = txtOrderNumber;
    this.txtProfit = txtProfit;
    this.txtSportName = txtSportName;
    this.txtSummary = txtSummary;
    this.txtTime = txtTime;
    this.vTitle = vTitle;
    this.viewClick = viewClick;
  }

  /**
   * Returns whatever setView last stored, or null if it was never called.
   */
  @Nullable
  public View getView() {
    return mView;
  }
  /**
   * Returns the record last given to setItem, or null.
   */
  @Nullable
  public SearchRecord getItem() {
    return mItem;
  }

  /**
   * Left abstract so the subclass decides what a variable change triggers, such as dirty bits or a
   * rebind.
   */
  public abstract void setView(@Nullable View view);
  public abstract void setItem(@Nullable SearchRecord item);

  /**
   * Inflates item_bet_order with the default component. When attachToRoot is false, root only
   * supplies layout params and the inflated view is not added to it.
   */
  @NonNull
  public static ItemBetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The explicit-component form that the overload above delegates to; inflateInternal inflates the
   * layout and returns it as this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemBetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBetOrderBinding>inflateInternal(inflater, R.layout.item_bet_order, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the root gets no parent layout params until it is added somewhere.
   */
  @NonNull
  public static ItemBetOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemBetOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBetOrderBinding>inflateInternal(inflater, R.layout.item_bet_order, null, false, component);
  }
  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  @NonNull
  public static ItemBetOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast holds only when view was inflated from item_bet_order, because bind resolves the
   * binding by that layout id.
   */
  @NonNull
  @Deprecated
  public static ItemBetOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBetOrderBinding)bind(component, view, R.layout.item_bet_order);
  }
}
