/*
 * Abstract binding for the dialog_cancel_reserve layout that exposes its cancel and confirm text
 * views as final fields, set once by the subclass constructor. The inflate and bind overloads all
 * reach ViewDataBinding with that one layout id. The forms without a component fill in
 * DataBindingUtil's default component, and each result is cast to this type.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class DialogCancelReserveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The Impl in this
   * package passes 0.
   */
  protected DialogCancelReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static DialogCancelReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCancelReserveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller places the returned root view, for
    // example as dialog content.
    return (DialogCancelReserveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cancel_reserve, null, false, component);
  }

  @NonNull
  public static DialogCancelReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated instead of creating one. The view must be the root of
    // a dialog_cancel_reserve inflation for the lookup to match.
    return (DialogCancelReserveBinding)ViewDataBinding.bind(component, view, R.layout.dialog_cancel_reserve);
  }
}
