/*
 * Exposes the four views of item_alipay_address as final public fields: the ConstraintLayout
 * clRoot, a logo image and two text views. Also gives static factories for that layout. Each
 * inflate overload ends in inflateInternal with the layout's resource id, and each bind overload
 * ends in ViewDataBinding.bind. The overloads without a component use the default one.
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
 * Data binding base for item_alipay_address. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ItemAlipayAddressBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvReMark;

  /**
   * Stores the views in the order the subclass passes them. The fields are final, so they are
   * fixed for the binding's life.
   */
  protected ItemAlipayAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvAddress,
      android.widget.TextView tvReMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.tvAddress = tvAddress;
    this.tvReMark = tvReMark;
  }

  /**
   * Delegates with the default component. attachToRoot decides whether root takes the inflated
   * tree at once.
   */
  @NonNull
  public static ItemAlipayAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlipayAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlipayAddressBinding>inflateInternal(inflater, R.layout.item_alipay_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlipayAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated root-less path with an explicit component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ItemAlipayAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAlipayAddressBinding>inflateInternal(inflater, R.layout.item_alipay_address, null, false, component);
  }

  @NonNull
  public static ItemAlipayAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library builds for a view of item_alipay_address to this type.
   */
  @NonNull
  @Deprecated
  public static ItemAlipayAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAlipayAddressBinding)bind(component, view, R.layout.item_alipay_address);
  }
}
