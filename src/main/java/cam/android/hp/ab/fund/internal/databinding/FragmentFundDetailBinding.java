/*
 * Declares the typed binding for the fund detail fragment layout: public final references to an
 * included toolbar binding, a RecyclerView, a SmartRefreshLayout, a StatusViewLayout and two
 * CommonTextViews, plus a bindable FundDetailViewModel. The constructor only stores what the
 * generated subclass resolved, and the subclass implements setViewModel. The static inflate and
 * bind methods all delegate to ViewDataBinding with R.layout.fragment_fund_detail, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.common.widget.CommonTextView;
import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.ab.fund.internal.detail.FundDetailViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFundDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final CommonTextView tvDate;

  @NonNull
  public final CommonTextView tvType;

  @Bindable
  protected FundDetailViewModel mViewModel;

  protected FragmentFundDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarBinding ilToolbar, RecyclerView rvData, SmartRefreshLayout srl,
      StatusViewLayout statusView, CommonTextView tvDate, CommonTextView tvType) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
    // the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.rvData = rvData;
    this.srl = srl;
    this.statusView = statusView;
    this.tvDate = tvDate;
    this.tvType = tvType;
  }

  /**
   * Implemented by the subclass; setVariable with BR.viewModel also ends up here.
   */
  public abstract void setViewModel(@Nullable FundDetailViewModel viewModel);

  @Nullable
  public FundDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentFundDetailBinding>inflateInternal(inflater, R.layout.fragment_fund_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentFundDetailBinding>inflateInternal(inflater, R.layout.fragment_fund_detail, null, false, component);
  }

  public static FragmentFundDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFundDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind helper; the view must be the root of a hierarchy inflated
    // from fragment_fund_detail.
    return (FragmentFundDetailBinding)bind(component, view, R.layout.fragment_fund_detail);
  }
}
