/*
 * Declares the item_ebpay_list views (clRoot, ivLogo, tvAddress, tvMark) and the static inflate
 * and bind entry points. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.item_ebpay_list to ViewDataBinding's inflateInternal or bind. The implementing subclass
 * fills all four fields through the protected constructor.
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
 * Data binding base for item_ebpay_list. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ItemEbpayListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvMark;

  protected ItemEbpayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvAddress,
      android.widget.TextView tvMark) {
    // The super call must come first in Java; the final view fields are then assigned once and
    // never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivLogo = ivLogo;
    this.tvAddress = tvAddress;
    this.tvMark = tvMark;
  }

  @NonNull
  public static ItemEbpayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbpayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEbpayListBinding>inflateInternal(inflater, R.layout.item_ebpay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEbpayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbpayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEbpayListBinding>inflateInternal(inflater, R.layout.item_ebpay_list, null, false, component);
  }

  @NonNull
  public static ItemEbpayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEbpayListBinding bind(@NonNull View view, @Nullable Object component) {
    // Static bind with an explicit component; the cast assumes the view is an item_ebpay_list
    // view.
    return (ItemEbpayListBinding)bind(component, view, R.layout.item_ebpay_list);
  }
}
