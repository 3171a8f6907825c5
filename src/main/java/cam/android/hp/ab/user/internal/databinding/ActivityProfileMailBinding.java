/*
 * Holds final references to the views of the activity_profile_mail layout: an included toolbar
 * binding, a RecyclerView, a SmartRefreshLayout and a status-bar placeholder. It declares no
 * bindable variable, so it serves as typed view access plus construction. The inflate overloads
 * build a new tree from R.layout.activity_profile_mail, and the bind overloads wrap an existing
 * one. Each overload delegates to a ViewDataBinding helper with either the default binding
 * component or one the caller supplies.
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

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.framework.placeholder.StatusBarPlaceholder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 个人中心邮件视图绑定类实例。
 */
public abstract class ActivityProfileMailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvProfileMail;

  @NonNull
  public final SmartRefreshLayout srlMail;

  @NonNull
  public final StatusBarPlaceholder statusBar;

  /**
   * Expects every reference already resolved by the subclass; the final fields keep them fixed for
   * the binding's lifetime.
   */
  protected ActivityProfileMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding ilToolbar, RecyclerView rvProfileMail, SmartRefreshLayout srlMail,
      StatusBarPlaceholder statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.rvProfileMail = rvProfileMail;
    this.srlMail = srlMail;
    this.statusBar = statusBar;
  }

  @NonNull
  public static ActivityProfileMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileMailBinding>inflateInternal(inflater, R.layout.activity_profile_mail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<ActivityProfileMailBinding>inflateInternal(inflater, R.layout.activity_profile_mail, null, false, component);
  }

  public static ActivityProfileMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileMailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class for this layout id, so the view must originate from
    // activity_profile_mail for the cast to succeed.
    return (ActivityProfileMailBinding)bind(component, view, R.layout.activity_profile_mail);
  }
}
