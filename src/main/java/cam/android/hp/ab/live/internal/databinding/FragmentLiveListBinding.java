/*
 * Exposes the views of fragment_live_list as final fields: a BannerViewPager, a
 * BannerIndicatorView, a FrameLayout, a SmartRefreshLayout and a NestedScrollView. It also exposes
 * six bindings of included item layouts: title, tab, sticky tab, big, list and soon. Unlike the
 * other screen bindings here, it declares no view model variable, so it has no setter or getter.
 * Every static inflate and bind method passes R.layout.fragment_live_list to ViewDataBinding and
 * returns the concrete subclass.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.widget.BannerIndicatorView;
import cam.android.hp.ab.live.internal.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentLiveListBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  /**
   * Holds the binding of an included layout rather than a view, as do livingLayout, soonLayout,
   * stickyTabLayout, tabLayout and titleLayout; their views are reached through each binding's own
   * fields.
   */
  @NonNull
  public final ItemLivingBigBinding bigLayout;

  @NonNull
  public final BannerIndicatorView bivLiveBanner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ItemLivingListBinding livingLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ItemLivingSoonBinding soonLayout;

  /**
   * Its type is separate from tabLayout's, so the two hold independent view sets and must each be
   * updated on their own.
   */
  @NonNull
  public final ItemLivingTabStickyBinding stickyTabLayout;

  @NonNull
  public final ItemLivingTabBinding tabLayout;

  @NonNull
  public final ItemLivingTitleBinding titleLayout;

  /**
   * Takes the eleven references in name order after _localFieldCount. The count tells the base
   * class how many observable slots the concrete subclass reserves.
   */
  protected FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, ItemLivingBigBinding bigLayout, BannerIndicatorView bivLiveBanner,
      FrameLayout flBanner, ItemLivingListBinding livingLayout, NestedScrollView nestedScrollView,
      SmartRefreshLayout refreshLayout, ItemLivingSoonBinding soonLayout,
      ItemLivingTabStickyBinding stickyTabLayout, ItemLivingTabBinding tabLayout,
      ItemLivingTitleBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bigLayout = bigLayout;
    this.bivLiveBanner = bivLiveBanner;
    this.flBanner = flBanner;
    this.livingLayout = livingLayout;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.soonLayout = soonLayout;
    this.stickyTabLayout = stickyTabLayout;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root has no parent.
    return ViewDataBinding.<FragmentLiveListBinding>inflateInternal(inflater, R.layout.fragment_live_list, null, false, component);
  }

  public static FragmentLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_live_list, and the result is cast to this type.
    return (FragmentLiveListBinding)bind(component, view, R.layout.fragment_live_list);
  }
}
