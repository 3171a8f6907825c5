/*
 * Base class of the item_compensate_tier_row binding, holding its tvBonus and tvNegativeProfit
 * TextViews. Each inflate overload ends in inflateInternal with that layout id, and bind goes
 * through ViewDataBinding.bind. In both cases the data-binding mapper builds the concrete
 * subclass, not this class.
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

public abstract class ItemCompensateTierRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBonus;

  @NonNull
  public final android.widget.TextView tvNegativeProfit;

  protected ItemCompensateTierRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBonus,
      android.widget.TextView tvNegativeProfit) {
    // _localFieldCount is the number of observable fields a subclass tracks, and it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBonus = tvBonus;
    this.tvNegativeProfit = tvNegativeProfit;
  }

  @NonNull
  public static ItemCompensateTierRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompensateTierRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompensateTierRowBinding>inflateInternal(inflater, R.layout.item_compensate_tier_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompensateTierRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompensateTierRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ItemCompensateTierRowBinding>inflateInternal(inflater, R.layout.item_compensate_tier_row, null, false, component);
  }

  public static ItemCompensateTierRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompensateTierRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout id lets the mapper build the matching subclass, which the cast then
    // narrows.
    return (ItemCompensateTierRowBinding)bind(component, view, R.layout.item_compensate_tier_row);
  }
}
