/*
 * Gives typed access to the four views of the post-registration dialog layout, plus factories that
 * inflate it or bind an existing view of it. This binding has no variables, so there are no
 * setters or getters, only final view fields filled through the constructor. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.dialog_register_success, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package cam.android.hp.ab.login.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.login.internal.R;

/**
 * Binding for dialog_register_success: the first-deposit offer shown after registering: title, description, deposit action and close.
 */
public abstract class DialogRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivvClose;

  @NonNull
  public final android.widget.TextView tvCashIn;

  @NonNull
  public final android.widget.TextView tvRegisterSuccessHint;

  @NonNull
  public final android.widget.TextView tvRegisterSuccessTitle;

  /**
   * Each field is assigned once here, so callers read the views directly with no lookup by id.
   */
  protected DialogRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivvClose,
      android.widget.TextView tvCashIn,
      android.widget.TextView tvRegisterSuccessHint,
      android.widget.TextView tvRegisterSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivvClose = ivvClose;
    this.tvCashIn = tvCashIn;
    this.tvRegisterSuccessHint = tvRegisterSuccessHint;
    this.tvRegisterSuccessTitle = tvRegisterSuccessTitle;
  }

  @NonNull
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRegisterSuccessBinding>inflateInternal(inflater, R.layout.dialog_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<DialogRegisterSuccessBinding>inflateInternal(inflater, R.layout.dialog_register_success, null, false, component);
  }

  @NonNull
  public static DialogRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of dialog_register_success.
    return (DialogRegisterSuccessBinding)bind(component, view, R.layout.dialog_register_success);
  }
}
