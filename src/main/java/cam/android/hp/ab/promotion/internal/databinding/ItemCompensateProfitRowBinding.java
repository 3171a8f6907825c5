/*
 * Holds typed references to the three text views of item_compensate_profit_row: bonus, negative
 * profit and status. Its static factories inflate that layout or bind to an existing view of it.
 * All four inflate overloads end in ViewDataBinding.inflateInternal and both bind overloads end in
 * ViewDataBinding.bind, each with the same layout resource. The forms without a component argument
 * fill in DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class ItemCompensateProfitRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBonus;

  @NonNull
  public final android.widget.TextView tvNegativeProfit;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Subclasses must pass the text views in this order. All three share one type, so a misordered
   * call would compile and silently swap them.
   */
  protected ItemCompensateProfitRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBonus,
      android.widget.TextView tvNegativeProfit,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBonus = tvBonus;
    this.tvNegativeProfit = tvNegativeProfit;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemCompensateProfitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompensateProfitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete subclass that the data binding library maps to this layout.
    return ViewDataBinding.<ItemCompensateProfitRowBinding>inflateInternal(inflater, R.layout.item_compensate_profit_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompensateProfitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompensateProfitRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row comes back detached.
    return ViewDataBinding.<ItemCompensateProfitRowBinding>inflateInternal(inflater, R.layout.item_compensate_profit_row, null, false, component);
  }

  public static ItemCompensateProfitRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompensateProfitRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from item_compensate_profit_row.
    return (ItemCompensateProfitRowBinding)bind(component, view, R.layout.item_compensate_profit_row);
  }
}
