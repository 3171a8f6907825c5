/*
 * Abstract data binding for the fragment_member_day layout: it holds one final reference per view
 * in that layout and the bound MemberDayViewModel, and it offers static factories that build the
 * binding. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_member_day, so every path ends
 * in the library creating the concrete binding for that layout id. Subclasses implement
 * setViewModel, and getViewModel reads back the protected field they write.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.MemberDayViewModel;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base type for the layout's binding; the view fields are public and final, so callers reach views
 * through this object rather than through findViewById.
 */
public abstract class FragmentMemberDayBinding extends ViewDataBinding {
  /**
   * Each view field below is set exactly once, in the constructor, from the argument of the same
   * name, and is never reassigned afterwards.
   */
  @NonNull
  public final FrameLayout flEntertainmentProgress1;

  @NonNull
  public final FrameLayout flEntertainmentProgress2;

  @NonNull
  public final FrameLayout flSportsProgress;

  @NonNull
  public final FrameLayout flWelfareProgress;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final LinearLayout layoutEntertainmentUnLogin;

  @NonNull
  public final LinearLayout layoutInfoHorizontal;

  /**
   * The only ConstraintLayout field; its horizontal counterpart above is a LinearLayout, so code
   * that adds children or sets layout params must use the matching LayoutParams class.
   */
  @NonNull
  public final ConstraintLayout layoutInfoVertical;

  @NonNull
  public final LinearLayout layoutSportsUnLogin;

  @NonNull
  public final LinearLayout layoutWelfareUnLogin;

  @NonNull
  public final LinearLayout llEntertainmentContent;

  @NonNull
  public final LinearLayout llEntertainmentRewards;

  @NonNull
  public final LinearLayout llEntertainmentTable;

  @NonNull
  public final LinearLayout llSportsContent;

  @NonNull
  public final LinearLayout llSportsRewards;

  @NonNull
  public final LinearLayout llSportsRewardsItems;

  @NonNull
  public final LinearLayout llSportsTable;

  @NonNull
  public final LinearLayout llWelfareContent;

  @NonNull
  public final LinearLayout llWelfareRewards;

  @NonNull
  public final LinearLayout llWelfareTable;

  @NonNull
  public final LinearLayout tabEntertainment;

  @NonNull
  public final TextView tabEntertainmentDate;

  @NonNull
  public final TextView tabEntertainmentType;

  @NonNull
  public final LinearLayout tabSports;

  @NonNull
  public final TextView tabSportsDate;

  @NonNull
  public final TextView tabSportsType;

  @NonNull
  public final LinearLayout tabWelfare;

  @NonNull
  public final TextView tabWelfareDate;

  @NonNull
  public final TextView tabWelfareType;

  @NonNull
  public final TextView tvEntertainmentLogin;

  @NonNull
  public final TextView tvEntertainmentProgress1;

  @NonNull
  public final TextView tvEntertainmentProgress2;

  @NonNull
  public final TextView tvEtDepositAmount1;

  @NonNull
  public final TextView tvEtDepositAmount2;

  @NonNull
  public final TextView tvEtRewardAmount;

  @NonNull
  public final TextView tvEtStatus;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGameValue;

  @NonNull
  public final TextView tvGameValueH;

  @NonNull
  public final TextView tvSportBetAmount1;

  @NonNull
  public final TextView tvSportBetAmount2;

  @NonNull
  public final TextView tvSportRewardAmount1;

  @NonNull
  public final TextView tvSportRewardAmount2;

  @NonNull
  public final TextView tvSportsLogin;

  @NonNull
  public final TextView tvSportsProgress;

  @NonNull
  public final TextView tvSportsStatus;

  @NonNull
  public final TextView tvSportsTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTimeValueH;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipValue;

  @NonNull
  public final TextView tvVipValueH;

  @NonNull
  public final TextView tvWelActiveDays;

  @NonNull
  public final TextView tvWelRewardAmount;

  @NonNull
  public final TextView tvWelStatus;

  @NonNull
  public final TextView tvWelfareLogin;

  @NonNull
  public final TextView tvWelfareProgress;

  @NonNull
  public final TextView tvWelfareTip;

  /**
   * These four fields are typed as plain View, so only View-level properties such as size,
   * visibility or background can be changed without a cast.
   */
  @NonNull
  public final View viewEntertainmentProgress1Fill;

  @NonNull
  public final View viewEntertainmentProgress2Fill;

  @NonNull
  public final View viewSportsProgressFill;

  @NonNull
  public final View viewWelfareProgressFill;

  /**
   * A WebView field; any loading or settings for it must be applied by the code that owns this
   * binding.
   */
  @NonNull
  public final WebView wvActivityRule;

  @Bindable
  protected MemberDayViewModel mViewModel;

  /**
   * Arguments are matched to fields by position, so a subclass's super call must list the views in
   * exactly this order; _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected FragmentMemberDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEntertainmentProgress1, FrameLayout flEntertainmentProgress2,
      FrameLayout flSportsProgress, FrameLayout flWelfareProgress, ShapeableImageView ivBanner,
      LinearLayout layoutEntertainmentUnLogin, LinearLayout layoutInfoHorizontal,
      ConstraintLayout layoutInfoVertical, LinearLayout layoutSportsUnLogin,
      LinearLayout layoutWelfareUnLogin, LinearLayout llEntertainmentContent,
      LinearLayout llEntertainmentRewards, LinearLayout llEntertainmentTable,
      LinearLayout llSportsContent, LinearLayout llSportsRewards,
      LinearLayout llSportsRewardsItems, LinearLayout llSportsTable, LinearLayout llWelfareContent,
      LinearLayout llWelfareRewards, LinearLayout llWelfareTable, LinearLayout tabEntertainment,
      TextView tabEntertainmentDate, TextView tabEntertainmentType, LinearLayout tabSports,
      TextView tabSportsDate, TextView tabSportsType, LinearLayout tabWelfare,
      TextView tabWelfareDate, TextView tabWelfareType, TextView tvEntertainmentLogin,
      TextView tvEntertainmentProgress1, TextView tvEntertainmentProgress2,
      TextView tvEtDepositAmount1, TextView tvEtDepositAmount2, TextView tvEtRewardAmount,
      TextView tvEtStatus, TextView tvGame, TextView tvGameValue, TextView tvGameValueH,
      TextView tvSportBetAmount1, TextView tvSportBetAmount2, TextView tvSportRewardAmount1,
      TextView tvSportRewardAmount2, TextView tvSportsLogin, TextView tvSportsProgress,
      TextView tvSportsStatus, TextView tvSportsTip, TextView tvTime, TextView tvTimeValue,
      TextView tvTimeValueH, TextView tvVip, TextView tvVipValue, TextView tvVipValueH,
      TextView tvWelActiveDays, TextView tvWelRewardAmount, TextView tvWelStatus,
      TextView tvWelfareLogin, TextView tvWelfareProgress, TextView tvWelfareTip,
      View viewEntertainmentProgress1Fill, View viewEntertainmentProgress2Fill,
      View viewSportsProgressFill, View viewWelfareProgressFill, WebView wvActivityRule) {
    // The ViewDataBinding constructor must run first, before any field is assigned, as Java
    // requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.flEntertainmentProgress1 = flEntertainmentProgress1;
    this.flEntertainmentProgress2 = flEntertainmentProgress2;
    this.flSportsProgress = flSportsProgress;
    this.flWelfareProgress = flWelfareProgress;
    this.ivBanner = ivBanner;
    this.layoutEntertainmentUnLogin = layoutEntertainmentUnLogin;
    this.layoutInfoHorizontal = layoutInfoHorizontal;
    this.layoutInfoVertical = layoutInfoVertical;
    this.layoutSportsUnLogin = layoutSportsUnLogin;
    this.layoutWelfareUnLogin = layoutWelfareUnLogin;
    this.llEntertainmentContent = llEntertainmentContent;
    this.llEntertainmentRewards = llEntertainmentRewards;
    this.llEntertainmentTable = llEntertainmentTable;
    this.llSportsContent = llSportsContent;
    this.llSportsRewards = llSportsRewards;
    this.llSportsRewardsItems = llSportsRewardsItems;
    this.llSportsTable = llSportsTable;
    this.llWelfareContent = llWelfareContent;
    this.llWelfareRewards = llWelfareRewards;
    this.llWelfareTable = llWelfareTable;
    this.tabEntertainment = tabEntertainment;
    this.tabEntertainmentDate = tabEntertainmentDate;
    this.tabEntertainmentType = tabEntertainmentType;
    this.tabSports = tabSports;
    this.tabSportsDate = tabSportsDate;
    this.tabSportsType = tabSportsType;
    this.tabWelfare = tabWelfare;
    this.tabWelfareDate = tabWelfareDate;
    this.tabWelfareType = tabWelfareType;
    this.tvEntertainmentLogin = tvEntertainmentLogin;
    this.tvEntertainmentProgress1 = tvEntertainmentProgress1;
    this.tvEntertainmentProgress2 = tvEntertainmentProgress2;
    this.tvEtDepositAmount1 = tvEtDepositAmount1;
    this.tvEtDepositAmount2 = tvEtDepositAmount2;
    this.tvEtRewardAmount = tvEtRewardAmount;
    this.tvEtStatus = tvEtStatus;
    this.tvGame = tvGame;
    this.tvGameValue = tvGameValue;
    this.tvGameValueH = tvGameValueH;
    this.tvSportBetAmount1 = tvSportBetAmount1;
    this.tvSportBetAmount2 = tvSportBetAmount2;
    this.tvSportRewardAmount1 = tvSportRewardAmount1;
    this.tvSportRewardAmount2 = tvSportRewardAmount2;
    this.tvSportsLogin = tvSportsLogin;
    this.tvSportsProgress = tvSportsProgress;
    this.tvSportsStatus = tvSportsStatus;
    this.tvSportsTip = tvSportsTip;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTimeValueH = tvTimeValueH;
    this.tvVip = tvVip;
    this.tvVipValue = tvVipValue;
    this.tvVipValueH = tvVipValueH;
    this.tvWelActiveDays = tvWelActiveDays;
    this.tvWelRewardAmount = tvWelRewardAmount;
    this.tvWelStatus = tvWelStatus;
    this.tvWelfareLogin = tvWelfareLogin;
    this.tvWelfareProgress = tvWelfareProgress;
    this.tvWelfareTip = tvWelfareTip;
    this.viewEntertainmentProgress1Fill = viewEntertainmentProgress1Fill;
    this.viewEntertainmentProgress2Fill = viewEntertainmentProgress2Fill;
    this.viewSportsProgressFill = viewSportsProgressFill;
    this.viewWelfareProgressFill = viewWelfareProgressFill;
    this.wvActivityRule = wvActivityRule;
  }

  /**
   * Left abstract so the concrete binding decides what else happens besides storing the view
   * model.
   */
  public abstract void setViewModel(@Nullable MemberDayViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if nothing has been set.
   */
  @Nullable
  public MemberDayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Parents the inflated tree to root only when attachToRoot is true; with root non-null and
   * attachToRoot false, root still supplies the layout params of the top view.
   */
  @NonNull
  public static FragmentMemberDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; all inflate overloads funnel into
   * this one or its sibling and name the same layout resource.
   */
  @Deprecated
  @NonNull
  public static FragmentMemberDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberDayBinding>inflateInternal(inflater, R.layout.fragment_member_day, root, attachToRoot, component);
  }

  /**
   * Convenience overload with no parent, for callers that add the returned root view themselves.
   */
  @NonNull
  public static FragmentMemberDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root is inflated without parent
    // layout params and is not attached anywhere.
    return ViewDataBinding.<FragmentMemberDayBinding>inflateInternal(inflater, R.layout.fragment_member_day, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating a new one.
   */
  public static FragmentMemberDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberDayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, and the cast narrows it to this class
    // for the given layout id.
    return (FragmentMemberDayBinding)bind(component, view, R.layout.fragment_member_day);
  }
}
