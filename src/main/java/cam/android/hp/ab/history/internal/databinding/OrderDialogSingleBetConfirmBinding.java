/*
 * Exposes the fifteen id-carrying views of order_dialog_single_bet_confirm as final fields, plus
 * static entry points that inflate that layout or attach to an existing instance of it. Control
 * always passes through ViewDataBinding.inflateInternal or ViewDataBinding.bind. These create the
 * concrete subclass, which collects the views by id and feeds them to the protected constructor in
 * a fixed order. The entry points without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Because the fields are
 * final, callers can cache them safely for as long as they keep the binding.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class OrderDialogSingleBetConfirmBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBetResultState;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSingleTotalResult;

  @NonNull
  public final android.widget.ImageView ivBetCancel;

  @NonNull
  public final android.widget.ImageView ivBetStateFlag;

  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.LinearLayout llPlaceBetContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlaceBet;

  @NonNull
  public final android.widget.TextView tvBetConfirm;

  @NonNull
  public final android.widget.TextView tvBetContinue;

  @NonNull
  public final android.widget.TextView tvBetOrder;

  @NonNull
  public final android.widget.TextView tvBetState;

  @NonNull
  public final android.widget.TextView tvCanWinAmount;

  @NonNull
  public final android.widget.TextView tvReserveBadge;

  @NonNull
  public final android.widget.TextView tvReserveTotalAmount;

  @NonNull
  public final android.widget.TextView tvTotalBetAmount;

  /**
   * Receives views already found in the inflated tree and assigns them positionally. Because many
   * parameters share a type (for example the eight TextViews), a reordering would compile but bind
   * the wrong views.
   */
  protected OrderDialogSingleBetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clBetResultState,
      androidx.constraintlayout.widget.ConstraintLayout clSingleTotalResult,
      android.widget.ImageView ivBetCancel,
      android.widget.ImageView ivBetStateFlag,
      android.widget.ImageView ivLoading,
      android.widget.LinearLayout llPlaceBetContent,
      androidx.recyclerview.widget.RecyclerView rvPlaceBet,
      android.widget.TextView tvBetConfirm,
      android.widget.TextView tvBetContinue,
      android.widget.TextView tvBetOrder,
      android.widget.TextView tvBetState,
      android.widget.TextView tvCanWinAmount,
      android.widget.TextView tvReserveBadge,
      android.widget.TextView tvReserveTotalAmount,
      android.widget.TextView tvTotalBetAmount) {
    // The base class must be initialised first so it knows the component, the root and the number
    // of observable local fields before any rebind can occur.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBetResultState = clBetResultState;
    this.clSingleTotalResult = clSingleTotalResult;
    this.ivBetCancel = ivBetCancel;
    this.ivBetStateFlag = ivBetStateFlag;
    this.ivLoading = ivLoading;
    this.llPlaceBetContent = llPlaceBetContent;
    this.rvPlaceBet = rvPlaceBet;
    this.tvBetConfirm = tvBetConfirm;
    this.tvBetContinue = tvBetContinue;
    this.tvBetOrder = tvBetOrder;
    this.tvBetState = tvBetState;
    this.tvCanWinAmount = tvCanWinAmount;
    this.tvReserveBadge = tvReserveBadge;
    this.tvReserveTotalAmount = tvReserveTotalAmount;
    this.tvTotalBetAmount = tvTotalBetAmount;
  }

  /**
   * If attachToRoot is false, root still provides layout parameters for the inflated root, but
   * adding the view to a parent is left to the caller.
   */
  @NonNull
  public static OrderDialogSingleBetConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogSingleBetConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The downcast depends on the mapper returning the subclass registered for
    // order_dialog_single_bet_confirm. A mismatch surfaces as ClassCastException.
    return (OrderDialogSingleBetConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_single_bet_confirm, root, attachToRoot, component);
  }

  /**
   * The null parent means the inflated root gets no layout parameters until it is added somewhere.
   */
  @NonNull
  public static OrderDialogSingleBetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogSingleBetConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (OrderDialogSingleBetConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_single_bet_confirm, null, false, component);
  }

  /**
   * Binds an already inflated view rather than creating new views. The view should be the root of
   * this layout.
   */
  @NonNull
  public static OrderDialogSingleBetConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogSingleBetConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Same downcast as inflation, applied to the binding found or created for the given view.
    return (OrderDialogSingleBetConfirmBinding)ViewDataBinding.bind(component, view, R.layout.order_dialog_single_bet_confirm);
  }
}
