/*
 * Binds the sport_view_formation_football layout: home and away formation containers, a middle
 * guideline, team logos, formation labels and two goalkeeper slots. The goalkeeper slots are not
 * plain views: bind finds each by id and passes it to
 * SportItemFormationFootballPlayerBinding.bind, so the result holds nested bindings whose fields
 * reach the player views inside. inflate builds the tree and calls bind. bind builds the whole
 * binding only when every outer view and every nested player view is found.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class SportViewFormationFootballBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAwayFormation;

  @NonNull
  public final ConstraintLayout clHomeFormation;

  @NonNull
  public final Guideline glMiddle;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final TextView tvAwayFormation;

  @NonNull
  public final TextView tvHomeFormation;

  /**
   * Nested binding for the away goalkeeper slot; its getRoot is the view found under
   * view_away_goalkeeper, so it shares one view tree with this binding.
   */
  @NonNull
  public final SportItemFormationFootballPlayerBinding viewAwayGoalkeeper;

  @NonNull
  public final SportItemFormationFootballPlayerBinding viewHomeGoalkeeper;

  private SportViewFormationFootballBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAwayFormation, @NonNull ConstraintLayout clHomeFormation,
      @NonNull Guideline glMiddle, @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
      @NonNull TextView tvAwayFormation, @NonNull TextView tvHomeFormation,
      @NonNull SportItemFormationFootballPlayerBinding viewAwayGoalkeeper,
      @NonNull SportItemFormationFootballPlayerBinding viewHomeGoalkeeper) {
    this.rootView = rootView;
    this.clAwayFormation = clAwayFormation;
    this.clHomeFormation = clHomeFormation;
    this.glMiddle = glMiddle;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.tvAwayFormation = tvAwayFormation;
    this.tvHomeFormation = tvHomeFormation;
    this.viewAwayGoalkeeper = viewAwayGoalkeeper;
    this.viewHomeGoalkeeper = viewHomeGoalkeeper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportViewFormationFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportViewFormationFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the formation root rather than the parent; the
    // parent only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.sport_view_formation_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportViewFormationFootballBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds the id that is reported.
    int id;
    missingId: {
      id = R.id.cl_away_formation;
      ConstraintLayout clAwayFormation = ViewBindings.findChildViewById(rootView, id);
      if (clAwayFormation == null) {
        break missingId;
      }

      id = R.id.cl_home_formation;
      ConstraintLayout clHomeFormation = ViewBindings.findChildViewById(rootView, id);
      if (clHomeFormation == null) {
        break missingId;
      }

      // The Guideline is looked up like any other child, so the layout must give it this id or
      // binding fails.
      id = R.id.glMiddle;
      Guideline glMiddle = ViewBindings.findChildViewById(rootView, id);
      if (glMiddle == null) {
        break missingId;
      }

      id = R.id.iv_away_logo;
      ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayLogo == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.tv_away_formation;
      TextView tvAwayFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayFormation == null) {
        break missingId;
      }

      id = R.id.tv_home_formation;
      TextView tvHomeFormation = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFormation == null) {
        break missingId;
      }

      id = R.id.view_away_goalkeeper;
      View viewAwayGoalkeeper = ViewBindings.findChildViewById(rootView, id);
      if (viewAwayGoalkeeper == null) {
        break missingId;
      }
      // A failure inside the nested bind is not caught here: its NullPointerException names a
      // missing player view such as tv_player_name, not view_away_goalkeeper, and it is thrown
      // before the home goalkeeper is checked.
      SportItemFormationFootballPlayerBinding binding_viewAwayGoalkeeper = SportItemFormationFootballPlayerBinding.bind(viewAwayGoalkeeper);

      id = R.id.view_home_goalkeeper;
      View viewHomeGoalkeeper = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeGoalkeeper == null) {
        break missingId;
      }
      // Bound last, so a missing or incomplete home goalkeeper is reported only after every other
      // outer view and the away goalkeeper have passed.
      SportItemFormationFootballPlayerBinding binding_viewHomeGoalkeeper = SportItemFormationFootballPlayerBinding.bind(viewHomeGoalkeeper);

      return new SportViewFormationFootballBinding((ConstraintLayout) rootView, clAwayFormation,
          clHomeFormation, glMiddle, ivAwayLogo, ivHomeLogo, tvAwayFormation, tvHomeFormation,
          binding_viewAwayGoalkeeper, binding_viewHomeGoalkeeper);
    }
    // Only outer lookups reach here: if cl_away_formation and cl_home_formation are found but
    // glMiddle is not, id still equals R.id.glMiddle and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
