/*
 * Abstract binding for the dialog_pre_settle_success layout that holds a close image and an
 * acknowledge text view, assigned once in the constructor. Every static factory funnels into
 * ViewDataBinding using R.layout.dialog_pre_settle_success. The overloads that take no component
 * substitute DataBindingUtil's default one before the library call and cast its result to this
 * type.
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

public abstract class DialogPreSettleSuccessBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvUnderstand;

  /**
   * The subclass passes the views in this parameter order after mapping them from the inflated
   * tree.
   */
  protected DialogPreSettleSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      android.widget.TextView tvUnderstand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvUnderstand = tvUnderstand;
  }

  @NonNull
  public static DialogPreSettleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreSettleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPreSettleSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pre_settle_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreSettleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreSettleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attach false, so the view comes back detached and the caller must
    // place it.
    return (DialogPreSettleSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pre_settle_success, null, false, component);
  }

  @NonNull
  public static DialogPreSettleSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreSettleSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one. It expects the root of this same
    // layout.
    return (DialogPreSettleSuccessBinding)ViewDataBinding.bind(component, view, R.layout.dialog_pre_settle_success);
  }
}
