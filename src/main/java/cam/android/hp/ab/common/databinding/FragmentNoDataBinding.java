/*
 * Exposes the single StatusViewLayout of the fragment_no_data layout as a typed field. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_no_data, and
 * every bind overload ends in the library's bind for that id.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is given.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.framework.StatusViewLayout;

import cam.android.hp.ab.common.R;

/**
 * Binding for fragment_no_data: one status layout showing the empty state.
 */
public abstract class FragmentNoDataBinding extends ViewDataBinding {
  @NonNull
  public final StatusViewLayout statusLayout;

  /**
   * The concrete subclass finds the status layout, and it is stored once in a final field.
   */
  protected FragmentNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusViewLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root; root also gives it its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoDataBinding>inflateInternal(inflater, R.layout.fragment_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoDataBinding>inflateInternal(inflater, R.layout.fragment_no_data, null, false, component);
  }

  @NonNull
  public static FragmentNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must come from fragment_no_data for the cast to hold.
    return (FragmentNoDataBinding)bind(component, view, R.layout.fragment_no_data);
  }
}
