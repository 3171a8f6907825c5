/*
 * Holds the two text views of dialog_recharge_cancel, tvCancel and tvContinue, as final public
 * fields, and offers static ways to get a binding for that layout. Inflation goes through
 * inflateInternal with the layout's resource id. Binding an existing view tree goes through
 * ViewDataBinding.bind with the same id.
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
 * Data binding base for dialog_recharge_cancel. The subclass fills the view fields once from the inflated
 * layout.
 */
public abstract class DialogRechargeCancelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvContinue;

  /**
   * The subclass finds both views and passes them in. They are stored once and never replaced.
   */
  protected DialogRechargeCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContinue = tvContinue;
  }

  /**
   * Delegates to the four-argument version with the shared default component, which may be null if
   * none was set.
   */
  @NonNull
  public static DialogRechargeCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeCancelBinding>inflateInternal(inflater, R.layout.dialog_recharge_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the root-less path: it passes null for the parent and false for attaching, so the
   * returned root view stands alone.
   */
  @NonNull
  @Deprecated
  public static DialogRechargeCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeCancelBinding>inflateInternal(inflater, R.layout.dialog_recharge_cancel, null, false, component);
  }

  @NonNull
  public static DialogRechargeCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result to this type. The layout id tells the library which binding to
   * build.
   */
  @NonNull
  @Deprecated
  public static DialogRechargeCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRechargeCancelBinding)bind(component, view, R.layout.dialog_recharge_cancel);
  }
}
