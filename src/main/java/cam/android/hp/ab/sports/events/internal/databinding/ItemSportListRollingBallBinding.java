/*
 * Keeps a typed reference to every view with an id in the item_sport_list_rolling_ball layout, so
 * callers reach them as fields rather than by repeated lookups. Instances come only from bind,
 * either called on an already inflated view or through the inflate overloads, which inflate the
 * layout and then call bind. bind resolves each id below the root in a fixed order, wraps the
 * included score item in its own nested binding, and hands everything to the private constructor.
 * If any id is absent it throws instead of returning a partial binding. The root must be a
 * ConstraintLayout.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

import com.coorchice.library.SuperTextView;

/**
 * Implementing ViewBinding lets generic code call getRoot on this object without knowing which
 * layout it wraps.
 */
public final class ItemSportListRollingBallBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of four numbered ConstraintLayout fields; clOption, ivLock, ivOddStatus, tvBetOdd and
   * tvNM use the same 1 to 4 suffixes, and each suffix maps to a view id of the same name.
   */
  @NonNull
  public final ConstraintLayout clBottom1;

  @NonNull
  public final ConstraintLayout clBottom2;

  @NonNull
  public final ConstraintLayout clBottom3;

  @NonNull
  public final ConstraintLayout clBottom4;

  @NonNull
  public final ConstraintLayout clBottomContent;

  @NonNull
  public final ConstraintLayout clOption1;

  @NonNull
  public final ConstraintLayout clOption2;

  @NonNull
  public final ConstraintLayout clOption3;

  @NonNull
  public final ConstraintLayout clOption4;

  /**
   * Holds the object returned by IncludeSportScoreItemBinding.bind for the included view, not the
   * raw View, so the included layout's children are reached through that object.
   */
  @NonNull
  public final IncludeSportScoreItemBinding includeSportScoreItem;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivLeague;

  /**
   * ivLock1 to ivLock4 are looked up and assigned in suffix order, and that order is repeated in
   * the constructor's parameter list.
   */
  @NonNull
  public final AppCompatImageView ivLock1;

  @NonNull
  public final AppCompatImageView ivLock2;

  @NonNull
  public final AppCompatImageView ivLock3;

  @NonNull
  public final AppCompatImageView ivLock4;

  @NonNull
  public final AppCompatImageView ivOddStatus1;

  @NonNull
  public final AppCompatImageView ivOddStatus2;

  @NonNull
  public final AppCompatImageView ivOddStatus3;

  @NonNull
  public final AppCompatImageView ivOddStatus4;

  /**
   * The fields for team 1 and team 2 come in pairs, and each pair maps to two separate view ids.
   */
  @NonNull
  public final AppCompatImageView ivTeam1ServeTheBall;

  @NonNull
  public final AppCompatImageView ivTeam2ServeTheBall;

  @NonNull
  public final AppCompatImageView ivTeamLogo1;

  @NonNull
  public final AppCompatImageView ivTeamLogo2;

  /**
   * Typed as an image view even though its name suggests a line, because the field type follows
   * the view class declared for this id.
   */
  @NonNull
  public final AppCompatImageView lineTopTitle;

  @NonNull
  public final LinearLayoutCompat llTopTitle;

  /**
   * The four card fields use SuperTextView from the com.coorchice library rather than an AppCompat
   * text view.
   */
  @NonNull
  public final SuperTextView stvRedCard1;

  @NonNull
  public final SuperTextView stvRedCard2;

  @NonNull
  public final SuperTextView stvYellowCard1;

  @NonNull
  public final SuperTextView stvYellowCard2;

  @NonNull
  public final AppCompatTextView tvBetOdd1;

  @NonNull
  public final AppCompatTextView tvBetOdd2;

  @NonNull
  public final AppCompatTextView tvBetOdd3;

  @NonNull
  public final AppCompatTextView tvBetOdd4;

  @NonNull
  public final AppCompatTextView tvColumnNameMiddle;

  @NonNull
  public final AppCompatTextView tvColumnNameRight;

  @NonNull
  public final AppCompatTextView tvHandicapStatistics;

  @NonNull
  public final AppCompatTextView tvMatchName;

  /**
   * tvNM1 to tvNM4 are text views bound by the ids of the same names.
   */
  @NonNull
  public final AppCompatTextView tvNM1;

  @NonNull
  public final AppCompatTextView tvNM2;

  @NonNull
  public final AppCompatTextView tvNM3;

  @NonNull
  public final AppCompatTextView tvNM4;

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

  private ItemSportListRollingBallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom1, @NonNull ConstraintLayout clBottom2,
      @NonNull ConstraintLayout clBottom3, @NonNull ConstraintLayout clBottom4,
      @NonNull ConstraintLayout clBottomContent, @NonNull ConstraintLayout clOption1,
      @NonNull ConstraintLayout clOption2, @NonNull ConstraintLayout clOption3,
      @NonNull ConstraintLayout clOption4,
      @NonNull IncludeSportScoreItemBinding includeSportScoreItem,
      @NonNull AppCompatImageView ivArrowDown, @NonNull AppCompatImageView ivFavourite,
      @NonNull AppCompatImageView ivLeague, @NonNull AppCompatImageView ivLock1,
      @NonNull AppCompatImageView ivLock2, @NonNull AppCompatImageView ivLock3,
      @NonNull AppCompatImageView ivLock4, @NonNull AppCompatImageView ivOddStatus1,
      @NonNull AppCompatImageView ivOddStatus2, @NonNull AppCompatImageView ivOddStatus3,
      @NonNull AppCompatImageView ivOddStatus4, @NonNull AppCompatImageView ivTeam1ServeTheBall,
      @NonNull AppCompatImageView ivTeam2ServeTheBall, @NonNull AppCompatImageView ivTeamLogo1,
      @NonNull AppCompatImageView ivTeamLogo2, @NonNull AppCompatImageView lineTopTitle,
      @NonNull LinearLayoutCompat llTopTitle, @NonNull SuperTextView stvRedCard1,
      @NonNull SuperTextView stvRedCard2, @NonNull SuperTextView stvYellowCard1,
      @NonNull SuperTextView stvYellowCard2, @NonNull AppCompatTextView tvBetOdd1,
      @NonNull AppCompatTextView tvBetOdd2, @NonNull AppCompatTextView tvBetOdd3,
      @NonNull AppCompatTextView tvBetOdd4, @NonNull AppCompatTextView tvColumnNameMiddle,
      @NonNull AppCompatTextView tvColumnNameRight,
      @NonNull AppCompatTextView tvHandicapStatistics, @NonNull AppCompatTextView tvMatchName,
      @NonNull AppCompatTextView tvNM1, @NonNull AppCompatTextView tvNM2,
      @NonNull AppCompatTextView tvNM3, @NonNull AppCompatTextView tvNM4,
      @NonNull AppCompatTextView tvScore1, @NonNull AppCompatTextView tvScore2,
      @NonNull AppCompatTextView tvTeamName1, @NonNull AppCompatTextView tvTeamName2,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatImageView viewDashLine) {
    // Plain assignments in parameter order. Many parameters share a type, so if bind's argument
    // list and this list drift apart, two views could be swapped without any compile error.
    this.rootView = rootView;
    this.clBottom1 = clBottom1;
    this.clBottom2 = clBottom2;
    this.clBottom3 = clBottom3;
    this.clBottom4 = clBottom4;
    this.clBottomContent = clBottomContent;
    this.clOption1 = clOption1;
    this.clOption2 = clOption2;
    this.clOption3 = clOption3;
    this.clOption4 = clOption4;
    this.includeSportScoreItem = includeSportScoreItem;
    this.ivArrowDown = ivArrowDown;
    this.ivFavourite = ivFavourite;
    this.ivLeague = ivLeague;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivLock3 = ivLock3;
    this.ivLock4 = ivLock4;
    this.ivOddStatus1 = ivOddStatus1;
    this.ivOddStatus2 = ivOddStatus2;
    this.ivOddStatus3 = ivOddStatus3;
    this.ivOddStatus4 = ivOddStatus4;
    this.ivTeam1ServeTheBall = ivTeam1ServeTheBall;
    this.ivTeam2ServeTheBall = ivTeam2ServeTheBall;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.lineTopTitle = lineTopTitle;
    this.llTopTitle = llTopTitle;
    this.stvRedCard1 = stvRedCard1;
    this.stvRedCard2 = stvRedCard2;
    this.stvYellowCard1 = stvYellowCard1;
    this.stvYellowCard2 = stvYellowCard2;
    this.tvBetOdd1 = tvBetOdd1;
    this.tvBetOdd2 = tvBetOdd2;
    this.tvBetOdd3 = tvBetOdd3;
    this.tvBetOdd4 = tvBetOdd4;
    this.tvColumnNameMiddle = tvColumnNameMiddle;
    this.tvColumnNameRight = tvColumnNameRight;
    this.tvHandicapStatistics = tvHandicapStatistics;
    this.tvMatchName = tvMatchName;
    this.tvNM1 = tvNM1;
    this.tvNM2 = tvNM2;
    this.tvNM3 = tvNM3;
    this.tvNM4 = tvNM4;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.tvTeamName1 = tvTeamName1;
    this.tvTeamName2 = tvTeamName2;
    this.tvTime = tvTime;
    this.viewDashLine = viewDashLine;
  }

  /**
   * Satisfies ViewBinding with a covariant return, so callers can use ConstraintLayout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params from, so the root's
   * layout_ attributes from XML are not applied until some parent adds the view.
   */
  @NonNull
  public static ItemSportListRollingBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it; the returned binding
   * always wraps a fresh view tree.
   */
  @NonNull
  public static ItemSportListRollingBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent still supplies the layout params for the
    // root, and attaching is done just below so that bind runs on the inflated root rather than on
    // the parent.
    View root = inflater.inflate(R.layout.item_sport_list_rolling_ball, parent, false);
    // Passing true together with a null parent makes this addView call throw a
    // NullPointerException before any binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over a view tree that already exists. It does not inflate anything, so
   * rootView must come from this layout or from one with the same ids and view classes.
   */
  @NonNull
  public static ItemSportListRollingBallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A break from this labeled block jumps past the return to the error path, so the constructor
    // is reached only when no lookup failed.
    missingId: {
      // id is reassigned before each lookup, so at a break it holds the id that failed. For
      // example, if clBottom2 is missing, the error names clBottom2, not clBottom1 or a later id.
      id = R.id.clBottom1;
      ConstraintLayout clBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (clBottom1 == null) {
        break missingId;
      }

      id = R.id.clBottom2;
      ConstraintLayout clBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (clBottom2 == null) {
        break missingId;
      }

      id = R.id.clBottom3;
      ConstraintLayout clBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (clBottom3 == null) {
        break missingId;
      }

      id = R.id.clBottom4;
      ConstraintLayout clBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (clBottom4 == null) {
        break missingId;
      }

      id = R.id.clBottomContent;
      ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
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

      id = R.id.clOption4;
      ConstraintLayout clOption4 = ViewBindings.findChildViewById(rootView, id);
      if (clOption4 == null) {
        break missingId;
      }

      // The include is fetched as a plain View, because its own binding, not this class, knows how
      // to type its children.
      id = R.id.includeSportScoreItem;
      View includeSportScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (includeSportScoreItem == null) {
        break missingId;
      }
      // The nested bind runs here, between the other lookups, so any exception it raises
      // propagates before ids later in this method, from ivArrowDown on, are checked.
      IncludeSportScoreItemBinding binding_includeSportScoreItem = IncludeSportScoreItemBinding.bind(includeSportScoreItem);

      id = R.id.ivArrowDown;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ivFavourite;
      AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

      id = R.id.ivLeague;
      AppCompatImageView ivLeague = ViewBindings.findChildViewById(rootView, id);
      if (ivLeague == null) {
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

      id = R.id.ivLock4;
      AppCompatImageView ivLock4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock4 == null) {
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

      id = R.id.ivOddStatus4;
      AppCompatImageView ivOddStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus4 == null) {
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

      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // class under this id throws ClassCastException here rather than taking the missing-id path.
      id = R.id.lineTopTitle;
      AppCompatImageView lineTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTopTitle == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayoutCompat llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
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

      id = R.id.tvBetOdd4;
      AppCompatTextView tvBetOdd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd4 == null) {
        break missingId;
      }

      id = R.id.tvColumnNameMiddle;
      AppCompatTextView tvColumnNameMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnNameMiddle == null) {
        break missingId;
      }

      id = R.id.tvColumnNameRight;
      AppCompatTextView tvColumnNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnNameRight == null) {
        break missingId;
      }

      id = R.id.tvHandicapStatistics;
      AppCompatTextView tvHandicapStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvHandicapStatistics == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      AppCompatTextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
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

      id = R.id.tvNM4;
      AppCompatTextView tvNM4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNM4 == null) {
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

      // This is the last lookup; once it passes, every @NonNull view field has a value.
      id = R.id.viewDashLine;
      AppCompatImageView viewDashLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDashLine == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is reached only after every lookup succeeds, so a
      // root of the wrong type surfaces as ClassCastException even when all ids are present.
      return new ItemSportListRollingBallBinding((ConstraintLayout) rootView, clBottom1, clBottom2,
          clBottom3, clBottom4, clBottomContent, clOption1, clOption2, clOption3, clOption4,
          binding_includeSportScoreItem, ivArrowDown, ivFavourite, ivLeague, ivLock1, ivLock2,
          ivLock3, ivLock4, ivOddStatus1, ivOddStatus2, ivOddStatus3, ivOddStatus4,
          ivTeam1ServeTheBall, ivTeam2ServeTheBall, ivTeamLogo1, ivTeamLogo2, lineTopTitle,
          llTopTitle, stvRedCard1, stvRedCard2, stvYellowCard1, stvYellowCard2, tvBetOdd1, tvBetOdd2,
          tvBetOdd3, tvBetOdd4, tvColumnNameMiddle, tvColumnNameRight, tvHandicapStatistics,
          tvMatchName, tvNM1, tvNM2, tvNM3, tvNM4, tvScore1, tvScore2, tvTeamName1, tvTeamName2,
          tvTime, viewDashLine);
    }
    // getResourceName gives the full "package:type/entry" form for the failing id, which makes the
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that guard bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
