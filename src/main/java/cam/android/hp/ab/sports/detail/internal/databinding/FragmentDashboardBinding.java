/*
 * Gives typed access to the fragment_dashboard layout through a MagicIndicator and a ViewPager2,
 * which the constructor stores once. Instances come from the static inflate and bind methods. Each
 * convenience overload adds DataBindingUtil's default component and calls a deprecated overload
 * that gives R.layout.fragment_dashboard to ViewDataBinding. ViewDataBinding then inflates the
 * layout or looks up the binding and returns the matching subclass.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpContainerDetail;

  /**
   * Both views arrive already cast by the subclass from its bindings array, indicator first and
   * pager second; the field count is simply handed to ViewDataBinding.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager2.widget.ViewPager2 vpContainerDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpContainerDetail = vpContainerDetail;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree whose root-level layout attributes are not
    // applied to any parent.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_dashboard; the cast is valid because that
    // layout id maps to this class's subclass.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
