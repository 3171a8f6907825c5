/*
 * Gives typed access to the views of the item_sport_list layout. bind looks up each required child
 * by id in a fixed order, wraps the included score layout in its own IncludeSportScoreItemBinding,
 * and either builds the binding from all of them or throws, naming the first id it could not find.
 * Both inflate overloads inflate the layout, optionally attach it and then call bind, so every
 * instance comes through bind. All fields are final and set once by the private constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cam.android.hp.ab.sports.events.internal.R;

import com.coorchice.library.SuperTextView;

/**
 * Unlike ItemSportBindingImpl it holds no variables and tracks no dirty state; callers fill the
 * views themselves through the public fields.
 */
public final class ItemSportListBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomContent;

  /**
   * Holds a nested binding rather than a View; the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final IncludeSportScoreItemBinding includeSportScoreItem;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivFavourite;

  @NonNull
  public final AppCompatImageView ivLeague;

  @NonNull
  public final AppCompatImageView ivTeam1ServeTheBall;

  @NonNull
  public final AppCompatImageView ivTeam2ServeTheBall;

  @NonNull
  public final AppCompatImageView ivTeamLogo1;

  @NonNull
  public final AppCompatImageView ivTeamLogo2;

  /**
   * A plain LinearLayout while llTopTitle is a LinearLayoutCompat; each field type must match the
   * view class in the layout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayoutCompat llTopTitle;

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
  public final AppCompatTextView tvMatchName;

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

  @NonNull
  public final ViewPager2 vpBetTypes;

  /**
   * Private so that instances exist only after every lookup in bind has succeeded, which is what
   * makes every public field non-null.
   */
  private ItemSportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomContent,
      @NonNull IncludeSportScoreItemBinding includeSportScoreItem, @NonNull ImageView indicator1,
      @NonNull ImageView indicator2, @NonNull AppCompatImageView ivArrowDown,
      @NonNull AppCompatImageView ivFavourite, @NonNull AppCompatImageView ivLeague,
      @NonNull AppCompatImageView ivTeam1ServeTheBall,
      @NonNull AppCompatImageView ivTeam2ServeTheBall, @NonNull AppCompatImageView ivTeamLogo1,
      @NonNull AppCompatImageView ivTeamLogo2, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayoutCompat llTopTitle, @NonNull SuperTextView stvRedCard1,
      @NonNull SuperTextView stvRedCard2, @NonNull SuperTextView stvYellowCard1,
      @NonNull SuperTextView stvYellowCard2, @NonNull AppCompatTextView tvHandicapStatistics,
      @NonNull AppCompatTextView tvMatchName, @NonNull AppCompatTextView tvScore1,
      @NonNull AppCompatTextView tvScore2, @NonNull AppCompatTextView tvTeamName1,
      @NonNull AppCompatTextView tvTeamName2, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatImageView viewDashLine, @NonNull ViewPager2 vpBetTypes) {
    this.rootView = rootView;
    this.clBottomContent = clBottomContent;
    this.includeSportScoreItem = includeSportScoreItem;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.ivArrowDown = ivArrowDown;
    this.ivFavourite = ivFavourite;
    this.ivLeague = ivLeague;
    this.ivTeam1ServeTheBall = ivTeam1ServeTheBall;
    this.ivTeam2ServeTheBall = ivTeam2ServeTheBall;
    this.ivTeamLogo1 = ivTeamLogo1;
    this.ivTeamLogo2 = ivTeamLogo2;
    this.llIndicator = llIndicator;
    this.llTopTitle = llTopTitle;
    this.stvRedCard1 = stvRedCard1;
    this.stvRedCard2 = stvRedCard2;
    this.stvYellowCard1 = stvYellowCard1;
    this.stvYellowCard2 = stvYellowCard2;
    this.tvHandicapStatistics = tvHandicapStatistics;
    this.tvMatchName = tvMatchName;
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
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the root afterwards keeps the layout's own root as the view
    // passed to bind; parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in field order, so when several views are missing only the first of them in this
    // order is reported.
    missingId: {
      id = R.id.clBottomContent;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches, which each null check below relies on.
      ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      id = R.id.includeSportScoreItem;
      View includeSportScoreItem = ViewBindings.findChildViewById(rootView, id);
      if (includeSportScoreItem == null) {
        break missingId;
      }
      // Only the include's root is checked here; this bind call sits outside any null check, so
      // whatever it throws leaves this method directly.
      IncludeSportScoreItemBinding bindingIncludeSportScoreItem = IncludeSportScoreItemBinding.bind(includeSportScoreItem);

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

      // The layout id here is ll_indicator, not the field name; when renaming views in the layout,
      // this lookup must change with it.
      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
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

      // As with ll_indicator, the id vp_bet_types differs from the field name vpBetTypes; every
      // other id in this method matches its field.
      id = R.id.vp_bet_types;
      ViewPager2 vpBetTypes = ViewBindings.findChildViewById(rootView, id);
      if (vpBetTypes == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found their views; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSportListBinding((ConstraintLayout) rootView, clBottomContent,
          bindingIncludeSportScoreItem, indicator1, indicator2, ivArrowDown, ivFavourite, ivLeague,
          ivTeam1ServeTheBall, ivTeam2ServeTheBall, ivTeamLogo1, ivTeamLogo2, llIndicator,
          llTopTitle, stvRedCard1, stvRedCard2, stvYellowCard1, stvYellowCard2, tvHandicapStatistics,
          tvMatchName, tvScore1, tvScore2, tvTeamName1, tvTeamName2, tvTime, viewDashLine,
          vpBetTypes);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing null was dereferenced, so callers that
    // handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
