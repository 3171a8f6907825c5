/*
 * Exposes two buttons, an image and two text views of dialog_withdraw_limitation as final fields.
 * It also carries one bindable variable, a View held in mView. setView is abstract, so how the
 * value reaches the layout is up to the subclass. getView returns mView as last stored, or null if
 * nothing has stored one. Static inflate and bind overloads create the binding for this layout.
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
 * Data binding base for dialog_withdraw_limitation. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class DialogWithdrawLimitationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnConfirm;

  @NonNull
  public final android.widget.Button btnService;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected android.view.View mView;

  /**
   * The view fields come in the order the subclass supplies them. mView is not a constructor
   * argument and is left null here.
   */
  protected DialogWithdrawLimitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnConfirm,
      android.widget.Button btnService,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnService = btnService;
    this.ivLogo = ivLogo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass decides how the given view is stored and applied. Null is allowed.
   */
  public abstract void setView(@Nullable android.view.View view);

  @Nullable
  public android.view.View getView() {
    return mView;
  }

  /**
   * Default-component shortcut to the four-argument inflate.
   */
  @NonNull
  public static DialogWithdrawLimitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawLimitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawLimitationBinding>inflateInternal(inflater, R.layout.dialog_withdraw_limitation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawLimitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawLimitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawLimitationBinding>inflateInternal(inflater, R.layout.dialog_withdraw_limitation, null, false, component);
  }

  /**
   * Wraps an already inflated dialog_withdraw_limitation tree, using the default component.
   */
  @NonNull
  public static DialogWithdrawLimitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawLimitationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWithdrawLimitationBinding)bind(component, view, R.layout.dialog_withdraw_limitation);
  }
}
