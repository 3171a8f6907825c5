/*
 * Gives typed access to the two TextViews of the order_ic_unsettlement_value layout,
 * textTotalValue and tvBetAmtValue. It also supplies the static calls that inflate that layout or
 * bind to an inflated root. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. Those go through ViewDataBinding and cast the
 * result, so a caller always receives this type or its subclass. The two fields are set by the
 * constructor alone and never change after that.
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

public abstract class OrderIcUnsettlementValueBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textTotalValue;

  @NonNull
  public final android.widget.TextView tvBetAmtValue;

  /**
   * The subclass passes 0 observable fields, then the views from slots 1 and 2 of its mapped
   * array, in this order.
   */
  protected OrderIcUnsettlementValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textTotalValue,
      android.widget.TextView tvBetAmtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTotalValue = textTotalValue;
    this.tvBetAmtValue = tvBetAmtValue;
  }

  @NonNull
  public static OrderIcUnsettlementValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIcUnsettlementValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. false uses root only for layout parameters, and
    // a null root gives none.
    return (OrderIcUnsettlementValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_ic_unsettlement_value, root, attachToRoot, component);
  }

  @NonNull
  public static OrderIcUnsettlementValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIcUnsettlementValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout parameters must come from wherever the caller later adds the
    // root.
    return (OrderIcUnsettlementValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_ic_unsettlement_value, null, false, component);
  }

  @NonNull
  public static OrderIcUnsettlementValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderIcUnsettlementValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so view has to be the root of an inflated
    // order_ic_unsettlement_value layout.
    return (OrderIcUnsettlementValueBinding)ViewDataBinding.bind(component, view, R.layout.order_ic_unsettlement_value);
  }
}
