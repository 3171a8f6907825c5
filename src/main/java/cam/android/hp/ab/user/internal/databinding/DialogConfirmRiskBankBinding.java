/*
 * Gives typed access to the two text views of the dialog_confirm_risk_bank layout, either by
 * inflating that layout or by wrapping a root that is already inflated. Every static factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The concrete
 * subclass fills the view fields through the protected constructor.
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

public abstract class DialogConfirmRiskBankBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. It goes to
   * ViewDataBinding unchanged before the views are stored.
   */
  protected DialogConfirmRiskBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogConfirmRiskBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which stays null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRiskBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, as with LayoutInflater.
    return (DialogConfirmRiskBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_risk_bank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmRiskBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRiskBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and no
    // container layout params.
    return (DialogConfirmRiskBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_risk_bank, null, false, component);
  }

  @NonNull
  public static DialogConfirmRiskBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRiskBankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_confirm_risk_bank instead of inflating a new one.
    return (DialogConfirmRiskBankBinding)ViewDataBinding.bind(component, view, R.layout.dialog_confirm_risk_bank);
  }
}
