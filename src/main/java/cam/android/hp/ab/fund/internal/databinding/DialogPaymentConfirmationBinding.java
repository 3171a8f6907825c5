/*
 * Exposes the eight views of the dialog_payment_confirmation layout as final public fields, and
 * gives static ways to create a binding for that layout. Each inflate overload ends in
 * inflateInternal with this layout's resource id. Each bind overload ends in ViewDataBinding.bind
 * with the same id. The caller gets an instance whose fields already point at the inflated views.
 * The fields are set once in the constructor and never reassigned, so they stay the same for the
 * binding's life.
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
 * Data binding base for dialog_payment_confirmation. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class DialogPaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheckRisk;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCheckRisk;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvInfo1Title;

  @NonNull
  public final android.widget.TextView tvInfo1Value;

  @NonNull
  public final android.widget.TextView tvInfo2Title;

  @NonNull
  public final android.widget.TextView tvInfo2Value;

  /**
   * The view arguments come in the order the subclass reads them from its bindings array.
   * _localFieldCount sizes the parent's table of observed fields, and the subclass passes 0 for
   * it.
   */
  protected DialogPaymentConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheckRisk,
      android.widget.TextView tvCancel,
      android.widget.TextView tvCheckRisk,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvInfo1Title,
      android.widget.TextView tvInfo1Value,
      android.widget.TextView tvInfo2Title,
      android.widget.TextView tvInfo2Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckRisk = ivCheckRisk;
    this.tvCancel = tvCancel;
    this.tvCheckRisk = tvCheckRisk;
    this.tvConfirm = tvConfirm;
    this.tvInfo1Title = tvInfo1Title;
    this.tvInfo1Value = tvInfo1Value;
    this.tvInfo2Title = tvInfo2Title;
    this.tvInfo2Value = tvInfo2Value;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here. A null component is passed through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentConfirmationBinding>inflateInternal(inflater, R.layout.dialog_payment_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static DialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentConfirmationBinding>inflateInternal(inflater, R.layout.dialog_payment_confirmation, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from dialog_payment_confirmation. The layout id
   * tells the library which binding to build for it.
   */
  @NonNull
  public static DialogPaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentConfirmationBinding)bind(component, view, R.layout.dialog_payment_confirmation);
  }
}
