/*
 * Wraps the item_match layout so callers reach its child views through typed final fields instead
 * of repeated lookups. Callers either use one of the two inflate methods, which both end in bind,
 * or pass an already inflated root straight to bind. bind finds 23 child views by id and turns one
 * of them into a nested IncludeSportScoreItemBinding. It hands them all to the private
 * constructor, or throws if any is absent rather than returning a partial binding. The fields
 * never change after construction, so one instance stays tied to one inflated view tree.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

import com.coorchice.library.SuperTextView;

public final class ItemMatchBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView indicator0;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  /**
   * Unlike the other fields this holds a binding rather than a View: bind wraps the included
   * layout's root with IncludeSportScoreItemBinding.bind, so its views are reached one level down
   * through this object.
   */
  @NonNull
  public final IncludeSportScoreItemBinding includeSportScoreItem;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivTeam1ServeTheBall;

  @NonNull
  public final AppCompatImageView ivTeam2ServeTheBall;

  @NonNull
  public final AppCompatImageView ivTeamLogo1;

  @NonNull
  public final AppCompatImageView ivTeamLogo2;

  /**
   * Resolved from the resource id ll_indicator; the resource name differs from this field name, so
   * a rename in the layout has to be matched in bind.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final SuperTextView stvRedCard1;

  @NonNull
  public final SuperTextView stvRedCard2;

  @NonNull
  public final SuperTextView stvYellowCard1;

  @NonNull
  public final SuperTextView stvYellowCard2;

  @NonNull
  public final AppCompatTextView tvHandicapStatistics;

  @NonNull
  public final AppCompatTextView tvScore1;

  @NonNull
  public final AppCompatTextView tvScore2;

  @NonNull
  public final AppCompatTextView tvTeamName1;

  @NonNull
  public final AppCompatTextView tvTeamName2;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatImageView viewDashLine;

  /**
   * Resolved from vp_bet_types and typed as RecyclerView, so the element with that id must be a
   * RecyclerView or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerView vpBetTypes;

  /**
   * Parameter order is positional and differs from field order: includeSportScoreItem comes third,
   * before the three indicators, so the single call in bind must keep this exact order when a view
   * is added or removed.
   */
  private ItemMatchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull IncludeSportScoreItemBinding includeSportScoreItem,
      @NonNull ImageView indicator0, @NonNull ImageView indicator1, @NonNull ImageView indicator2,
      @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatImageView ivTeam1ServeTheBall,
      @NonNull AppCompatImageView ivTeam2ServeTheBall, @NonNull AppCompatImageView ivTeamLogo1,
      @NonNull AppCompatImageView ivTeamLogo2, @NonNull LinearLayout llIndicator,
      @NonNull SuperTextView stvRedCard1, @NonNull SuperTextView stvRedCard2,
      @NonNull SuperTextView stvYellowCard1, @NonNull SuperTextView stvYellowCard2,
      @NonNull AppCompatTextView tvHandicapStatistics, @NonNull AppCompatTextView tvScore1,
      @NonNull AppCompatTextView tvScore2, @NonNull AppCompatTextView tvTeamName1,
      @NonNull AppCompatTextView tvTeamName2, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatImageView viewDashLine, @NonNull RecyclerView vpBetTypes) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.includeSportScoreItem = includeSportScoreItem;
    this.ivFavourite = ivFavourite;
    this.ivTeam1ServeTheBall = ivTeam1ServeTheBall;
    this.ivTeam2ServeTheBall = ivTeam2ServeTheBall;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.llIndicator = llIndicator;
    this.stvRedCard1 = stvRedCard1;
    this.stvRedCard2 = stvRedCard2;
    this.stvYellowCard1 = stvYellowCard1;
    this.stvYellowCard2 = stvYellowCard2;
    this.tvHandicapStatistics = tvHandicapStatistics;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTime = tvTime;
    this.viewDashLine = viewDashLine;
    this.vpBetTypes = vpBetTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false so the root still gets layout params built
    // from parent, then attaches by hand; when attachToParent is true a null parent fails at
    // addView, so parent is required in that case.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // The labelled block is the only exit for a missing view: a failed lookup breaks out with id
    // still holding the id that failed, while success returns from inside, so the lines after the
    // block run only on failure.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.includeSportScoreItem;
      View includeSportScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (includeSportScoreItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // any error from IncludeSportScoreItemBinding.bind surfaces ahead of a later missing id
      // here.
      IncludeSportScoreItemBinding binding_includeSportScoreItem = IncludeSportScoreItemBinding.bind(includeSportScoreItem);

      id = R.id.indicator0;
      // findChildViewById is generic, so the declared type of the variable decides the cast; a
      // view with the right id but the wrong class throws ClassCastException here and never
      // reaches the null check.
      ImageView indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }

      id = R.id.indicator1;
      ImageView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      ImageView indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivTeam1ServeTheBall;
      AppCompatImageView ivTeam1ServeTheBall = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam1ServeTheBall == null) {
        break missingId;
      }

      id = R.id.ivTeam2ServeTheBall;
      AppCompatImageView ivTeam2ServeTheBall = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam2ServeTheBall == null) {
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

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.stvRedCard1;
      SuperTextView stvRedCard1 = ViewBindings.findChildViewById(rootView, id);
      if (stvRedCard1 == null) {
        break missingId;
      }

      id = R.id.stvRedCard2;
      SuperTextView stvRedCard2 = ViewBindings.findChildViewById(rootView, id);
      if (stvRedCard2 == null) {
        break missingId;
      }

      id = R.id.stvYellowCard1;
      SuperTextView stvYellowCard1 = ViewBindings.findChildViewById(rootView, id);
      if (stvYellowCard1 == null) {
        break missingId;
      }

      id = R.id.stvYellowCard2;
      SuperTextView stvYellowCard2 = ViewBindings.findChildViewById(rootView, id);
      if (stvYellowCard2 == null) {
        break missingId;
      }

      id = R.id.tvHandicapStatistics;
      AppCompatTextView tvHandicapStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapStatistics == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      AppCompatTextView tvScore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      AppCompatTextView tvScore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScore2 == null) {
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

      id = R.id.viewDashLine;
      AppCompatImageView viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      id = R.id.vp_bet_types;
      RecyclerView vpBetTypes = ViewBindings.findChildViewById(rootView, id);
      if (vpBetTypes == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException even after all 23 child views were found.
      return new ItemMatchBinding((ConstraintLayout) rootView, divider,
          binding_includeSportScoreItem, indicator0, indicator1, indicator2, ivFavourite,
          ivTeam1ServeTheBall, ivTeam2ServeTheBall, ivTeamLogo1, ivTeamLogo2, llIndicator,
          stvRedCard1, stvRedCard2, stvYellowCard1, stvYellowCard2, tvHandicapStatistics,
          tvScore1, tvScore2, tvTeamName1, tvTeamName2, tvTime, viewDashLine, vpBetTypes);
    }
    // Converts the failed int id back to its resource name for the message; for a layout lacking
    // tvScore2 the message reads Missing required view with ID: <package>:id/tvScore2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
