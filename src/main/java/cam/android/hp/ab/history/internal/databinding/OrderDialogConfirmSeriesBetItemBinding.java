/*
 * Abstract binding for the order_dialog_confirm_series_bet_item layout, whose only exposed view is
 * a PlaceBetItemView from this module's view package. The constructor stores that view once. The
 * static factories either inflate the layout or wrap an existing view, and every path calls
 * ViewDataBinding with the same layout id. Overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class OrderDialogConfirmSeriesBetItemBinding extends ViewDataBinding {
  @NonNull
  public final cam.android.hp.ab.history.internal.view.PlaceBetItemView pbivBetItem;

  /**
   * The subclass supplies the item view after mapping it out of the inflated tree.
   * _localFieldCount is 0 in the Impl shown here.
   */
  protected OrderDialogConfirmSeriesBetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cam.android.hp.ab.history.internal.view.PlaceBetItemView pbivBetItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbivBetItem = pbivBetItem;
  }

  @NonNull
  public static OrderDialogConfirmSeriesBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root. Otherwise root only shapes its layout
    // parameters, as when an adapter creates a row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogConfirmSeriesBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderDialogConfirmSeriesBetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_confirm_series_bet_item, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDialogConfirmSeriesBetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogConfirmSeriesBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root view is detached until the caller adds it.
    return (OrderDialogConfirmSeriesBetItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_dialog_confirm_series_bet_item, null, false, component);
  }

  @NonNull
  public static OrderDialogConfirmSeriesBetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDialogConfirmSeriesBetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, such as a recycled row, without inflating
    // again.
    return (OrderDialogConfirmSeriesBetItemBinding)ViewDataBinding.bind(component, view, R.layout.order_dialog_confirm_series_bet_item);
  }
}
