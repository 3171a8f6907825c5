/*
 * Wraps the item_match_result layout, exposing 16 of its child views as typed final fields. Both
 * inflate overloads funnel into bind, which looks up every view by id. bind stops at the first one
 * absent; otherwise it builds the binding through the private constructor. No nested binding is
 * involved, so every field is a plain view from this one layout.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

public final class ItemMatchResultBinding implements ViewBinding {
  /**
   * Reached only through getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivTeamLogo1;

  @NonNull
  public final AppCompatImageView ivTeamLogo2;

  /**
   * The score views come in three numbered sets, each with an away score, a home score and a
   * title; bind looks them up away first, then home, then titles, and the constructor takes them
   * in that same order.
   */
  @NonNull
  public final TextView tvAwayScore1;

  @NonNull
  public final TextView tvAwayScore2;

  @NonNull
  public final TextView tvAwayScore3;

  @NonNull
  public final TextView tvHomeScore1;

  @NonNull
  public final TextView tvHomeScore2;

  @NonNull
  public final TextView tvHomeScore3;

  @NonNull
  public final TextView tvScoreTitle1;

  @NonNull
  public final TextView tvScoreTitle2;

  @NonNull
  public final TextView tvScoreTitle3;

  @NonNull
  public final AppCompatTextView tvTeamName1;

  @NonNull
  public final AppCompatTextView tvTeamName2;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Arguments are positional; the call in bind must list views in exactly this order, and swapping
   * two same-typed views such as tvAwayScore1 and tvHomeScore1 would still compile.
   */
  private ItemMatchResultBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivArrow, @NonNull AppCompatImageView ivTeamLogo1,
      @NonNull AppCompatImageView ivTeamLogo2, @NonNull TextView tvAwayScore1,
      @NonNull TextView tvAwayScore2, @NonNull TextView tvAwayScore3,
      @NonNull TextView tvHomeScore1, @NonNull TextView tvHomeScore2,
      @NonNull TextView tvHomeScore3, @NonNull TextView tvScoreTitle1,
      @NonNull TextView tvScoreTitle2, @NonNull TextView tvScoreTitle3,
      @NonNull AppCompatTextView tvTeamName1, @NonNull AppCompatTextView tvTeamName2,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArrow = ivArrow;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.tvAwayScore1 = tvAwayScore1;
    this.tvAwayScore2 = tvAwayScore2;
    this.tvAwayScore3 = tvAwayScore3;
    this.tvHomeScore1 = tvHomeScore1;
    this.tvHomeScore2 = tvHomeScore2;
    this.tvHomeScore3 = tvHomeScore3;
    this.tvScoreTitle1 = tvScoreTitle1;
    this.tvScoreTitle2 = tvScoreTitle2;
    this.tvScoreTitle3 = tvScoreTitle3;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without attaching; the manual
    // addView attaches only when asked and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Every failed lookup breaks out of this block with id naming the view that failed; success
    // returns from inside, so the lines after the block are reached only on failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      // The declared type fixes the cast of the generic lookup, so ivArrow must be an ImageView or
      // subclass in the layout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo1;
      AppCompatImageView ivTeamLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo1 == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo2;
      AppCompatImageView ivTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo2 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore1;
      TextView tvAwayScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore1 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore2;
      TextView tvAwayScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore2 == null) {
        break missingId;
      }

      id = R.id.tvAwayScore3;
      TextView tvAwayScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore3 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore1;
      TextView tvHomeScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore1 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore2;
      TextView tvHomeScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore2 == null) {
        break missingId;
      }

      id = R.id.tvHomeScore3;
      TextView tvHomeScore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore3 == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle1;
      TextView tvScoreTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle1 == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle2;
      TextView tvScoreTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle2 == null) {
        break missingId;
      }

      id = R.id.tvScoreTitle3;
      TextView tvScoreTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTeamName1;
      AppCompatTextView tvTeamName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName1 == null) {
        break missingId;
      }

      id = R.id.tvTeamName2;
      AppCompatTextView tvTeamName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws even after all 16 lookups succeed.
      return new ItemMatchResultBinding((ConstraintLayout) rootView, divider, ivArrow, ivTeamLogo1,
          ivTeamLogo2, tvAwayScore1, tvAwayScore2, tvAwayScore3, tvHomeScore1, tvHomeScore2,
          tvHomeScore3, tvScoreTitle1, tvScoreTitle2, tvScoreTitle3, tvTeamName1, tvTeamName2,
          tvTime);
    }
    // getResourceName turns the failed id into package:id/name form; a layout without
    // tvScoreTitle2 yields Missing required view with ID: <package>:id/tvScoreTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
