/*
 * Declares the typed handle for the profile_dialog_mail_detail layout, exposing a close image,
 * time and title text views, and a WebView for the mail body. No data variables exist, so callers
 * set listeners and content on these fields themselves. Each static factory resolves through
 * ViewDataBinding with R.layout.profile_dialog_mail_detail. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent().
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

public abstract class ProfileDialogMailDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMailDetailClose;

  @NonNull
  public final android.widget.TextView tvMailTime;

  @NonNull
  public final android.widget.TextView tvMailTitle;

  /**
   * The body is shown in a WebView rather than a TextView, so it is loaded through WebView calls.
   */
  @NonNull
  public final android.webkit.WebView wvMailContent;

  /**
   * The views arrive already located in the inflated tree; each is stored once in a final field.
   */
  protected ProfileDialogMailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMailDetailClose,
      android.widget.TextView tvMailTime,
      android.widget.TextView tvMailTitle,
      android.webkit.WebView wvMailContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMailDetailClose = ivMailDetailClose;
    this.tvMailTime = tvMailTime;
    this.tvMailTitle = tvMailTitle;
    this.wvMailContent = wvMailContent;
  }

  @NonNull
  public static ProfileDialogMailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDialogMailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; the returned binding always describes
    // the inflated layout.
    return (ProfileDialogMailDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_dialog_mail_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDialogMailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDialogMailDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no parent layout params are applied and the caller must attach
    // the root.
    return (ProfileDialogMailDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_dialog_mail_detail, null, false, component);
  }

  @NonNull
  public static ProfileDialogMailDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDialogMailDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (ProfileDialogMailDetailBinding)ViewDataBinding.bind(component, view, R.layout.profile_dialog_mail_detail);
  }
}
