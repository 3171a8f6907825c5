/*
 * Binds the recharge parent layout, exposing its FrameLayout content and one variable, a
 * RechargeParentViewModel. The inflate overloads create fragment_recharge_parent, and bind wraps
 * an existing view. Either way the result is a subclass that fills content in its constructor and
 * implements setViewModel. getViewModel returns whatever that setter last stored, or null before
 * the first call.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.ab.fund.internal.recharge.viewmodel.RechargeParentViewModel;

public abstract class FragmentRechargeParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @Bindable
  protected RechargeParentViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable slots the
   * subclass uses; content is set once and never reassigned.
   */
  protected FragmentRechargeParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  public abstract void setViewModel(@Nullable RechargeParentViewModel viewModel);

  @Nullable
  public RechargeParentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRechargeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeParentBinding>inflateInternal(inflater, R.layout.fragment_recharge_parent, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false: the returned root is detached, and its layout parameters are
   * not resolved until it is added to a container.
   */
  @NonNull
  public static FragmentRechargeParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeParentBinding>inflateInternal(inflater, R.layout.fragment_recharge_parent, null, false, component);
  }

  public static FragmentRechargeParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_recharge_parent, since the library's result for that layout
   * id is cast to this type.
   */
  @Deprecated
  public static FragmentRechargeParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRechargeParentBinding)bind(component, view, R.layout.fragment_recharge_parent);
  }
}
