/*
 * Abstract base binding for the sport list fragment. It holds eighteen views and two bindable
 * variables, view and viewModel. The Impl subclass passes the views through the protected
 * constructor and implements setView and setViewModel. The getters return the protected fields
 * mView and mViewModel, which those setters are left to assign. Every inflate and bind factory
 * ends in ViewDataBinding with R.layout.fragment_sport_list, so callers get the concrete class
 * only through these factories.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cam.android.hp.ab.common.widget.RecyclerViewAtViewPager2;
import cam.android.hp.ab.common.widget.StateLayout;
import cam.android.hp.ab.sports.events.internal.R;
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentSportListBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton ibBackTop;

  @NonNull
  public final ImageView ivCollapseAll;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final AppCompatImageView ivSwitch2;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final MagicIndicator magicIndicatorTimer;

  /**
   * The main list uses RecyclerViewAtViewPager2 rather than a plain RecyclerView; callers reach it
   * as that type.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  /**
   * Unlike the main list, the league filter is a plain RecyclerView.
   */
  @NonNull
  public final RecyclerView rvLeagueFilter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvFontBig;

  @NonNull
  public final AppCompatTextView tvFontLabel;

  @NonNull
  public final AppCompatTextView tvFontSmall;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View viewTimeBg;

  @Bindable
  protected View mView;

  /**
   * Null until setViewModel is called; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected SportsListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The eighteen views arrive
   * in the same order as the field declarations above.
   */
  protected FragmentSportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      ImageButton ibBackTop,
      ImageView ivCollapseAll,
      AppCompatImageView ivSwitch,
      AppCompatImageView ivSwitch2,
      LinearLayout llFont,
      MagicIndicator magicIndicatorTimer,
      RecyclerViewAtViewPager2 recyclerView,
      RecyclerView rvLeagueFilter,
      SmartRefreshLayout smartRefreshLayout,
      StateLayout stateLayout,
      AppCompatTextView tvFilter,
      AppCompatTextView tvFontBig,
      AppCompatTextView tvFontLabel,
      AppCompatTextView tvFontSmall,
      AppCompatTextView tvLeague,
      AppCompatTextView tvTime,
      View viewTimeBg) {
    // The base class must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ibBackTop = ibBackTop;
    this.ivCollapseAll = ivCollapseAll;
    this.ivSwitch = ivSwitch;
    this.ivSwitch2 = ivSwitch2;
    this.llFont = llFont;
    this.magicIndicatorTimer = magicIndicatorTimer;
    this.recyclerView = recyclerView;
    this.rvLeagueFilter = rvLeagueFilter;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stateLayout = stateLayout;
    this.tvFilter = tvFilter;
    this.tvFontBig = tvFontBig;
    this.tvFontLabel = tvFontLabel;
    this.tvFontSmall = tvFontSmall;
    this.tvLeague = tvLeague;
    this.tvTime = tvTime;
    this.viewTimeBg = viewTimeBg;
  }

  /**
   * Abstract, so the subclass decides how storing a view triggers a rebind; getView reads mView
   * back.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    // Returns the stored field, which is null until a view has been stored.
    return mView;
  }

  /**
   * Abstract for the same reason as setView; getViewModel reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable SportsListViewModel viewModel);

  @Nullable
  public SportsListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overload without a component argument passes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload with an explicit component; inflateInternal picks the binding class from
    // the layout id.
    return ViewDataBinding.<FragmentSportListBinding>inflateInternal(inflater, R.layout.fragment_sport_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view gets no container layout params and is not attached.
    return ViewDataBinding.<FragmentSportListBinding>inflateInternal(inflater, R.layout.fragment_sport_list, null, false, component);
  }

  @NonNull
  public static FragmentSportListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_sport_list; a view from another layout fails
    // here.
    return (FragmentSportListBinding)bind(component, view, R.layout.fragment_sport_list);
  }
}
