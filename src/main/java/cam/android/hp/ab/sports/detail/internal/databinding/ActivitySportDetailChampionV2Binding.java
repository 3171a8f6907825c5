/*
 * Binds the second version of the champion-detail layout. It holds references to a collapsing
 * header, a toolbar row, a status-bar placeholder, a status layout, a list, a back-to-top button
 * and a bottom bet button. Unlike the other bindings shown, it declares a bindable
 * ChampionDetailViewModel variable. Subclasses must implement setViewModel, while getViewModel
 * simply returns the mViewModel field, which is null until something assigns it. Inflation and
 * binding use the fully qualified layout resource activity_sport_detail_champion_v2, following the
 * same default-component forwarding as the other bindings.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.widget.BottomBetButton;
import cam.android.hp.ab.sports.detail.internal.sports.champion.ChampionDetailViewModel;
import cam.android.hp.framework.StatusViewLayout;
import cam.android.hp.framework.placeholder.StatusBarPlaceholder;

import com.coorchice.library.SuperTextView;

public abstract class ActivitySportDetailChampionV2Binding extends ViewDataBinding {
  /**
   * The bet button sits at the bottom of the layout; any behaviour must be wired up by screen
   * code.
   */
  @NonNull
  public final BottomBetButton bbbChampionDetail;

  @NonNull
  public final ConstraintLayout clCollapsing;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The collapsing header is split across flCollapsing, clCollapsing, ivCollapsing and the two
   * tvCollapsing text views.
   */
  @NonNull
  public final FrameLayout flCollapsing;

  @NonNull
  public final ImageButton ibBackTop;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBetSlipRecord;

  @NonNull
  public final AppCompatImageView ivCollapsing;

  @NonNull
  public final ConstraintLayout llToolbar;

  /**
   * Marked nullable, unlike every other view here, so callers must check it for null before use.
   */
  @Nullable
  public final FrameLayout moneyBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The status layout wraps the content; switching between its states is left to callers.
   */
  @NonNull
  public final StatusViewLayout stateLayout;

  @NonNull
  public final StatusBarPlaceholder statusBar;

  @NonNull
  public final SuperTextView stvTitle;

  @NonNull
  public final AppCompatTextView tvCollapsingEndTime;

  @NonNull
  public final AppCompatTextView tvCollapsingTitle;

  /**
   * Bindable, so a change to it can be reported by its property id; it is read through
   * getViewModel and written only through setViewModel.
   */
  @Bindable
  protected ChampionDetailViewModel mViewModel;

  /**
   * Parameters follow the field order and are assigned one-to-one; moneyBar may arrive as null.
   */
  protected ActivitySportDetailChampionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBetButton bbbChampionDetail, ConstraintLayout clCollapsing,
      ConstraintLayout clContent, FrameLayout flCollapsing, ImageButton ibBackTop,
      AppCompatImageView ivBack, AppCompatImageView ivBetSlipRecord, AppCompatImageView ivCollapsing,
      ConstraintLayout llToolbar, FrameLayout moneyBar, RecyclerView recyclerView,
      StatusViewLayout stateLayout, StatusBarPlaceholder statusBar, SuperTextView stvTitle,
      AppCompatTextView tvCollapsingEndTime, AppCompatTextView tvCollapsingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbbChampionDetail = bbbChampionDetail;
    this.clCollapsing = clCollapsing;
    this.clContent = clContent;
    this.flCollapsing = flCollapsing;
    this.ibBackTop = ibBackTop;
    this.ivBack = ivBack;
    this.ivBetSlipRecord = ivBetSlipRecord;
    this.ivCollapsing = ivCollapsing;
    this.llToolbar = llToolbar;
    this.moneyBar = moneyBar;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.statusBar = statusBar;
    this.stvTitle = stvTitle;
    this.tvCollapsingEndTime = tvCollapsingEndTime;
    this.tvCollapsingTitle = tvCollapsingTitle;
  }

  /**
   * Implementations are expected to store the model in mViewModel, since the getter reads only
   * that field.
   */
  public abstract void setViewModel(@Nullable ChampionDetailViewModel viewModel);

  @Nullable
  public ChampionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySportDetailChampionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportDetailChampionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource is fully qualified; a non-null root only supplies layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySportDetailChampionV2Binding>inflateInternal(inflater, cam.android.hp.ab.sports.detail.internal.R.layout.activity_sport_detail_champion_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportDetailChampionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportDetailChampionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller attaches it and sets a view model before
    // expecting bound content.
    return ViewDataBinding.<ActivitySportDetailChampionV2Binding>inflateInternal(inflater, cam.android.hp.ab.sports.detail.internal.R.layout.activity_sport_detail_champion_v2, null, false, component);
  }

  public static ActivitySportDetailChampionV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportDetailChampionV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the champion-detail v2 layout for the cast to hold.
    return (ActivitySportDetailChampionV2Binding)bind(component, view, cam.android.hp.ab.sports.detail.internal.R.layout.activity_sport_detail_champion_v2);
  }
}
