/*
 * Typed holder for the six views of the item_address_list layout, plus static factories that
 * produce one. The inflate overloads inflate the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view already inflated from that layout. Each overload without a
 * component argument forwards DataBindingUtil.getDefaultComponent(). The views are set once in the
 * constructor and are final; the concrete subclass supplies the rebind cycle.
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

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddressDefault;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * the order the subclass reads them from its bindings array, slots 1 to 6.
   */
  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAddressDefault,
      android.widget.ImageView ivLogo,
      android.widget.ImageView ivQrCode,
      android.widget.LinearLayout llDelete,
      android.widget.TextView tvAddress,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressDefault = ivAddressDefault;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.llDelete = llDelete;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true, the new view is added to root. With root null, the view gets no layout
   * params from a parent.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed straight to inflateInternal. The cast assumes the binding created for
   * R.layout.item_address_list is this type.
   */
  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemAddressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemAddressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  /**
   * Wraps an existing view rather than inflating a new one. The view should be the root inflated
   * from item_address_list.
   */
  @NonNull
  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view, using the layout id, and casts it to this type.
    return (ItemAddressListBinding)ViewDataBinding.bind(component, view, R.layout.item_address_list);
  }
}
