/*
 * Declares typed fields for the empty-state layout and the static ways to get an instance, either
 * by inflating a new view tree or by binding an existing one. Every overload ends in the library's
 * inflateInternal or bind with this layout id, and those return the concrete subclass that fills
 * the three fields.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import cam.android.hp.ab.common.R;

/**
 * Binding for status_empty_layout: empty image, message and reload button.
 */
public abstract class StatusEmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView stvRefresh;

  protected StatusEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageEmpty,
      TextView textMessage,
      TextView stvRefresh) {
    // The caller's local field count is handed straight to ViewDataBinding; the three views are
    // stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageEmpty = imageEmpty;
    this.textMessage = textMessage;
    this.stvRefresh = stvRefresh;
  }

  @NonNull
  public static StatusEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot false the tree takes layout
    // params from root but is not added to it.
    return ViewDataBinding.<StatusEmptyLayoutBinding>inflateInternal(inflater, R.layout.status_empty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatusEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view tree comes back detached.
    return ViewDataBinding.<StatusEmptyLayoutBinding>inflateInternal(inflater, R.layout.status_empty_layout, null, false, component);
  }

  @NonNull
  public static StatusEmptyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusEmptyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of status_empty_layout and casts the binding this yields to this
    // type.
    return (StatusEmptyLayoutBinding)bind(component, view, R.layout.status_empty_layout);
  }
}
