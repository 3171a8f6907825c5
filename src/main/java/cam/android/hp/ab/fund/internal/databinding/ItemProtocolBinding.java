/*
 * Gives typed access to the two views of the item_protocol layout and the static calls that create
 * a binding for it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload hands the layout id to ViewDataBinding, and the concrete binding built there is
 * returned cast to this type.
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
 * Data binding base for item_protocol. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class ItemProtocolBinding extends ViewDataBinding {
  /**
   * Root of the layout. Both view fields are final and set only by the constructor, so a binding
   * keeps the same views for its whole life.
   */
  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final android.widget.TextView tv;

  protected ItemProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flRoot,
      android.widget.TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tv = tv;
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the caller
    // must add the returned root view itself.
    return ViewDataBinding.<ItemProtocolBinding>inflateInternal(inflater, R.layout.item_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached.
    return ViewDataBinding.<ItemProtocolBinding>inflateInternal(inflater, R.layout.item_protocol, null, false, component);
  }

  @NonNull
  public static ItemProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemProtocolBinding)bind(component, view, R.layout.item_protocol);
  }
}
