/*
 * Declares the typed binding for the activity_vipactivity layout. It exposes the layout's frame
 * container, its included toolbar and a slot for a VIPViewModel. Callers get an instance from the
 * inflate or bind factories, which pass the layout id to ViewDataBinding so that it creates the
 * concrete subclass. The subclass fills the final view fields through the constructor and decides
 * what setViewModel triggers.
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

public abstract class ActivityVipactivityBinding extends ViewDataBinding {
  /**
   * Frame view found by its id; no binding expression targets it.
   */
  @NonNull
  public final android.widget.FrameLayout flContainer;

  /**
   * Binding for the included common toolbar layout, exposed for direct access to the toolbar's
   * views.
   */
  @NonNull
  public final cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar;

  /**
   * Read by getViewModel; written only through the subclass's setViewModel.
   */
  @Bindable
  protected cam.android.hp.ab.user.internal.vip.VIPViewModel mViewModel;

  /**
   * Each view argument is stored once here, so the fields stay fixed for the life of the binding.
   */
  protected ActivityVipactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContainer,
      cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.ilToolbar = ilToolbar;
  }

  public abstract void setViewModel(@Nullable cam.android.hp.ab.user.internal.vip.VIPViewModel viewModel);

  @Nullable
  public cam.android.hp.ab.user.internal.vip.VIPViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component. With a non-null root and attachToRoot false, the root
   * only supplies layout params.
   */
  @NonNull
  public static ActivityVipactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. The returned binding is cast, so the layout id must
   * resolve to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityVipactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityVipactivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vipactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view itself.
    return (ActivityVipactivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vipactivity, null, false, component);
  }

  @NonNull
  public static ActivityVipactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated, rather than inflating again.
    return (ActivityVipactivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_vipactivity);
  }
}
