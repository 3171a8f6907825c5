/*
 * Declares the typed handle for the world-cup fragment layout. It exposes five included bindings,
 * a scroll view and a refresh layout as final fields, plus a view-model slot whose setter a
 * subclass supplies. Every inflate and bind overload ends in ViewDataBinding with the
 * fragment_world_cup layout. The overloads that take no component use the default binding
 * component.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;
import cam.android.hp.ab.live.internal.worldcup.WorldCupViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWorldCupBinding extends ViewDataBinding {
  @NonNull
  public final ItemWorldCupBannerBinding bannerLayout;

  @NonNull
  public final ItemWorldCupExplanationBinding explanationLayout;

  @NonNull
  public final ItemWorldCupLiveBinding liveLayout;

  @NonNull
  public final LayoutWorldCupMatchBinding matchLayout;

  @NonNull
  public final LayoutWorldCupMatchScheduleBinding matchScheduleLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read back by getViewModel and written by the subclass's setViewModel; it may be null.
   */
  @Bindable
  protected WorldCupViewModel mViewModel;

  /**
   * Each field is assigned once here. _localFieldCount is the number of observed local fields the
   * subclass tracks.
   */
  protected FragmentWorldCupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWorldCupBannerBinding bannerLayout, ItemWorldCupExplanationBinding explanationLayout,
      ItemWorldCupLiveBinding liveLayout, LayoutWorldCupMatchBinding matchLayout,
      LayoutWorldCupMatchScheduleBinding matchScheduleLayout, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.explanationLayout = explanationLayout;
    this.liveLayout = liveLayout;
    this.matchLayout = matchLayout;
    this.matchScheduleLayout = matchScheduleLayout;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable WorldCupViewModel viewModel);

  @Nullable
  public WorldCupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached, and uses the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_world_cup and returns the binding created for it. The
    // other inflate overloads all route through here or the next method.
    return ViewDataBinding.<FragmentWorldCupBinding>inflateInternal(inflater, R.layout.fragment_world_cup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorldCupBinding>inflateInternal(inflater, R.layout.fragment_world_cup, null, false, component);
  }

  @NonNull
  public static FragmentWorldCupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast assumes the view was inflated from
    // fragment_world_cup.
    return (FragmentWorldCupBinding)bind(component, view, R.layout.fragment_world_cup);
  }
}
