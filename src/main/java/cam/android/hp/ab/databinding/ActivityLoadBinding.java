/*
 * Base binding for the splash layout, holding its logo view and a LoadingViewModel variable.
 * Subclasses set the view model through the abstract setViewModel, while getViewModel reads the
 * protected field. The static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.activity_load. When no component is given, they use
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.R;
import cam.android.hp.ab.loading.model.LoadingViewModel;

/**
 * Binding of the splash screen: its logo, and the LoadingViewModel it is bound to.
 */
public abstract class ActivityLoadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplashLogo;

  /**
   * Backs the viewModel variable that the subclass's setVariable matches through BR.viewModel.
   */
  @Bindable
  protected LoadingViewModel mViewModel;

  protected ActivityLoadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSplashLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplashLogo = ivSplashLogo;
  }

  /**
   * Abstract, so the generated subclass decides what a change triggers. The shown Impl only stores
   * the value.
   */
  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);

  @Nullable
  public LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoadBinding>inflateInternal(inflater, R.layout.activity_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must place the returned root into a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityLoadBinding>inflateInternal(inflater, R.layout.activity_load, null, false, component);
  }

  public static ActivityLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoadBinding)bind(component, view, R.layout.activity_load);
  }
}
