/*
 * Holds typed references to the views of the fragment_invite_friend layout, including a nested
 * binding for an included short-condition block, plus two bindable variables: a View and an
 * InviteFriendViewModel. The static inflate and bind overloads fill in DataBindingUtil's default
 * component where none is given. They route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_invite_friend to obtain the concrete subclass. The
 * view fields are fixed in the constructor, while the two variables are changed through abstract
 * setters that a subclass implements and are read back through getView and getViewModel.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.ab.promotion.internal.viewmodel.InviteFriendViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentInviteFriendBinding extends ViewDataBinding {
  /**
   * This field holds the binding of the included short-condition layout rather than a raw view, so
   * its inner views are reached through it. The subclass passes null when slot 2 of the mapped
   * views is empty.
   */
  @NonNull
  public final LayoutActivityShortConditionBinding ilShortCondition;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout layoutActivityScope;

  @NonNull
  public final LinearLayout layoutInvite;

  @NonNull
  public final LinearLayout layoutInviteCount;

  @NonNull
  public final LinearLayout layoutInviteLink;

  @NonNull
  public final LinearLayout layoutUnLogin;

  @NonNull
  public final LinearLayout layoutWaitReward;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llGameRows;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvGameValue;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvReferralLink;

  @NonNull
  public final TextView tvShareQr;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTotalBet;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipValue;

  @NonNull
  public final TextView tvWaitReward;

  @NonNull
  public final WebView wvActivityRule;

  /**
   * Bindable View variable, returned by getView and written through setView.
   */
  @Bindable
  protected View mView;

  /**
   * Bindable view model, returned by getViewModel and written through setViewModel.
   */
  @Bindable
  protected InviteFriendViewModel mViewModel;

  /**
   * Stores each located view in its field. _localFieldCount sizes the observer slots, and the
   * subclass passes 0 because it observes nothing.
   */
  protected FragmentInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutActivityShortConditionBinding ilShortCondition, ShapeableImageView ivBanner,
      ImageView ivQrCode, ConstraintLayout layoutActivityScope, LinearLayout layoutInvite,
      LinearLayout layoutInviteCount, LinearLayout layoutInviteLink, LinearLayout layoutUnLogin,
      LinearLayout layoutWaitReward, LinearLayout llCopy, LinearLayout llGameRows, TextView tvClaim,
      TextView tvGame, TextView tvGameValue, TextView tvInviteCount, TextView tvLogin,
      TextView tvReferralLink, TextView tvShareQr, TextView tvTime, TextView tvTimeValue,
      TextView tvTotalBet, TextView tvTotalReward, TextView tvVip, TextView tvVipValue,
      TextView tvWaitReward, WebView wvActivityRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilShortCondition = ilShortCondition;
    this.ivBanner = ivBanner;
    this.ivQrCode = ivQrCode;
    this.layoutActivityScope = layoutActivityScope;
    this.layoutInvite = layoutInvite;
    this.layoutInviteCount = layoutInviteCount;
    this.layoutInviteLink = layoutInviteLink;
    this.layoutUnLogin = layoutUnLogin;
    this.layoutWaitReward = layoutWaitReward;
    this.llCopy = llCopy;
    this.llGameRows = llGameRows;
    this.tvClaim = tvClaim;
    this.tvGame = tvGame;
    this.tvGameValue = tvGameValue;
    this.tvInviteCount = tvInviteCount;
    this.tvLogin = tvLogin;
    this.tvReferralLink = tvReferralLink;
    this.tvShareQr = tvShareQr;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTotalBet = tvTotalBet;
    this.tvTotalReward = tvTotalReward;
    this.tvVip = tvVip;
    this.tvVipValue = tvVipValue;
    this.tvWaitReward = tvWaitReward;
    this.wvActivityRule = wvActivityRule;
  }

  /**
   * The subclass stores the reference without scheduling a rebind.
   */
  public abstract void setView(@Nullable View view);

  /**
   * Same as setView: the subclass only stores the reference.
   */
  public abstract void setViewModel(@Nullable InviteFriendViewModel viewModel);

  @Nullable
  public InviteFriendViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Inflates with no parent through the (inflater, component) overload, using the default
   * component.
   */
  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a parent for layout params; attachToRoot controls whether the result is added to
   * root.
   */
  @NonNull
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation of R.layout.fragment_invite_friend for the parent-aware path, using
   * whatever component it is given.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, root, attachToRoot, component);
  }

  /**
   * Inflation with no parent and attachToRoot false; the caller must attach the returned root
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteFriendBinding>inflateInternal(inflater, R.layout.fragment_invite_friend, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_invite_friend tree using the default component.
   */
  @NonNull
  public static FragmentInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_invite_friend tree, since the binding is
    // looked up by that layout id.
    return (FragmentInviteFriendBinding)bind(component, view, R.layout.fragment_invite_friend);
  }
}
