/*
 * Binds the match-result detail layout as a typed holder of view references with no bindable
 * variables. It exposes two team logos and names, the score and time text, the league text and
 * logo, a back button, a guideline, a list, and two numbered red-card and yellow-card labels.
 * Screen code must fill every value itself through these public fields. The inflate and bind
 * factories mirror those of the other bindings: the overloads without a component use
 * DataBindingUtil's default component, and all of them end in ViewDataBinding with
 * activity_match_result_detail.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.sports.detail.internal.R;

import com.coorchice.library.SuperTextView;

public abstract class ActivityMatchResultDetailBinding extends ViewDataBinding {
  /**
   * A Guideline positions other views in the layout and draws nothing itself.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFirstTeamLogo;

  @NonNull
  public final AppCompatImageView ivLastTeamLogo;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The root LinearLayout of the layout; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Holds no adapter from this binding; callers set the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * The red and yellow card labels come in pairs numbered 1 and 2, each a SuperTextView.
   */
  @NonNull
  public final SuperTextView stvRedCard1;

  @NonNull
  public final SuperTextView stvRedCard2;

  @NonNull
  public final SuperTextView stvYellowCard1;

  @NonNull
  public final SuperTextView stvYellowCard2;

  /**
   * The field name is spelled tvFistTeamName, matching the view id; renaming either breaks the
   * lookup.
   */
  @NonNull
  public final AppCompatTextView tvFistTeamName;

  @NonNull
  public final AppCompatTextView tvLastTeamName;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final AppCompatTextView tvTeamScore;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * The parameters are passed by slot index from the concrete binding, so reordering them requires
   * the same change there, or the casts fail at runtime.
   */
  protected ActivityMatchResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLine, ImageView ivBack,
      AppCompatImageView ivFirstTeamLogo, AppCompatImageView ivLastTeamLogo, ImageView ivLogo,
      LinearLayout main, RecyclerView rvList, SuperTextView stvRedCard1,
      SuperTextView stvRedCard2, SuperTextView stvYellowCard1, SuperTextView stvYellowCard2,
      AppCompatTextView tvFistTeamName, AppCompatTextView tvLastTeamName, TextView tvLeague,
      AppCompatTextView tvTeamScore, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.ivBack = ivBack;
    this.ivFirstTeamLogo = ivFirstTeamLogo;
    this.ivLastTeamLogo = ivLastTeamLogo;
    this.ivLogo = ivLogo;
    this.main = main;
    this.rvList = rvList;
    this.stvRedCard1 = stvRedCard1;
    this.stvRedCard2 = stvRedCard2;
    this.stvYellowCard1 = stvYellowCard1;
    this.stvYellowCard2 = stvYellowCard2;
    this.tvFistTeamName = tvFistTeamName;
    this.tvLastTeamName = tvLastTeamName;
    this.tvLeague = tvLeague;
    this.tvTeamScore = tvTeamScore;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMatchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true.
    return ViewDataBinding.<ActivityMatchResultDetailBinding>inflateInternal(inflater, R.layout.activity_match_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so the caller must attach it and parent layout parameters
    // are not applied.
    return ViewDataBinding.<ActivityMatchResultDetailBinding>inflateInternal(inflater, R.layout.activity_match_result_detail, null, false, component);
  }

  public static ActivityMatchResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchResultDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_match_result_detail, or the library will not return
    // this binding type for the cast.
    return (ActivityMatchResultDetailBinding)bind(component, view, R.layout.activity_match_result_detail);
  }
}
