/*
 * Exposes the views of activity_anchor_profile as final fields, together with the binding of an
 * included common toolbar, and holds an AnchorProfileViewModel variable. The views are a
 * SmartRefreshLayout, a StatusViewLayout and a RecyclerView. Every static inflate and bind method
 * passes R.layout.activity_anchor_profile to ViewDataBinding. They return the concrete subclass,
 * which fills the fields through the protected constructor.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.live.internal.R;
import cam.android.hp.ab.live.internal.anchor.profile.AnchorProfileViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAnchorProfileBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view; the toolbar's views are reached
   * through its own fields.
   */
  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final StatusViewLayout statusView;

  /**
   * Null until setViewModel is called, and getViewModel returns it as is.
   */
  @Bindable
  protected AnchorProfileViewModel mViewModel;

  /**
   * Arguments follow name order. In the subclass's bindings array, rvContent and statusView sit in
   * the opposite order, so the arguments must not be swapped.
   */
  protected ActivityAnchorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonToolbarBinding ilToolbar, SmartRefreshLayout refreshLayout,
      RecyclerView rvContent, StatusViewLayout statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable AnchorProfileViewModel viewModel);

  @Nullable
  public AnchorProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAnchorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityAnchorProfileBinding>inflateInternal(inflater, R.layout.activity_anchor_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityAnchorProfileBinding>inflateInternal(inflater, R.layout.activity_anchor_profile, null, false, component);
  }

  public static ActivityAnchorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_anchor_profile, and the result is cast to this type.
    return (ActivityAnchorProfileBinding)bind(component, view, R.layout.activity_anchor_profile);
  }
}
