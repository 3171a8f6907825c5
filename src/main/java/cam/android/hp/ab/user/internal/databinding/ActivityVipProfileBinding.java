/*
 * Declares the typed binding for the activity_vip_profile layout. Callers get an instance from the
 * inflate or bind factories, which pass the layout id to ViewDataBinding so that it builds the
 * concrete subclass. They then read the included toolbar binding or set the view model. The view
 * model is held in the protected field here, while the subclass decides what setting it triggers.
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

public abstract class ActivityVipProfileBinding extends ViewDataBinding {
  /**
   * Binding for the included common toolbar layout, exposed so callers can reach the toolbar's
   * views directly.
   */
  @NonNull
  public final cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar;

  /**
   * Held here so getViewModel can read it; only the subclass writes it, through setViewModel.
   */
  @Bindable
  protected cam.android.hp.ab.user.internal.vip.VipProfileViewModel mViewModel;

  protected ActivityVipProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
  }

  /**
   * Implemented by the subclass, which decides whether a change schedules a rebind.
   */
  public abstract void setViewModel(@Nullable cam.android.hp.ab.user.internal.vip.VipProfileViewModel viewModel);

  @Nullable
  public cam.android.hp.ab.user.internal.vip.VipProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component. attachToRoot follows LayoutInflater rules, so
   * with a null root the view is only inflated and not attached.
   */
  @NonNull
  public static ActivityVipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component. The result is cast, so the layout resource must map
   * to this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityVipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityVipProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityVipProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityVipProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip_profile, null, false, component);
  }

  @NonNull
  public static ActivityVipProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static ActivityVipProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_vip_profile);
  }
}
