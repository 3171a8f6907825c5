/*
 * Declares the typed binding for the sport challenge layout: public final fields for the views and
 * included layouts a fragment uses, set once by the constructor. It also has static factories that
 * inflate R.layout.fragment_sport_challenge or bind an existing view. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding, and the library creates the concrete binding for
 * that layout.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;
import cam.android.hp.framework.StatusViewLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentSportChallengeBinding extends ViewDataBinding {
  /**
   * The il fields hold binding objects for included layouts, not views; the included views are
   * reached through those objects.
   */
  @NonNull
  public final LayoutSportChallengeActivityAwardTableBinding ilActivityAward;

  @NonNull
  public final LayoutActivityConditionBinding ilCondition;

  @NonNull
  public final LayoutActivityShortConditionBinding ilShortCondition;

  @NonNull
  public final LayoutSportChallengeUserRewardTableBinding ilUserReward;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final LinearLayout llPageIndex;

  @NonNull
  public final LinearLayout llUserRewardInfo;

  @NonNull
  public final StatusViewLayout statusView;

  @NonNull
  public final TextView tvUserRewardCount;

  @NonNull
  public final WebView wvRule;

  /**
   * The local field count tells the base class how many observable fields it tracks; the subclass
   * shown passes 0.
   */
  protected FragmentSportChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutSportChallengeActivityAwardTableBinding ilActivityAward,
      LayoutActivityConditionBinding ilCondition,
      LayoutActivityShortConditionBinding ilShortCondition,
      LayoutSportChallengeUserRewardTableBinding ilUserReward, ShapeableImageView ivBanner,
      LinearLayout llPageIndex, LinearLayout llUserRewardInfo, StatusViewLayout statusView,
      TextView tvUserRewardCount, WebView wvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilActivityAward = ilActivityAward;
    this.ilCondition = ilCondition;
    this.ilShortCondition = ilShortCondition;
    this.ilUserReward = ilUserReward;
    this.ivBanner = ivBanner;
    this.llPageIndex = llPageIndex;
    this.llUserRewardInfo = llUserRewardInfo;
    this.statusView = statusView;
    this.tvUserRewardCount = tvUserRewardCount;
    this.wvRule = wvRule;
  }

  @NonNull
  public static FragmentSportChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportChallengeBinding>inflateInternal(inflater, R.layout.fragment_sport_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentSportChallengeBinding>inflateInternal(inflater, R.layout.fragment_sport_challenge, null, false, component);
  }

  public static FragmentSportChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_sport_challenge, so the
    // library returns the binding for that layout id.
    return (FragmentSportChallengeBinding)bind(component, view, R.layout.fragment_sport_challenge);
  }
}
