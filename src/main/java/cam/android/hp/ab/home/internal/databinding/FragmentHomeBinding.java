/*
 * Declares the data-binding class for the fragment_home layout, with public final fields for the
 * banner, its indicator, the header images, category tabs, game list and refresh layout, plus a
 * bindable HomeViewModel slot. The static inflate and bind methods never build an instance
 * themselves. They pass the layout ID to ViewDataBinding.inflateInternal or bind, and the
 * data-binding runtime returns a concrete subclass, FragmentHomeBindingImpl, which fills these
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * The overloads that take a component are deprecated.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.widget.BannerIndicatorView;
import cam.android.hp.ab.home.internal.R;
import cam.android.hp.ab.home.internal.home.HomeViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final BannerIndicatorView bivHomeBanner;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final ImageView ivDivider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWorldCup;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView rvCategoryTabs;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout topHeader;

  /**
   * Stored by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its bindings array; _localFieldCount is how
   * many observable fields the binding tracks, and the subclass passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner, BannerIndicatorView bivHomeBanner, FrameLayout flBanner,
      ImageView ivCustom, ImageView ivDivider, ImageView ivLogo, ImageView ivWorldCup,
      LinearLayout rootLayout, RecyclerView rvCategoryTabs, RecyclerView rvGameList,
      SmartRefreshLayout smartRefreshLayout, FrameLayout topHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bivHomeBanner = bivHomeBanner;
    this.flBanner = flBanner;
    this.ivCustom = ivCustom;
    this.ivDivider = ivDivider;
    this.ivLogo = ivLogo;
    this.ivWorldCup = ivWorldCup;
    this.rootLayout = rootLayout;
    this.rvCategoryTabs = rvCategoryTabs;
    this.rvGameList = rvGameList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topHeader = topHeader;
  }

  /**
   * Implemented in the subclass, which only stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default component held by DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home and has the data-binding runtime build the
    // binding for it. attachToParent is passed straight through, unlike the view-binding classes
    // here, which attach by hand.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, matching the one-argument inflate.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a FragmentHomeBinding for R.layout.fragment_home;
    // this bind overload takes the component first and the layout ID last.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
