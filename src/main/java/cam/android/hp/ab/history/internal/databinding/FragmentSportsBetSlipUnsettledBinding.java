/*
 * Declares the typed view handles and two bindable variables, an unsettled view model and an
 * announcement model, for the unsettled bet-slip layout, along with static factories that inflate
 * or bind it. Overloads without a component use the default DataBindingComponent and pass
 * R.layout.fragment_sports_bet_slip_unsettled through ViewDataBinding, which returns the concrete
 * subclass as this type. View fields are final and set once in the constructor, and subclasses
 * implement both setters.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.widget.CenteredDrawableTextView;
import cam.android.hp.ab.common.widget.MarqueeView;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.viewmodel.AnnouncementViewModel;
import cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipUnSettlementViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSportsBetSlipUnsettledBinding extends ViewDataBinding {
  @NonNull
  public final CenteredDrawableTextView acbBetOrderShare;

  @NonNull
  public final AppCompatTextView actNotice;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Binding of the included summary layout, not a view; its own views are reached through it.
   */
  @NonNull
  public final OrderIcUnsettlementValueBinding clSummary;

  @NonNull
  public final LinearLayout llMarqueeView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusViewLayout statusView;

  /**
   * Both variables are written only by the subclass setters, so each getter returns null until its
   * setter has run.
   */
  @Bindable
  protected SportsBetSlipUnSettlementViewModel mViewModel;

  @Bindable
  protected AnnouncementViewModel mAnnouncement;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
   * arrive already cast from the mapped array.
   */
  protected FragmentSportsBetSlipUnsettledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenteredDrawableTextView acbBetOrderShare, AppCompatTextView actNotice,
      ConstraintLayout clContent, OrderIcUnsettlementValueBinding clSummary,
      LinearLayout llMarqueeView, MarqueeView marqueeView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, StatusViewLayout statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbBetOrderShare = acbBetOrderShare;
    this.actNotice = actNotice;
    this.clContent = clContent;
    this.clSummary = clSummary;
    this.llMarqueeView = llMarqueeView;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable SportsBetSlipUnSettlementViewModel viewModel);

  @Nullable
  public SportsBetSlipUnSettlementViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAnnouncement(@Nullable AnnouncementViewModel announcement);

  @Nullable
  public AnnouncementViewModel getAnnouncement() {
    return mAnnouncement;
  }

  @NonNull
  public static FragmentSportsBetSlipUnsettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportsBetSlipUnsettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; a non-null root also supplies its layout
    // params.
    return ViewDataBinding.<FragmentSportsBetSlipUnsettledBinding>inflateInternal(inflater, R.layout.fragment_sports_bet_slip_unsettled, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsBetSlipUnsettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportsBetSlipUnsettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<FragmentSportsBetSlipUnsettledBinding>inflateInternal(inflater, R.layout.fragment_sports_bet_slip_unsettled, null, false, component);
  }

  public static FragmentSportsBetSlipUnsettledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportsBetSlipUnsettledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by the base bind; view is expected to be this
    // layout's root.
    return (FragmentSportsBetSlipUnsettledBinding)bind(component, view, R.layout.fragment_sports_bet_slip_unsettled);
  }
}
