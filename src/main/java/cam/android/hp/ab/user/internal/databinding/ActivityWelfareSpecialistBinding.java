/*
 * Declares the typed binding for the activity_welfare_specialist layout. It exposes the included
 * toolbar, an image, a list and a text view, plus a slot for a WelfareSpecialistViewModel. Callers
 * obtain it from the inflate or bind factories, which pass the layout id to ViewDataBinding so
 * that it creates the concrete subclass. That subclass supplies the views through the constructor
 * and implements setViewModel.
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

public abstract class ActivityWelfareSpecialistBinding extends ViewDataBinding {
  /**
   * Binding for the included common toolbar layout, so callers can reach its views.
   */
  @NonNull
  public final cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar;

  /**
   * ImageView found by id; no expression in this layout sets it.
   */
  @NonNull
  public final android.widget.ImageView ivWelfareBanner;

  /**
   * RecyclerView found by id; nothing bound here attaches an adapter or data, so that is left to
   * the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWelfareSpecialists;

  /**
   * TextView found by id, with no bound expression.
   */
  @NonNull
  public final android.widget.TextView title;

  /**
   * Read by getViewModel and written only through the subclass's setViewModel.
   */
  @Bindable
  protected cam.android.hp.ab.user.internal.welfare.WelfareSpecialistViewModel mViewModel;

  /**
   * The four views are stored once and stay fixed for the binding's lifetime.
   */
  protected ActivityWelfareSpecialistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar,
      android.widget.ImageView ivWelfareBanner,
      androidx.recyclerview.widget.RecyclerView rvWelfareSpecialists,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.ivWelfareBanner = ivWelfareBanner;
    this.rvWelfareSpecialists = rvWelfareSpecialists;
    this.title = title;
  }

  /**
   * The subclass decides whether setting it marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable cam.android.hp.ab.user.internal.welfare.WelfareSpecialistViewModel viewModel);

  @Nullable
  public cam.android.hp.ab.user.internal.welfare.WelfareSpecialistViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot follows LayoutInflater rules, so with a null root
   * nothing is attached.
   */
  @NonNull
  public static ActivityWelfareSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant. The cast requires the layout resource to map to this binding
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityWelfareSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityWelfareSpecialistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare_specialist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareSpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareSpecialistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so adding the root view is the caller's job.
    return (ActivityWelfareSpecialistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_welfare_specialist, null, false, component);
  }

  @NonNull
  public static ActivityWelfareSpecialistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static ActivityWelfareSpecialistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelfareSpecialistBinding)ViewDataBinding.bind(component, view, R.layout.activity_welfare_specialist);
  }
}
