/*
 * Exposes the flag dialog's close icon, bet-amount text and cancel and continue buttons as typed
 * fields. All inflate and bind overloads funnel into calls that carry R.layout.dialog_flag.
 * Overloads without a component use DataBindingUtil's default component. The constructor stores
 * the four views once, so the fields stay fixed to the tree the binding was created from.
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

public abstract class DialogFlagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvBetAmount;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContinue;

  /**
   * Only the generated subclass calls this, passing the views it cast from the mapped slot array,
   * in this parameter order.
   */
  protected DialogFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvBetAmount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvBetAmount = tvBetAmount;
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static DialogFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree joins root; when false, root only shapes the
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFlagBinding>inflateInternal(inflater, R.layout.dialog_flag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static DialogFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFlagBinding>inflateInternal(inflater, R.layout.dialog_flag, null, false, component);
  }

  public static DialogFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from dialog_flag; the base lookup result is cast to this type.
   */
  @Deprecated
  public static DialogFlagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFlagBinding)bind(component, view, R.layout.dialog_flag);
  }
}
