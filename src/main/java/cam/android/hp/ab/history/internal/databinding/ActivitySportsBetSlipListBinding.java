/*
 * Gives typed access to the activity_sports_bet_slip_list layout, with the same shape as the
 * announcement list binding: a fragmentContainer view plus the binding of an included common
 * toolbar. Overloads without a component fetch DataBindingUtil's default component and forward to
 * the deprecated ones. Those pass R.layout.activity_sports_bet_slip_list to ViewDataBinding and
 * cast the binding it returns.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class ActivitySportsBetSlipListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View fragmentContainer;

  /**
   * A nested binding for the included toolbar, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar;

  /**
   * Both fields are final and assigned only here, so they point at the same objects for the
   * binding's lifetime.
   */
  protected ActivitySportsBetSlipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View fragmentContainer,
      cam.android.hp.ab.common.databinding.CommonToolbarBinding ilToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.ilToolbar = ilToolbar;
  }

  @NonNull
  public static ActivitySportsBetSlipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsBetSlipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; the caller
    // attaches the returned root.
    return (ActivitySportsBetSlipListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sports_bet_slip_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportsBetSlipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsBetSlipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySportsBetSlipListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sports_bet_slip_list, null, false, component);
  }

  @NonNull
  public static ActivitySportsBetSlipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportsBetSlipListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivitySportsBetSlipListBinding)ViewDataBinding.bind(component, view, R.layout.activity_sports_bet_slip_list);
  }
}
