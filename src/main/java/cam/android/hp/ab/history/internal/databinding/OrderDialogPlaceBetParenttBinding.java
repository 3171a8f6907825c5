/*
 * Abstract binding for the order_dialog_place_bet_parentt layout. It exposes two FrameLayouts,
 * close and refresh images, and three text views, all assigned once by the constructor. A subclass
 * maps these out of the inflated tree and passes them in parameter order. Every inflate and bind
 * overload reaches ViewDataBinding with R.layout.order_dialog_place_bet_parentt, and the forms
 * without a component fill in DataBindingUtil's default one.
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

public abstract class OrderDialogPlaceBetParenttBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flBet;

  @NonNull
  public final android.widget.FrameLayout flRefresh;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.TextView tvBetMultiType;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvMoneyAmount;

  /**
   * The seven views must be passed in this order. The Impl feeds slots 1 through 7 in the same
   * sequence, and a shifted index would store a view in the wrong field.
   */
  protected OrderDialogPlaceBetParenttBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flBet,
      android.widget.FrameLayout flRefresh,
      android.widget.ImageView ivClose,
      android.widget.ImageView ivRefresh,
      android.widget.TextView tvBetMultiType,
      android.widget.TextView tvMoney,
      android.widget.TextView tvMoneyAmount) {
    // The base class is set up before the fields, with the slot count the subclass reserves (0 in
    // the Impl).
    super(_bindingComponent, _root, _localFieldCount);
    // flBet is a FrameLayout, so content placed in it is supplied from outside this binding.
    this.flBet = flBet;
    this.flRefresh = flRefresh;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.tvBetMultiType = tvBetMultiType;
    this.tvMoney = tvMoney;
    this.tvMoneyAmount = tvMoneyAmount;
  }

  @NonNull
  public static OrderDialogPlaceBetParenttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false takes only root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogPlaceBetParenttBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderDialogPlaceBetParenttBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_place_bet_parentt, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogPlaceBetParenttBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogPlaceBetParenttBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent resolving layout parameters. The caller must install the
    // result.
    return (OrderDialogPlaceBetParenttBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_place_bet_parentt, null, false, component);
  }

  @NonNull
  public static OrderDialogPlaceBetParenttBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogPlaceBetParenttBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree inflated from this layout rather than building a new one.
    return (OrderDialogPlaceBetParenttBinding)ViewDataBinding.bind(component, view, R.layout.order_dialog_place_bet_parentt);
  }
}
