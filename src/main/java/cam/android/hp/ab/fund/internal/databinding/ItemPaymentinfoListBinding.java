/*
 * Declares the item_paymentinfo_list views and the static entry points that create a binding for
 * it. The root of this layout is a LinearLayout held in statusViewLayout, alongside ivLogo and
 * tvName. Overloads without a component add DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those give R.layout.item_paymentinfo_list to ViewDataBinding's
 * inflateInternal or bind.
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
 * Data binding base for item_paymentinfo_list. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ItemPaymentinfoListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.LinearLayout statusViewLayout;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The parameters follow field order (ivLogo, statusViewLayout, tvName), not layout order, so the
   * subclass must reorder its mapped views to fit.
   */
  protected ItemPaymentinfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo,
      android.widget.LinearLayout statusViewLayout,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.statusViewLayout = statusViewLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPaymentinfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentinfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only the layout id is fixed here; everything else passes through.
    return ViewDataBinding.<ItemPaymentinfoListBinding>inflateInternal(inflater, R.layout.item_paymentinfo_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentinfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentinfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give back an unattached view.
    return ViewDataBinding.<ItemPaymentinfoListBinding>inflateInternal(inflater, R.layout.item_paymentinfo_list, null, false, component);
  }

  @NonNull
  public static ItemPaymentinfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentinfoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_paymentinfo_list.
    return (ItemPaymentinfoListBinding)bind(component, view, R.layout.item_paymentinfo_list);
  }
}
