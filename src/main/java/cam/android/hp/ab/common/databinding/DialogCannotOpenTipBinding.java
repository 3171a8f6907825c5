/*
 * Exposes the three text views of the dialog_cannot_open_tip layout (title, content and confirm)
 * as typed fields. Each inflate overload resolves to ViewDataBinding.inflateInternal for
 * R.layout.dialog_cannot_open_tip. Each bind overload passes an existing view to the library's
 * bind with the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

import cam.android.hp.ab.common.R;

/**
 * Binding for dialog_cannot_open_tip: title, message and confirm button.
 */
public abstract class DialogCannotOpenTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The three views arrive already looked up by the concrete subclass, in the same order as the
   * fields.
   */
  protected DialogCannotOpenTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvContent,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCannotOpenTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCannotOpenTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCannotOpenTipBinding>inflateInternal(inflater, R.layout.dialog_cannot_open_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCannotOpenTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and otherwise behaves the same as the deprecated
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCannotOpenTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root is detached and carries no layout params from a
    // container.
    return ViewDataBinding.<DialogCannotOpenTipBinding>inflateInternal(inflater, R.layout.dialog_cannot_open_tip, null, false, component);
  }

  @NonNull
  public static DialogCannotOpenTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCannotOpenTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_cannot_open_tip, so that the library
    // returns this binding type.
    return (DialogCannotOpenTipBinding)bind(component, view, R.layout.dialog_cannot_open_tip);
  }
}
