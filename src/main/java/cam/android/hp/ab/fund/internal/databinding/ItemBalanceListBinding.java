/*
 * Holds the ivRecommend and tvAmount views of item_balance_list and the static inflate and bind
 * entry points for that layout. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. Those pass
 * R.layout.item_balance_list to the ViewDataBinding helpers. The root ConstraintLayout gets no
 * field here; the implementing subclass keeps it privately.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;

/**
 * Data binding base for item_balance_list. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ItemBalanceListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRecommend;

  @NonNull
  public final android.widget.TextView tvAmount;

  protected ItemBalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRecommend,
      android.widget.TextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommend = ivRecommend;
    this.tvAmount = tvAmount;
  }

  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent;
    // otherwise the caller must add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBalanceListBinding>inflateInternal(inflater, R.layout.item_balance_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the view comes back unattached.
    return ViewDataBinding.<ItemBalanceListBinding>inflateInternal(inflater, R.layout.item_balance_list, null, false, component);
  }

  @NonNull
  public static ItemBalanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being an inflated item_balance_list, since this layout id
    // decides which binding the library returns for it.
    return (ItemBalanceListBinding)bind(component, view, R.layout.item_balance_list);
  }
}
