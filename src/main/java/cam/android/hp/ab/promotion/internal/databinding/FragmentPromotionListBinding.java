/*
 * Abstract data binding for the fragment_promotion_list layout. It holds a content container, an
 * included toolbar binding, a RecyclerView, a status bar placeholder and a SmartRefreshLayout,
 * plus two bindable variables, a PromotionListViewModel and a View. Its inflate and bind overloads
 * work like the member-day binding's: the ones without a component argument pass the default
 * component on, and every path resolves through R.layout.fragment_promotion_list.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.PromotionListViewModel;
import cam.android.hp.framework.placeholder.StatusBarPlaceholder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPromotionListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  /**
   * The toolbar is held as its own CommonToolbarBinding rather than as a view, so its child views
   * are reached through this nested binding.
   */
  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final StatusBarPlaceholder statusBar;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected PromotionListViewModel mViewModel;

  @Bindable
  protected View mView;

  /**
   * Arguments map to fields by position, so a subclass's super call must keep this order.
   */
  protected FragmentPromotionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContent, CommonToolbarBinding ilToolbar, RecyclerView rvDiscount,
      StatusBarPlaceholder statusBar, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ilToolbar = ilToolbar;
    this.rvDiscount = rvDiscount;
    this.statusBar = statusBar;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable PromotionListViewModel viewModel);

  @Nullable
  public PromotionListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract like setViewModel; the concrete binding decides what storing the view triggers.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionListBinding>inflateInternal(inflater, R.layout.fragment_promotion_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentPromotionListBinding>inflateInternal(inflater, R.layout.fragment_promotion_list, null, false, component);
  }

  public static FragmentPromotionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding result to this class for the promotion list layout.
    return (FragmentPromotionListBinding)bind(component, view, R.layout.fragment_promotion_list);
  }
}
