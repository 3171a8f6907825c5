/*
 * Gives typed access to the fragment_dashboard_intel layout through one RecyclerView field,
 * recyclerViewDashboard, which the constructor sets once. The static inflate and bind overloads
 * are the ways to get an instance. Each short form adds DataBindingUtil's default component and
 * calls a deprecated form that passes R.layout.fragment_dashboard_intel to ViewDataBinding, which
 * returns the subclass matching that layout id.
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

public abstract class FragmentDashboardIntelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewDashboard;

  /**
   * The subclass supplies the RecyclerView cast from its bindings slot 1; the field count is
   * handed straight to ViewDataBinding.
   */
  protected FragmentDashboardIntelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerViewDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewDashboard = recyclerViewDashboard;
  }

  @NonNull
  public static FragmentDashboardIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentDashboardIntelBinding>inflateInternal(inflater, R.layout.fragment_dashboard_intel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardIntelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardIntelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout's root-level layout attributes are not applied to any
    // container.
    return ViewDataBinding.<FragmentDashboardIntelBinding>inflateInternal(inflater, R.layout.fragment_dashboard_intel, null, false, component);
  }

  public static FragmentDashboardIntelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardIntelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding recorded on an already inflated fragment_dashboard_intel view, or
    // creates one; the cast depends on that layout id mapping to this class's subclass.
    return (FragmentDashboardIntelBinding)bind(component, view, R.layout.fragment_dashboard_intel);
  }
}
