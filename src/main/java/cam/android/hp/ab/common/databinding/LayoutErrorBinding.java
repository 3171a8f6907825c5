/*
 * Declares the data binding type for the error state layout, with its image, message and retry
 * views as public fields. The static inflate and bind methods delegate to ViewDataBinding with the
 * layout id, and LayoutErrorBindingImpl is the implementation whose constructor fills the fields.
 * Overloads without a component use the default component from DataBindingUtil.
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
 * Binding for layout_error: error image, message and retry button.
 */
public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView btnRetry;

  /**
   * The three views are passed in layout order after the base class arguments;
   * LayoutErrorBindingImpl passes 0 local fields.
   */
  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageError,
      TextView tvMessage,
      TextView btnRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageError = imageError;
    this.tvMessage = tvMessage;
    this.btnRetry = btnRetry;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root gives the inflated view its layout params, and attachToRoot decides whether the view is
    // also added to root.
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the result is then
    // cast to this type.
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
