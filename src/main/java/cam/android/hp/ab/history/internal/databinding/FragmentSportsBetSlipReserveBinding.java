/*
 * Typed handle for the fragment_sports_bet_slip_reserve layout. It exposes twelve views and one
 * nested binding as final fields, plus a bindable SportsBetSlipReserveViewModel. Callers get an
 * instance from the static inflate overloads for R.layout.fragment_sports_bet_slip_reserve or from
 * bind on an existing view. The forms without a component pass DataBindingUtil's default to the
 * @Deprecated forms. A subclass supplies every reference through the protected constructor and
 * decides how setViewModel stores the model, which getViewModel then reads.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.common.widget.CenteredDrawableTextView;
import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.viewmodel.SportsBetSlipReserveViewModel;
import cam.android.hp.framework.StatusViewLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSportsBetSlipReserveBinding extends ViewDataBinding {
  @NonNull
  public final CenteredDrawableTextView acbBetOrderShare;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Unlike the other fields this is a binding, not a view: the views of that sub-layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final OrderIcReserveValueBinding clSummary;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final View indicatorFailed;

  @NonNull
  public final View indicatorInProgress;

  @NonNull
  public final ConstraintLayout llFailed;

  @NonNull
  public final ConstraintLayout llInProgress;

  @NonNull
  public final LinearLayout llReserveTab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvInProgress;

  /**
   * Null until setViewModel stores a value, so getViewModel may return null.
   */
  @Bindable
  protected SportsBetSlipReserveViewModel mViewModel;

  /**
   * Only subclasses call this, passing all thirteen references; each is stored once into a final
   * field and never reassigned.
   */
  protected FragmentSportsBetSlipReserveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CenteredDrawableTextView acbBetOrderShare, ConstraintLayout clContent,
      OrderIcReserveValueBinding clSummary, View indicatorFailed, View indicatorInProgress,
      ConstraintLayout llFailed, ConstraintLayout llInProgress, LinearLayout llReserveTab,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      StatusViewLayout statusView, TextView tvFailed, TextView tvInProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acbBetOrderShare = acbBetOrderShare;
    this.clContent = clContent;
    this.clSummary = clSummary;
    this.indicatorFailed = indicatorFailed;
    this.indicatorInProgress = indicatorInProgress;
    this.llFailed = llFailed;
    this.llInProgress = llInProgress;
    this.llReserveTab = llReserveTab;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
    this.tvFailed = tvFailed;
    this.tvInProgress = tvInProgress;
  }

  /**
   * An implementation has to write mViewModel for getViewModel to return the new value.
   */
  public abstract void setViewModel(@Nullable SportsBetSlipReserveViewModel viewModel);

  @Nullable
  public SportsBetSlipReserveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSportsBetSlipReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsBetSlipReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the reserve layout; root and attachToRoot follow LayoutInflater's rules for
    // parenting and layout parameters.
    return ViewDataBinding.<FragmentSportsBetSlipReserveBinding>inflateInternal(inflater, R.layout.fragment_sports_bet_slip_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsBetSlipReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsBetSlipReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree with no container layout parameters.
    return ViewDataBinding.<FragmentSportsBetSlipReserveBinding>inflateInternal(inflater, R.layout.fragment_sports_bet_slip_reserve, null, false, component);
  }

  @NonNull
  public static FragmentSportsBetSlipReserveBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsBetSlipReserveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view of this layout; the cast narrows the base-class result to this type.
    return (FragmentSportsBetSlipReserveBinding)bind(component, view, R.layout.fragment_sports_bet_slip_reserve);
  }
}
