/*
 * Holds typed references to the views of item_compensate_record_row: a divider and text views for
 * bonus, date and status. Its static factories create an instance by inflating that layout or by
 * binding to an already inflated view. The inflate overloads reach ViewDataBinding.inflateInternal
 * and the bind overloads reach ViewDataBinding.bind, both with this layout resource. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCompensateRecordRowBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.TextView tvBonus;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Subclasses pass the views in this order. Because the three text views share a type,
   * misordering them would compile but bind the wrong fields.
   */
  protected ItemCompensateRecordRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.TextView tvBonus,
      android.widget.TextView tvDate,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvBonus = tvBonus;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemCompensateRecordRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and relies on the four-argument overload for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompensateRecordRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only provides layout
    // parameters for the new row.
    return ViewDataBinding.<ItemCompensateRecordRowBinding>inflateInternal(inflater, R.layout.item_compensate_record_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompensateRecordRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompensateRecordRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned row is detached.
    return ViewDataBinding.<ItemCompensateRecordRowBinding>inflateInternal(inflater, R.layout.item_compensate_record_row, null, false, component);
  }

  public static ItemCompensateRecordRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompensateRecordRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_compensate_record_row.
    return (ItemCompensateRecordRowBinding)bind(component, view, R.layout.item_compensate_record_row);
  }
}
