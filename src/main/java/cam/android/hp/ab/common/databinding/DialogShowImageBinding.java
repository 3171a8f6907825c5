/*
 * Declares the typed holder for the dialog_show_image layout, exposing its root ConstraintLayout
 * as clRoot along with its ImageView, and leaves the binding behaviour to a concrete subclass.
 * Every static inflate and bind routes through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless a deprecated overload passes one explicitly.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;

public abstract class DialogShowImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageView;

  /**
   * The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
   * from it.
   */
  protected DialogShowImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageView = imageView;
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShowImageBinding>inflateInternal(inflater, R.layout.dialog_show_image, null, false, component);
  }

  public static DialogShowImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id, and the result is cast to this type.
    return (DialogShowImageBinding)bind(component, view, R.layout.dialog_show_image);
  }
}
