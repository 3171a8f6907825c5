/*
 * Declares the typed binding for the dialog_choose_bank layout. It exposes an edit text, a close
 * image and a list view, plus a slot for the ChooseBankDialog that the subclass binds to the list.
 * Callers obtain it from the inflate or bind factories, which hand the layout id to
 * ViewDataBinding so that it creates the concrete subclass. They then call setDialog, which in the
 * subclass marks the dialog dirty and schedules a rebind.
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

public abstract class DialogChooseBankBinding extends ViewDataBinding {
  /**
   * EditText found by id; no expression in this layout binds to it.
   */
  @NonNull
  public final android.widget.EditText editBank;

  /**
   * ImageView found by id, exposed so callers can attach their own handling.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * List view whose adapter and data the subclass sets from the dialog on each rebind.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Read by getDialog; the subclass writes it in setDialog before it marks the binding dirty.
   */
  @Bindable
  protected cam.android.hp.ab.user.internal.info.dialog.ChooseBankDialog mDialog;

  /**
   * The three views are stored once here and stay fixed for the binding's lifetime.
   */
  protected DialogChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editBank,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBank = editBank;
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  /**
   * The subclass implementation stores the dialog, sets its dirty bit and requests a rebind.
   */
  public abstract void setDialog(@Nullable cam.android.hp.ab.user.internal.info.dialog.ChooseBankDialog dialog);

  @Nullable
  public cam.android.hp.ab.user.internal.info.dialog.ChooseBankDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default component. With a null root the layout is inflated but not attached.
   */
  @NonNull
  public static DialogChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. The result is cast, so the layout must map to this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static DialogChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogChooseBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_bank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches; the caller adds the root view.
    return (DialogChooseBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_bank, null, false, component);
  }

  @NonNull
  public static DialogChooseBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating again.
    return (DialogChooseBankBinding)ViewDataBinding.bind(component, view, R.layout.dialog_choose_bank);
  }
}
