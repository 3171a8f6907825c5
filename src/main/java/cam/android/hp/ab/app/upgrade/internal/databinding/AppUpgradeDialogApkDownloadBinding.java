/*
 * Typed access to app_upgrade_dialog_apk_download, exposing its progress SeekBar and the TextView
 * beside it. The inflate and bind overloads all go through ViewDataBinding with this layout's id,
 * so the mapper returns an AppUpgradeDialogApkDownloadBindingImpl. The forms without a component
 * use DataBindingUtil's default one.
 */
package cam.android.hp.ab.app.upgrade.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.app.upgrade.internal.R;

/**
 * Binding of app_upgrade_dialog_apk_download.
 */
public abstract class AppUpgradeDialogApkDownloadBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbProcess;

  @NonNull
  public final TextView tvSeekBarProcess;

  /**
   * The impl passes 0 watched observables and the two views it found in the layout.
   */
  protected AppUpgradeDialogApkDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar sbProcess, TextView tvSeekBarProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbProcess = sbProcess;
    this.tvSeekBarProcess = tvSeekBarProcess;
  }

  @NonNull
  public static AppUpgradeDialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpgradeDialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the new view's layout parameters even when attachToRoot is false.
    return ViewDataBinding.<AppUpgradeDialogApkDownloadBinding>inflateInternal(inflater, R.layout.app_upgrade_dialog_apk_download, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpgradeDialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpgradeDialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must add the returned root itself.
    return ViewDataBinding.<AppUpgradeDialogApkDownloadBinding>inflateInternal(inflater, R.layout.app_upgrade_dialog_apk_download, null, false, component);
  }

  public static AppUpgradeDialogApkDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpgradeDialogApkDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root and still hold its layout tag, or the mapper throws.
    return (AppUpgradeDialogApkDownloadBinding)bind(component, view, R.layout.app_upgrade_dialog_apk_download);
  }
}
