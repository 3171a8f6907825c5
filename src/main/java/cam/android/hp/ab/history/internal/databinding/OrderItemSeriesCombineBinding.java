/*
 * Exposes the single BetInputKeyBoardView of the order_item_series_combine layout as the field
 * bikbvCombineItem, whose type comes from this module's view package. The static inflate and bind
 * methods create or attach a binding for that layout. The overloads without a component fill in
 * DataBindingUtil's default one, and the deprecated overloads call ViewDataBinding and cast the
 * result. The field is assigned once in the protected constructor, which the subclass calls with
 * the view it found in the tree.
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

public abstract class OrderItemSeriesCombineBinding extends ViewDataBinding {
  @NonNull
  public final cam.android.hp.ab.history.internal.view.BetInputKeyBoardView bikbvCombineItem;

  /**
   * The subclass passes 0 observable fields and the BetInputKeyBoardView from slot 1 of its mapped
   * array.
   */
  protected OrderItemSeriesCombineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cam.android.hp.ab.history.internal.view.BetInputKeyBoardView bikbvCombineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bikbvCombineItem = bikbvCombineItem;
  }

  @NonNull
  public static OrderItemSeriesCombineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSeriesCombineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters when it is non-null. The view is added to it only if
    // attachToRoot is true.
    return (OrderItemSeriesCombineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_item_series_combine, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemSeriesCombineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSeriesCombineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the returned root has no container layout parameters yet.
    return (OrderItemSeriesCombineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_item_series_combine, null, false, component);
  }

  @NonNull
  public static OrderItemSeriesCombineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemSeriesCombineBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated order_item_series_combine layout, because the lookup is
    // keyed by that layout id.
    return (OrderItemSeriesCombineBinding)ViewDataBinding.bind(component, view, R.layout.order_item_series_combine);
  }
}
