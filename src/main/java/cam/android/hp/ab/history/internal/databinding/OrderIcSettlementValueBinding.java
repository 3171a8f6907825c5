/*
 * Exposes the seven views of the order_ic_settlement_value layout as final public fields: an
 * ImageView, a LinearLayout and five TextViews. It also gives the static entry points that inflate
 * that layout or attach a binding to an already inflated root. Each short inflate or bind overload
 * passes DataBindingUtil's default component to its deprecated overload. That overload asks
 * ViewDataBinding to do the work and casts the result to this type. The subclass resolves the
 * views and passes them to the protected constructor, so each field is set once and never changes.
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

public abstract class OrderIcSettlementValueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBetAmountInfo;

  @NonNull
  public final android.widget.LinearLayout llDateSelect;

  @NonNull
  public final android.widget.TextView textBetAmountValue;

  @NonNull
  public final android.widget.TextView textResultValue;

  @NonNull
  public final android.widget.TextView textTotalValue;

  @NonNull
  public final android.widget.TextView tvDateDisplay;

  @NonNull
  public final android.widget.TextView tvDaySelect;

  /**
   * _localFieldCount is the number of observable objects that the subclass watches. The shown
   * subclass passes 0, along with the views from slots 1 to 7 of its id table, in this parameter
   * order.
   */
  protected OrderIcSettlementValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBetAmountInfo,
      android.widget.LinearLayout llDateSelect,
      android.widget.TextView textBetAmountValue,
      android.widget.TextView textResultValue,
      android.widget.TextView textTotalValue,
      android.widget.TextView tvDateDisplay,
      android.widget.TextView tvDaySelect) {
    // The superclass must be built before the fields are assigned, because it records the root
    // view and the component that the views belong to.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBetAmountInfo = ivBetAmountInfo;
    this.llDateSelect = llDateSelect;
    this.textBetAmountValue = textBetAmountValue;
    this.textResultValue = textResultValue;
    this.textTotalValue = textTotalValue;
    this.tvDateDisplay = tvDateDisplay;
    this.tvDaySelect = tvDaySelect;
  }

  @NonNull
  public static OrderIcSettlementValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time; it may be null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIcSettlementValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it. A null root supplies none.
    return (OrderIcSettlementValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_ic_settlement_value, root, attachToRoot, component);
  }

  @NonNull
  public static OrderIcSettlementValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIcSettlementValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container
    // until it is added to one.
    return (OrderIcSettlementValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_ic_settlement_value, null, false, component);
  }

  @NonNull
  public static OrderIcSettlementValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIcSettlementValueBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated order_ic_settlement_value layout, because the lookup is
    // made with that layout id.
    return (OrderIcSettlementValueBinding)ViewDataBinding.bind(component, view, R.layout.order_ic_settlement_value);
  }
}
