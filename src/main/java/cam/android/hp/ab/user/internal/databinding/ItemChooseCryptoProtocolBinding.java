/*
 * Typed holder for the item_choose_crypto_protocol layout, exposing its single protocol TextView,
 * plus static factories. The inflate overloads inflate the layout with or without a parent. The
 * bind overloads attach to a root view that already exists. Each overload without a component
 * argument uses DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChooseCryptoProtocolBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvProtocol;

  /**
   * The one view comes from slot 1 of the subclass's bindings array.
   */
  protected ItemChooseCryptoProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProtocol = tvProtocol;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the view
   * itself.
   */
  @NonNull
  public static ItemChooseCryptoProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through to inflateInternal. The cast assumes this layout yields this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static ItemChooseCryptoProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemChooseCryptoProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_crypto_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseCryptoProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  @Deprecated
  public static ItemChooseCryptoProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChooseCryptoProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_crypto_protocol, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root of item_choose_crypto_protocol.
   */
  @NonNull
  public static ItemChooseCryptoProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseCryptoProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseCryptoProtocolBinding)ViewDataBinding.bind(component, view, R.layout.item_choose_crypto_protocol);
  }
}
