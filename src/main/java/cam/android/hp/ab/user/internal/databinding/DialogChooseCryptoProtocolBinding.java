/*
 * Declares the typed binding for the dialog_choose_crypto_protocol layout. It exposes a close
 * image and a list view, plus a slot for the ChooseCryptoProtocolDialog whose adapter and list the
 * subclass binds to that list. Instances come from the inflate or bind factories, which pass the
 * layout id to ViewDataBinding so that it creates the concrete subclass. Callers then set the
 * dialog through setDialog, which in the subclass schedules the rebind.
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

public abstract class DialogChooseCryptoProtocolBinding extends ViewDataBinding {
  /**
   * ImageView found by id, with no bound expression, left for callers to wire up.
   */
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * List view that receives the dialog's adapter and item list on each rebind in the subclass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Read by getDialog; written by the subclass's setDialog before it marks the binding dirty.
   */
  @Bindable
  protected cam.android.hp.ab.user.internal.info.dialog.ChooseCryptoProtocolDialog mDialog;

  /**
   * Both views are stored once and remain fixed for the binding's lifetime.
   */
  protected DialogChooseCryptoProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  /**
   * The subclass implementation stores the dialog, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setDialog(@Nullable cam.android.hp.ab.user.internal.info.dialog.ChooseCryptoProtocolDialog dialog);

  @Nullable
  public cam.android.hp.ab.user.internal.info.dialog.ChooseCryptoProtocolDialog getDialog() {
    return mDialog;
  }

  /**
   * Delegates with the default component. attachToRoot follows LayoutInflater rules.
   */
  @NonNull
  public static DialogChooseCryptoProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. The cast requires the layout id to resolve to this
   * binding type.
   */
  @NonNull
  @Deprecated
  public static DialogChooseCryptoProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogChooseCryptoProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_crypto_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseCryptoProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCryptoProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return (DialogChooseCryptoProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_crypto_protocol, null, false, component);
  }

  @NonNull
  public static DialogChooseCryptoProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseCryptoProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (DialogChooseCryptoProtocolBinding)ViewDataBinding.bind(component, view, R.layout.dialog_choose_crypto_protocol);
  }
}
