/*
 * Holds final references to the views of the activity_address layout: an included toolbar binding,
 * a RecyclerView, a status-bar placeholder, a StatusViewLayout and a ViewPager2. No bindable
 * variable is declared, so the class offers typed view access plus construction. The inflate
 * overloads create the view tree and the bind overloads wrap an existing one. Both sets delegate
 * to ViewDataBinding helpers with R.layout.activity_address and either the default or a supplied
 * binding component.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.framework.StatusViewLayout;
import cam.android.hp.framework.placeholder.StatusBarPlaceholder;

/**
 * 收货地址视图绑定类实例。
 */
public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final StatusBarPlaceholder statusBar;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final ViewPager2 vpAddressList;

  /**
   * Called by the concrete subclass once every view is resolved; the fields are final, so these
   * references never change afterwards.
   */
  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding ilToolbar, RecyclerView rvTabs, StatusBarPlaceholder statusBar,
      StatusViewLayout statusView, ViewPager2 vpAddressList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.rvTabs = rvTabs;
    this.statusBar = statusBar;
    this.statusView = statusView;
    this.vpAddressList = vpAddressList;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false mean the root comes back unattached, and layout params
    // from a parent are not applied.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_address, since the base bind resolves the binding type by
    // this layout id before the cast.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
