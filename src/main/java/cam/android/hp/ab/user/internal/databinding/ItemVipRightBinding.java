/*
 * Typed holder for the item_vip_right layout: one AppCompatImageView and four AppCompatTextViews,
 * all final and assigned once in the constructor. The static inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, with or without a parent. The bind overloads attach to
 * a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemVipRightBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView aciVipRight;

  /**
   * Typed as a text view even though its name begins like the image field's.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aciVipRightApply;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actVipRightAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actVipRightContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actVipRightTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The five views must
   * be passed in the parameter order declared here.
   */
  protected ItemVipRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView aciVipRight,
      androidx.appcompat.widget.AppCompatTextView aciVipRightApply,
      androidx.appcompat.widget.AppCompatTextView actVipRightAmount,
      androidx.appcompat.widget.AppCompatTextView actVipRightContent,
      androidx.appcompat.widget.AppCompatTextView actVipRightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aciVipRight = aciVipRight;
    this.aciVipRightApply = aciVipRightApply;
    this.actVipRightAmount = actVipRightAmount;
    this.actVipRightContent = actVipRightContent;
    this.actVipRightTitle = actVipRightTitle;
  }

  /**
   * The view is added to root only when attachToRoot is true. A null root gives no parent layout
   * params.
   */
  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded unchanged. The cast assumes item_vip_right yields this binding type.
   */
  @NonNull
  @Deprecated
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemVipRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_right, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemVipRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vip_right, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root inflated from item_vip_right.
   */
  @NonNull
  public static ItemVipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for view, using the layout id, and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static ItemVipRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipRightBinding)ViewDataBinding.bind(component, view, R.layout.item_vip_right);
  }
}
