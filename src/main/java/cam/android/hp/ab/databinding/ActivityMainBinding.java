/*
 * Base binding for the main screen layout. It holds the included server-status binding, the tab
 * bar and the page container as final fields, plus a MainViewModel variable. The generated
 * subclass fills the fields through the protected constructor and implements setViewModel. Callers
 * get an instance through the static inflate and bind overloads, which all pass
 * R.layout.activity_main to ViewDataBinding.
 */
package cam.android.hp.ab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.databinding.CommonNetworkWarnBinding;
import androidx.viewpager2.widget.ViewPager2;
import cam.android.hp.ab.R;
import cam.android.hp.ab.common.widget.HpTabLayout;
import cam.android.hp.ab.main.model.MainViewModel;

/**
 * Binding of the main screen: the server-status bar (common_network_warn), the tab pages and the bottom tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonNetworkWarnBinding layoutServerStatus;

  @NonNull
  public final HpTabLayout tabLayout;

  /**
   * Pages and tabs are separate views, and these bindings do not connect them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected MainViewModel mViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonNetworkWarnBinding layoutServerStatus, HpTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutServerStatus = layoutServerStatus;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass's setVariable routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflation: the result is not attached, and its root keeps no layout params until
    // it is added.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main, casting the general ViewDataBinding
    // result.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
