/*
 * Declares the typed binding for the World Cup activity layout: public final fields for the
 * sign-in, bet reward, invite reward, share and rule views, plus a bindable
 * WorldCupActivityViewModel variable. The constructor stores the views once, already cast by the
 * subclass that extracts them. Subclasses implement setViewModel, and getViewModel reads back
 * mViewModel. Static inflate and bind methods build the concrete binding for
 * R.layout.fragment_world_cup_activity; overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.WorldCupActivityViewModel;
import cam.android.hp.framework.StatusViewLayout;

public abstract class FragmentWorldCupActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSignMonthNext;

  @NonNull
  public final ImageView ivSignMonthPrev;

  @NonNull
  public final FrameLayout layoutBetReward;

  @NonNull
  public final LinearLayout layoutInviteBoost;

  @NonNull
  public final FrameLayout layoutInviteReward;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutSign;

  @NonNull
  public final LinearLayout llBetTable;

  @NonNull
  public final LinearLayout llContinuousRewards;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final FrameLayout llInviteProgress;

  @NonNull
  public final LinearLayout llInviteTable;

  @NonNull
  public final GridLayout llSignDays;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvBetClaim;

  @NonNull
  public final TextView tvBetDesc;

  @NonNull
  public final TextView tvBetExpected;

  @NonNull
  public final TextView tvBetReceived;

  @NonNull
  public final TextView tvInviteClaim;

  @NonNull
  public final TextView tvInviteDesc;

  @NonNull
  public final TextView tvInviteExpected;

  @NonNull
  public final TextView tvInviteReceived;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final TextView tvMakeUpCount;

  @NonNull
  public final TextView tvReferralLink;

  @NonNull
  public final TextView tvRewardRecord;

  @NonNull
  public final TextView tvShareQr;

  @NonNull
  public final TextView tvSignButton;

  @NonNull
  public final TextView tvSignDays;

  @NonNull
  public final TextView tvSignMonth;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so AppCompat-specific methods are
   * available without a cast.
   */
  @NonNull
  public final AppCompatTextView tvSignRule;

  @NonNull
  public final WebView webViewActivityRule;

  @Bindable
  protected WorldCupActivityViewModel mViewModel;

  /**
   * The constructor only stores the views it receives. The local field count tells the base class
   * how many observable fields the subclass will track.
   */
  protected FragmentWorldCupActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBanner, ImageView ivQrCode, ImageView ivSignMonthNext,
      ImageView ivSignMonthPrev, FrameLayout layoutBetReward, LinearLayout layoutInviteBoost,
      FrameLayout layoutInviteReward, LinearLayout layoutShare, LinearLayout layoutSign,
      LinearLayout llBetTable, LinearLayout llContinuousRewards, LinearLayout llCopy,
      FrameLayout llInviteProgress, LinearLayout llInviteTable, GridLayout llSignDays,
      StatusViewLayout statusView, TextView tvBetClaim, TextView tvBetDesc, TextView tvBetExpected,
      TextView tvBetReceived, TextView tvInviteClaim, TextView tvInviteDesc,
      TextView tvInviteExpected, TextView tvInviteReceived, TextView tvInviteRecord,
      TextView tvMakeUpCount, TextView tvReferralLink, TextView tvRewardRecord, TextView tvShareQr,
      TextView tvSignButton, TextView tvSignDays, TextView tvSignMonth, AppCompatTextView tvSignRule,
      WebView webViewActivityRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.ivQrCode = ivQrCode;
    this.ivSignMonthNext = ivSignMonthNext;
    this.ivSignMonthPrev = ivSignMonthPrev;
    this.layoutBetReward = layoutBetReward;
    this.layoutInviteBoost = layoutInviteBoost;
    this.layoutInviteReward = layoutInviteReward;
    this.layoutShare = layoutShare;
    this.layoutSign = layoutSign;
    this.llBetTable = llBetTable;
    this.llContinuousRewards = llContinuousRewards;
    this.llCopy = llCopy;
    this.llInviteProgress = llInviteProgress;
    this.llInviteTable = llInviteTable;
    this.llSignDays = llSignDays;
    this.statusView = statusView;
    this.tvBetClaim = tvBetClaim;
    this.tvBetDesc = tvBetDesc;
    this.tvBetExpected = tvBetExpected;
    this.tvBetReceived = tvBetReceived;
    this.tvInviteClaim = tvInviteClaim;
    this.tvInviteDesc = tvInviteDesc;
    this.tvInviteExpected = tvInviteExpected;
    this.tvInviteReceived = tvInviteReceived;
    this.tvInviteRecord = tvInviteRecord;
    this.tvMakeUpCount = tvMakeUpCount;
    this.tvReferralLink = tvReferralLink;
    this.tvRewardRecord = tvRewardRecord;
    this.tvShareQr = tvShareQr;
    this.tvSignButton = tvSignButton;
    this.tvSignDays = tvSignDays;
    this.tvSignMonth = tvSignMonth;
    this.tvSignRule = tvSignRule;
    this.webViewActivityRule = webViewActivityRule;
  }

  /**
   * Left abstract so the concrete binding can record the model, set its dirty bits and request a
   * rebind, as the spin-wheel binding's setViewModel does.
   */
  public abstract void setViewModel(WorldCupActivityViewModel viewModel);

  /**
   * Returns the field as it is, which is null until a view model has been set.
   */
  public WorldCupActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWorldCupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component the app registered as default, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to its id. With
    // attachToRoot true, the new root is added to the given parent.
    return ViewDataBinding.<FragmentWorldCupActivityBinding>inflateInternal(inflater, R.layout.fragment_world_cup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorldCupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorldCupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so getRoot() is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentWorldCupActivityBinding>inflateInternal(inflater, R.layout.fragment_world_cup_activity, null, false, component);
  }

  public static FragmentWorldCupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorldCupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from fragment_world_cup_activity; the cast narrows the
    // library's generic binding to this type.
    return (FragmentWorldCupActivityBinding)bind(component, view, R.layout.fragment_world_cup_activity);
  }
}
