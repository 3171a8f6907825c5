/*
 * Typed access to app_upgrade_content_item, whose only named view is tvUpgradeContent. Every
 * inflate and bind overload funnels into ViewDataBinding, which asks the app's data binder mappers
 * for this layout and gets back an AppUpgradeContentItemBindingImpl. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package cam.android.hp.ab.app.upgrade.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.app.upgrade.internal.R;

/**
 * Binding of app_upgrade_content_item.
 */
public abstract class AppUpgradeContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvUpgradeContent;

  /**
   * _localFieldCount is the number of observables the binding watches; the impl passes 0.
   */
  protected AppUpgradeContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUpgradeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpgradeContent = tvUpgradeContent;
  }

  @NonNull
  public static AppUpgradeContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpgradeContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters of the inflated view even when attachToRoot is false.
    return ViewDataBinding.<AppUpgradeContentItemBinding>inflateInternal(inflater, R.layout.app_upgrade_content_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpgradeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpgradeContentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the root view gets no layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<AppUpgradeContentItemBinding>inflateInternal(inflater, R.layout.app_upgrade_content_item, null, false, component);
  }

  public static AppUpgradeContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpgradeContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the untouched root of app_upgrade_content_item, still carrying its layout
    // tag, for the mapper to build the impl; the cast holds because the mapper returns that impl
    // for this layout id.
    return (AppUpgradeContentItemBinding)bind(component, view, R.layout.app_upgrade_content_item);
  }
}
