/*
 * Exposes the dialog_world_cup_make_up_confirm layout as four typed fields: a close icon, cancel
 * and confirm text views, and a message text view. An instance comes from inflating the layout
 * through an inflate overload or from wrapping an existing root with bind. Every overload sends
 * the same layout id to ViewDataBinding, which creates the concrete subclass that locates the
 * views and calls the constructor below.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class DialogWorldCupMakeUpConfirmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvMessage;

  /**
   * The views are stored once in final fields in this order, which matches the bindings slots 1 to
   * 4 that the subclass reads.
   */
  protected DialogWorldCupMakeUpConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogWorldCupMakeUpConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot true makes the tree a child of root, and false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorldCupMakeUpConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the public overloads without a component call this with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogWorldCupMakeUpConfirmBinding>inflateInternal(inflater, R.layout.dialog_world_cup_make_up_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorldCupMakeUpConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorldCupMakeUpConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must put the returned root into a
    // dialog or container.
    return ViewDataBinding.<DialogWorldCupMakeUpConfirmBinding>inflateInternal(inflater, R.layout.dialog_world_cup_make_up_confirm, null, false, component);
  }

  public static DialogWorldCupMakeUpConfirmBinding bind(@NonNull View view) {
    // The argument is expected to be the root of a dialog_world_cup_make_up_confirm tree, because
    // the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorldCupMakeUpConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id keeps the cast in line with the binding type ViewDataBinding creates for
    // the view.
    return (DialogWorldCupMakeUpConfirmBinding)bind(component, view, R.layout.dialog_world_cup_make_up_confirm);
  }
}
