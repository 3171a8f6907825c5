/*
 * Wraps one inflated row layout and exposes each of its identified child views as a final field,
 * so callers reach them without repeated lookups. Both inflate methods end in bind. bind looks up
 * every required id under the root in a fixed order and builds the instance through the private
 * constructor only when all of them are present. The first id that cannot be found stops the
 * lookup, and its resource name is reported in a NullPointerException. Instances hold no state
 * beyond these view references, so a binding stays tied to the one view tree it was built from.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the row through
 * getRoot without knowing this concrete type. Every public field is final and non-null once an
 * instance exists, because bind returns nothing until each lookup has succeeded.
 */
public final class ItemNewbieMatchBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view object passed to bind,
   * cast to LinearLayout, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBottomScore;

  @NonNull
  public final ConstraintLayout clOption1;

  @NonNull
  public final ConstraintLayout clOption2;

  @NonNull
  public final ConstraintLayout clOption3;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivLive;

  @NonNull
  public final AppCompatImageView ivLock1;

  @NonNull
  public final AppCompatImageView ivLock2;

  @NonNull
  public final AppCompatImageView ivLock3;

  @NonNull
  public final AppCompatImageView ivNeutralGround;

  @NonNull
  public final AppCompatImageView ivOddStatus1;

  @NonNull
  public final AppCompatImageView ivOddStatus2;

  @NonNull
  public final AppCompatImageView ivOddStatus3;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivSoccerAnimation;

  @NonNull
  public final ImageView ivTeamLogo1;

  @NonNull
  public final ImageView ivTeamLogo2;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final Space optionSpace;

  @NonNull
  public final ConstraintLayout scoreLayout;

  @NonNull
  public final AppCompatTextView tvBetOdd1;

  @NonNull
  public final AppCompatTextView tvBetOdd2;

  @NonNull
  public final AppCompatTextView tvBetOdd3;

  @NonNull
  public final AppCompatTextView tvHandicapStatistics;

  @NonNull
  public final AppCompatTextView tvNM1;

  @NonNull
  public final AppCompatTextView tvNM2;

  @NonNull
  public final AppCompatTextView tvNM3;

  @NonNull
  public final TextView tvScore1;

  @NonNull
  public final TextView tvScore2;

  @NonNull
  public final TextView tvScoreLink;

  @NonNull
  public final AppCompatTextView tvSmallScore;

  /**
   * Typed as an image view even though the name starts with tv, so callers must use image APIs on
   * it; it has no text setters.
   */
  @NonNull
  public final AppCompatImageView tvSoccerCornerNumber;

  @NonNull
  public final AppCompatTextView tvSoccerHalfTimeScore;

  @NonNull
  public final TextView tvTeamName1;

  @NonNull
  public final TextView tvTeamName2;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvVS;

  /**
   * Private so that an instance can only come from bind, which has already confirmed every view
   * was found; the constructor itself does no checking and only stores the references.
   */
  private ItemNewbieMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clBottomScore, @NonNull ConstraintLayout clOption1,
      @NonNull ConstraintLayout clOption2, @NonNull ConstraintLayout clOption3,
      @NonNull View divider, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatImageView ivLive, @NonNull AppCompatImageView ivLock1,
      @NonNull AppCompatImageView ivLock2, @NonNull AppCompatImageView ivLock3,
      @NonNull AppCompatImageView ivNeutralGround, @NonNull AppCompatImageView ivOddStatus1,
      @NonNull AppCompatImageView ivOddStatus2, @NonNull AppCompatImageView ivOddStatus3,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivSoccerAnimation,
      @NonNull ImageView ivTeamLogo1, @NonNull ImageView ivTeamLogo2,
      @NonNull LinearLayout layoutTest, @NonNull Space optionSpace,
      @NonNull ConstraintLayout scoreLayout, @NonNull AppCompatTextView tvBetOdd1,
      @NonNull AppCompatTextView tvBetOdd2, @NonNull AppCompatTextView tvBetOdd3,
      @NonNull AppCompatTextView tvHandicapStatistics, @NonNull AppCompatTextView tvNM1,
      @NonNull AppCompatTextView tvNM2, @NonNull AppCompatTextView tvNM3,
      @NonNull TextView tvScore1, @NonNull TextView tvScore2, @NonNull TextView tvScoreLink,
      @NonNull AppCompatTextView tvSmallScore,
      @NonNull AppCompatImageView tvSoccerCornerNumber,
      @NonNull AppCompatTextView tvSoccerHalfTimeScore, @NonNull TextView tvTeamName1,
      @NonNull TextView tvTeamName2, @NonNull AppCompatTextView tvTime, @NonNull TextView tvVS) {
    this.rootView = rootView;
    this.clBottomScore = clBottomScore;
    this.clOption1 = clOption1;
    this.clOption2 = clOption2;
    this.clOption3 = clOption3;
    this.divider = divider;
    this.ivFavourite = ivFavourite;
    this.ivLive = ivLive;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivLock3 = ivLock3;
    this.ivNeutralGround = ivNeutralGround;
    this.ivOddStatus1 = ivOddStatus1;
    this.ivOddStatus2 = ivOddStatus2;
    this.ivOddStatus3 = ivOddStatus3;
    this.ivPlay = ivPlay;
    this.ivSoccerAnimation = ivSoccerAnimation;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.layoutTest = layoutTest;
    this.optionSpace = optionSpace;
    this.scoreLayout = scoreLayout;
    this.tvBetOdd1 = tvBetOdd1;
    this.tvBetOdd2 = tvBetOdd2;
    this.tvBetOdd3 = tvBetOdd3;
    this.tvHandicapStatistics = tvHandicapStatistics;
    this.tvNM1 = tvNM1;
    this.tvNM2 = tvNM2;
    this.tvNM3 = tvNM3;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvScoreLink = tvScoreLink;
    this.tvSmallScore = tvSmallScore;
    this.tvSoccerCornerNumber = tvSoccerCornerNumber;
    this.tvSoccerHalfTimeScore = tvSoccerHalfTimeScore;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTime = tvTime;
    this.tvVS = tvVS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, which is the view to add to a parent; the narrower return
    // type than View lets callers use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ItemNewbieMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the layout is inflated detached, so layout attributes on
    // its root are not turned into layout parameters, and the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewbieMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build layout parameters for the
    // root while still returning the item's own root. Passing true would return the parent
    // instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_newbie_match, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent;
    // with a null parent the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewbieMatchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; because it is assigned before each search, after
    // a break it still names the view that was missing.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out, skipping the constructor
    // and falling through to the error code below. Lookups run in the listed order, so when
    // several views are absent only the first is reported; for example, if both clOption1 and
    // ivLive are missing, the break happens at clOption1 and ivLive is never searched.
    missingId: {
      id = R.id.clBottomScore;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches. The result is assigned to the declared type without a check here, so a view
      // of another class under this id fails with ClassCastException rather than with the
      // missing-id error.
      LinearLayout clBottomScore = ViewBindings.findChildViewById(rootView, id);
      if (clBottomScore == null) {
        break missingId;
      }

      id = R.id.clOption1;
      ConstraintLayout clOption1 = ViewBindings.findChildViewById(rootView, id);
      if (clOption1 == null) {
        break missingId;
      }

      id = R.id.clOption2;
      ConstraintLayout clOption2 = ViewBindings.findChildViewById(rootView, id);
      if (clOption2 == null) {
        break missingId;
      }

      id = R.id.clOption3;
      ConstraintLayout clOption3 = ViewBindings.findChildViewById(rootView, id);
      if (clOption3 == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any view class carrying this id is accepted and only its
      // presence is checked.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivLive;
      AppCompatImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.ivLock1;
      AppCompatImageView ivLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.ivLock2;
      AppCompatImageView ivLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock2 == null) {
        break missingId;
      }

      id = R.id.ivLock3;
      AppCompatImageView ivLock3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock3 == null) {
        break missingId;
      }

      id = R.id.ivNeutralGround;
      AppCompatImageView ivNeutralGround = ViewBindings.findChildViewById(rootView, id);
      if (ivNeutralGround == null) {
        break missingId;
      }

      id = R.id.ivOddStatus1;
      AppCompatImageView ivOddStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus1 == null) {
        break missingId;
      }

      id = R.id.ivOddStatus2;
      AppCompatImageView ivOddStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus2 == null) {
        break missingId;
      }

      id = R.id.ivOddStatus3;
      AppCompatImageView ivOddStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus3 == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSoccerAnimation;
      AppCompatImageView ivSoccerAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivSoccerAnimation == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo1;
      ImageView ivTeamLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo1 == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo2;
      ImageView ivTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo2 == null) {
        break missingId;
      }

      id = R.id.layoutTest;
      LinearLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTest == null) {
        break missingId;
      }

      id = R.id.optionSpace;
      Space optionSpace = ViewBindings.findChildViewById(rootView, id);
      if (optionSpace == null) {
        break missingId;
      }

      id = R.id.scoreLayout;
      ConstraintLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.tvBetOdd1;
      AppCompatTextView tvBetOdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd1 == null) {
        break missingId;
      }

      id = R.id.tvBetOdd2;
      AppCompatTextView tvBetOdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd2 == null) {
        break missingId;
      }

      id = R.id.tvBetOdd3;
      AppCompatTextView tvBetOdd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd3 == null) {
        break missingId;
      }

      id = R.id.tvHandicapStatistics;
      AppCompatTextView tvHandicapStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapStatistics == null) {
        break missingId;
      }

      id = R.id.tvNM1;
      AppCompatTextView tvNM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNM1 == null) {
        break missingId;
      }

      id = R.id.tvNM2;
      AppCompatTextView tvNM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNM2 == null) {
        break missingId;
      }

      id = R.id.tvNM3;
      AppCompatTextView tvNM3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNM3 == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      TextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      TextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.tvScoreLink;
      TextView tvScoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreLink == null) {
        break missingId;
      }

      id = R.id.tvSmallScore;
      AppCompatTextView tvSmallScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallScore == null) {
        break missingId;
      }

      id = R.id.tvSoccerCornerNumber;
      AppCompatImageView tvSoccerCornerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccerCornerNumber == null) {
        break missingId;
      }

      id = R.id.tvSoccerHalfTimeScore;
      AppCompatTextView tvSoccerHalfTimeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvSoccerHalfTimeScore == null) {
        break missingId;
      }

      id = R.id.tvTeamName1;
      TextView tvTeamName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName1 == null) {
        break missingId;
      }

      id = R.id.tvTeamName2;
      TextView tvTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVS;
      TextView tvVS = ViewBindings.findChildViewById(rootView, id);
      if (tvVS == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind must be given a LinearLayout root that holds all
      // the ids. Any other root type throws ClassCastException even after every child was found.
      return new ItemNewbieMatchBinding((LinearLayout) rootView, clBottomScore, clOption1, clOption2,
          clOption3, divider, ivFavourite, ivLive, ivLock1, ivLock2, ivLock3, ivNeutralGround,
          ivOddStatus1, ivOddStatus2, ivOddStatus3, ivPlay, ivSoccerAnimation, ivTeamLogo1,
          ivTeamLogo2, layoutTest, optionSpace, scoreLayout, tvBetOdd1, tvBetOdd2, tvBetOdd3,
          tvHandicapStatistics, tvNM1, tvNM2, tvNM3, tvScore1, tvScore2, tvScoreLink, tvSmallScore,
          tvSoccerCornerNumber, tvSoccerHalfTimeScore, tvTeamName1, tvTeamName2, tvTime, tvVS);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view instead of giving a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle it; it
    // surfaces at the first bind of a layout lacking a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
