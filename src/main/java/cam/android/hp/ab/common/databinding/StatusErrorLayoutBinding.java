/*
 * Declares typed fields for the error-state layout's image, message and refresh views, plus static
 * factories that inflate that layout or bind an already inflated view. Each factory ends in the
 * library's inflateInternal or bind with this layout id. The concrete subclass they produce fills
 * the fields.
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
 * Binding for status_error_layout: error image, message and retry button.
 */
public abstract class StatusErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView stvRefresh;

  protected StatusErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageError,
      TextView tvMessage,
      TextView stvRefresh) {
    // The local field count goes to ViewDataBinding unchanged; the views are kept as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageError = imageError;
    this.tvMessage = tvMessage;
    this.stvRefresh = stvRefresh;
  }

  @NonNull
  public static StatusErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<StatusErrorLayoutBinding>inflateInternal(inflater, R.layout.status_error_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatusErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflate: there is no parent to take params from or to attach to.
    return ViewDataBinding.<StatusErrorLayoutBinding>inflateInternal(inflater, R.layout.status_error_layout, null, false, component);
  }

  @NonNull
  public static StatusErrorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusErrorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of view against status_error_layout and casts it to this type.
    return (StatusErrorLayoutBinding)bind(component, view, R.layout.status_error_layout);
  }
}
