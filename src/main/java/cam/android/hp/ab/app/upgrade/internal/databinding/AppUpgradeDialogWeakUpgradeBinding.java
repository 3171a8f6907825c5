/*
 * Typed access to app_upgrade_dialog_weak_upgrade: the force upgrade icon, the notice and title
 * texts, the RecyclerView of upgrade content and the texts named for the later, now and in-browser
 * choices. As with the module's other bindings, every inflate and bind overload passes this
 * layout's id through ViewDataBinding, so the module's mapper builds the
 * AppUpgradeDialogWeakUpgradeBindingImpl. The forms without a component use DataBindingUtil's
 * default one.
 */
package cam.android.hp.ab.app.upgrade.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cam.android.hp.ab.app.upgrade.internal.R;

/**
 * Binding of app_upgrade_dialog_weak_upgrade.
 */
public abstract class AppUpgradeDialogWeakUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForceUpgrade;

  @NonNull
  public final RecyclerView rvUpgradeContent;

  @NonNull
  public final TextView tvAppUpdateNotice;

  @NonNull
  public final TextView tvUpgradeInBrowser;

  @NonNull
  public final TextView tvUpgradeLater;

  @NonNull
  public final TextView tvUpgradeNow;

  @NonNull
  public final TextView tvUpgradeTitle;

  protected AppUpgradeDialogWeakUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivForceUpgrade, RecyclerView rvUpgradeContent, TextView tvAppUpdateNotice, TextView tvUpgradeInBrowser, TextView tvUpgradeLater, TextView tvUpgradeNow, TextView tvUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForceUpgrade = ivForceUpgrade;
    this.rvUpgradeContent = rvUpgradeContent;
    this.tvAppUpdateNotice = tvAppUpdateNotice;
    this.tvUpgradeInBrowser = tvUpgradeInBrowser;
    this.tvUpgradeLater = tvUpgradeLater;
    this.tvUpgradeNow = tvUpgradeNow;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  @NonNull
  public static AppUpgradeDialogWeakUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpgradeDialogWeakUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the root view take layout parameters from it even when it is not attached.
    return ViewDataBinding.<AppUpgradeDialogWeakUpgradeBinding>inflateInternal(inflater, R.layout.app_upgrade_dialog_weak_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpgradeDialogWeakUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpgradeDialogWeakUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<AppUpgradeDialogWeakUpgradeBinding>inflateInternal(inflater, R.layout.app_upgrade_dialog_weak_upgrade, null, false, component);
  }

  public static AppUpgradeDialogWeakUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpgradeDialogWeakUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's untouched root, still bearing its layout tag; any other view
    // makes the mapper throw.
    return (AppUpgradeDialogWeakUpgradeBinding)bind(component, view, R.layout.app_upgrade_dialog_weak_upgrade);
  }
}
