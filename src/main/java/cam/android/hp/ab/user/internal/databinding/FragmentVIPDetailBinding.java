/*
 * Gives typed access to the views of the VIP detail layout and holds the VIPDetailViewModel bound
 * to it. Its public final fields expose the three row containers, the status view and the rule web
 * view, and mViewModel keeps the bound model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_v_i_p_detail. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). Because the class is abstract,
 * the object they return is a concrete subclass that implements setViewModel.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.vip.VIPDetailViewModel;
import cam.android.hp.framework.StatusViewLayout;

public abstract class FragmentVIPDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCapacityRows;

  @NonNull
  public final LinearLayout llExpAndUpgradeRows;

  @NonNull
  public final LinearLayout llRewardRows;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final WebView wvRule;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected VIPDetailViewModel mViewModel;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable slots the subclass will watch.
   */
  protected FragmentVIPDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCapacityRows, LinearLayout llExpAndUpgradeRows, LinearLayout llRewardRows,
      StatusViewLayout statusView, WebView wvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCapacityRows = llCapacityRows;
    this.llExpAndUpgradeRows = llExpAndUpgradeRows;
    this.llRewardRows = llRewardRows;
    this.statusView = statusView;
    this.wvRule = wvRule;
  }

  public abstract void setViewModel(@Nullable VIPDetailViewModel viewModel);

  @Nullable
  public VIPDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVIPDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVIPDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_v_i_p_detail. With attachToRoot true the new views are added under root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentVIPDetailBinding>inflateInternal(inflater, R.layout.fragment_v_i_p_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVIPDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVIPDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated views are attached to nothing and the caller
    // must add the root view itself.
    return ViewDataBinding.<FragmentVIPDetailBinding>inflateInternal(inflater, R.layout.fragment_v_i_p_detail, null, false, component);
  }

  public static FragmentVIPDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVIPDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_v_i_p_detail instead of inflating a new one, and
    // casts the result to this type.
    return (FragmentVIPDetailBinding)bind(component, view, R.layout.fragment_v_i_p_detail);
  }
}
