/*
 * Typed holder for the item_vip_exp_info layout: one AppCompatImageView and two
 * AppCompatTextViews, each final and set once by the constructor. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal. The bind overloads attach to an
 * existing root view. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the views and the rebind cycle.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;

public abstract class ItemVipExpInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView aciVipIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actVipMaintainExp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actVipUpgradeExp;

  /**
   * The views arrive in the order of slots 1 to 3 of the subclass's bindings array: the icon, then
   * the two text views.
   */
  protected ItemVipExpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView aciVipIcon,
      androidx.appcompat.widget.AppCompatTextView actVipMaintainExp,
      androidx.appcompat.widget.AppCompatTextView actVipUpgradeExp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aciVipIcon = aciVipIcon;
    this.actVipMaintainExp = actVipMaintainExp;
    this.actVipUpgradeExp = actVipUpgradeExp;
  }

  /**
   * The view is added to root only when attachToRoot is true. A null root gives no parent layout
   * params.
   */
  @NonNull
  public static ItemVipExpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded unchanged. The cast assumes item_vip_exp_info yields this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemVipExpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemVipExpInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_exp_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ItemVipExpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipExpInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemVipExpInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_exp_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_vip_exp_info instead of inflating a new one.
   */
  @NonNull
  public static ItemVipExpInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for view, using the layout id.
   */
  @NonNull
  @Deprecated
  public static ItemVipExpInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipExpInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_vip_exp_info);
  }
}
