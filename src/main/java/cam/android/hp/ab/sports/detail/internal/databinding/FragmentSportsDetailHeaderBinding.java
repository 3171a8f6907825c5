/*
 * Declares the binding for the sports detail header layout: one public final field for each view
 * the layout exposes, filled once by the protected constructor, plus a bindable view-model slot.
 * Callers get an instance through the static inflate or bind methods, which all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_sports_detail_header. The
 * concrete subclass receives the views already cast and supplies setViewModel. The deprecated
 * overloads accept an explicit binding component, and the others pass
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel;

import com.coorchice.library.SuperTextView;

public abstract class FragmentSportsDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierLlBottomContent;

  @NonNull
  public final LinearLayoutCompat clVideoOrAnimation;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final AppCompatImageView ivFirstTeamLogo;

  @NonNull
  public final AppCompatImageView ivLastTeamLogo;

  @NonNull
  public final AppCompatImageView ivNeutral;

  @NonNull
  public final AppCompatImageView ivTitleLeagueArrowDown;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The concrete binding fills this from slot 0, which is the layout root.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final Space space1;

  @NonNull
  public final SuperTextView stvRedCard1;

  @NonNull
  public final SuperTextView stvRedCard2;

  @NonNull
  public final SuperTextView stvYellowCard1;

  @NonNull
  public final SuperTextView stvYellowCard2;

  @NonNull
  public final AppCompatTextView tvAnimation;

  @NonNull
  public final AppCompatTextView tvFistTeamName;

  @NonNull
  public final AppCompatTextView tvLastTeamName;

  @NonNull
  public final AppCompatTextView tvMatchNotBegin;

  @NonNull
  public final AppCompatTextView tvOtherScore;

  @NonNull
  public final AppCompatTextView tvSoccerCornerNumber;

  @NonNull
  public final AppCompatTextView tvSoccerHalfTimeScore;

  @NonNull
  public final AppCompatTextView tvTeamScore;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVideo;

  @NonNull
  public final SuperTextView vCard;

  @NonNull
  public final View viewHorizontal;

  /**
   * Holds the view model last passed to setViewModel. It may be null until one is set.
   */
  @Bindable
  protected SportDetailV2ViewModel mViewModel;

  /**
   * Takes the views in a fixed parameter order, alphabetical by field name, which the subclass
   * must match when it casts its mapped array. _localFieldCount tells the base class how many
   * observable fields it will track.
   */
  protected FragmentSportsDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierLlBottomContent, LinearLayoutCompat clVideoOrAnimation,
      Guideline guidelineHorizontal, AppCompatImageView ivFirstTeamLogo,
      AppCompatImageView ivLastTeamLogo, AppCompatImageView ivNeutral,
      AppCompatImageView ivTitleLeagueArrowDown, ConstraintLayout llBottom, LinearLayout llTitle,
      MotionLayout motionLayout, Space space1, SuperTextView stvRedCard1, SuperTextView stvRedCard2,
      SuperTextView stvYellowCard1, SuperTextView stvYellowCard2, AppCompatTextView tvAnimation,
      AppCompatTextView tvFistTeamName, AppCompatTextView tvLastTeamName,
      AppCompatTextView tvMatchNotBegin, AppCompatTextView tvOtherScore,
      AppCompatTextView tvSoccerCornerNumber, AppCompatTextView tvSoccerHalfTimeScore,
      AppCompatTextView tvTeamScore, AppCompatTextView tvTime, AppCompatTextView tvTitle,
      AppCompatTextView tvVideo, SuperTextView vCard, View viewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierLlBottomContent = barrierLlBottomContent;
    this.clVideoOrAnimation = clVideoOrAnimation;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivFirstTeamLogo = ivFirstTeamLogo;
    this.ivLastTeamLogo = ivLastTeamLogo;
    this.ivNeutral = ivNeutral;
    this.ivTitleLeagueArrowDown = ivTitleLeagueArrowDown;
    this.llBottom = llBottom;
    this.llTitle = llTitle;
    this.motionLayout = motionLayout;
    this.space1 = space1;
    this.stvRedCard1 = stvRedCard1;
    this.stvRedCard2 = stvRedCard2;
    this.stvYellowCard1 = stvYellowCard1;
    this.stvYellowCard2 = stvYellowCard2;
    this.tvAnimation = tvAnimation;
    this.tvFistTeamName = tvFistTeamName;
    this.tvLastTeamName = tvLastTeamName;
    this.tvMatchNotBegin = tvMatchNotBegin;
    this.tvOtherScore = tvOtherScore;
    this.tvSoccerCornerNumber = tvSoccerCornerNumber;
    this.tvSoccerHalfTimeScore = tvSoccerHalfTimeScore;
    this.tvTeamScore = tvTeamScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.vCard = vCard;
    this.viewHorizontal = viewHorizontal;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model marks any bindings dirty.
   */
  public abstract void setViewModel(@Nullable SportDetailV2ViewModel viewModel);

  @Nullable
  public SportDetailV2ViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentSportsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so any binding adapters registered through that
    // default apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and attaches it only when attachToRoot is
    // true. It returns the binding created for that layout.
    return ViewDataBinding.<FragmentSportsDetailHeaderBinding>inflateInternal(inflater, R.layout.fragment_sports_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSportsDetailHeaderBinding>inflateInternal(inflater, R.layout.fragment_sports_detail_header, null, false, component);
  }

  @NonNull
  public static FragmentSportsDetailHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as one found in a fragment's hierarchy.
    // No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSportsDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id. The cast assumes the view was inflated from
    // fragment_sports_detail_header.
    return (FragmentSportsDetailHeaderBinding)bind(component, view, R.layout.fragment_sports_detail_header);
  }
}
