/*
 * Gives typed access to the three views of the fragment_notification layout: two TextViews and a
 * WebView. The static factories inflate R.layout.fragment_notification or wrap an existing root
 * through ViewDataBinding and cast the result to this type. The overloads without a component
 * first fetch the default DataBindingComponent. A concrete subclass maps the views and passes them
 * to the protected constructor, which stores each once in a final field. There is no bindable
 * variable, so callers fill these views themselves.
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

public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNotificationTime;

  @NonNull
  public final android.widget.TextView tvNotificationTitle;

  /**
   * A WebView, so its content must be loaded by the caller. The binding loads nothing into it.
   */
  @NonNull
  public final android.webkit.WebView wvContent;

  /**
   * The parameters follow the subclass's bindings slots 1 to 3. The two TextViews share a type, so
   * swapping them would compile silently.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNotificationTime,
      android.widget.TextView tvNotificationTitle,
      android.webkit.WebView wvContent) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotificationTime = tvNotificationTime;
    this.tvNotificationTitle = tvNotificationTitle;
    this.wvContent = wvContent;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the tree to root, false only uses
    // root for layout params.
    return (FragmentNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no container layout
    // params.
    return (FragmentNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_notification rather than creating new views.
    return (FragmentNotificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notification);
  }
}
