/*
 * Gives typed access to the fragment_dashboard_lineup layout through the RecyclerView rvLineUp and
 * the StatusViewLayout statusLayout, both stored once by the constructor. Instances come only from
 * the static inflate and bind methods. Each convenience overload supplies DataBindingUtil's
 * default component and forwards to a deprecated overload that hands
 * R.layout.fragment_dashboard_lineup to ViewDataBinding. ViewDataBinding then inflates the layout
 * or looks up the existing binding and returns the matching subclass.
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

public abstract class FragmentDashboardLineupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLineUp;

  @NonNull
  public final cam.android.hp.framework.StatusViewLayout statusLayout;

  /**
   * The subclass passes its bindings slots 1 and 2 in this order, RecyclerView then status layout;
   * the field count goes unchanged to ViewDataBinding.
   */
  protected FragmentDashboardLineupBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvLineUp, cam.android.hp.framework.StatusViewLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLineUp = rvLineUp;
    this.statusLayout = statusLayout;
  }

  @NonNull
  public static FragmentDashboardLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view stays
    // unattached.
    return ViewDataBinding.<FragmentDashboardLineupBinding>inflateInternal(inflater, R.layout.fragment_dashboard_lineup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent means layout attributes on the layout's root element are not
    // applied to any container.
    return ViewDataBinding.<FragmentDashboardLineupBinding>inflateInternal(inflater, R.layout.fragment_dashboard_lineup, null, false, component);
  }

  public static FragmentDashboardLineupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardLineupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_dashboard_lineup; the cast holds because that layout
    // id maps to this class's subclass.
    return (FragmentDashboardLineupBinding)bind(component, view, R.layout.fragment_dashboard_lineup);
  }
}
