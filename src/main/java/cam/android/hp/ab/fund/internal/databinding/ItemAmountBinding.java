/*
 * Declares the view fields of item_amount and the static entry points that produce a binding for
 * it. Each public inflate or bind overload without a component argument adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands
 * R.layout.item_amount to the ViewDataBinding helpers. The concrete subclass fills flRoot and tv
 * through the protected constructor.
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
 * Data binding base for item_amount. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ItemAmountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final android.widget.TextView tv;

  protected ItemAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flRoot,
      android.widget.TextView tv) {
    // Base setup runs before the fields are assigned; both fields are final, so they stay fixed
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tv = tv;
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAmountBinding>inflateInternal(inflater, R.layout.item_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // the caller decides where it goes.
    return ViewDataBinding.<ItemAmountBinding>inflateInternal(inflater, R.layout.item_amount, null, false, component);
  }

  @NonNull
  public static ItemAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here selects the binding, so the cast assumes the view was inflated from
    // item_amount.
    return (ItemAmountBinding)bind(component, view, R.layout.item_amount);
  }
}
