/*
 * Binds the card_basketball_match layout into one object of typed view references: a
 * ConstraintLayout root, three nested LayoutBarChartBinding sections and twenty-three TextViews.
 * Callers either inflate the layout through one of the two inflate overloads, both of which end in
 * bind, or call bind on a view they already hold. bind looks up each child by ID in a fixed order.
 * Only when every lookup succeeds does it pass all of them to the private constructor, so a built
 * instance never holds a null reference. Apart from these final fields the object keeps no state.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class CardBasketballMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the view with ID free_throw. The views inside it are resolved by
   * LayoutBarChartBinding.bind, so this class holds no direct references to them.
   */
  @NonNull
  public final LayoutBarChartBinding freeThrow;

  @NonNull
  public final LayoutBarChartBinding teamFouls;

  @NonNull
  public final LayoutBarChartBinding threePointer;

  @NonNull
  public final TextView tvAFirstHalf;

  @NonNull
  public final TextView tvAFullScore;

  @NonNull
  public final TextView tvAOt;

  @NonNull
  public final TextView tvAQ1;

  @NonNull
  public final TextView tvAQ2;

  @NonNull
  public final TextView tvAQ3;

  @NonNull
  public final TextView tvAQ4;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvFirstHalf;

  @NonNull
  public final TextView tvFullScore;

  @NonNull
  public final TextView tvHFirstHalf;

  @NonNull
  public final TextView tvHFullScore;

  @NonNull
  public final TextView tvHOt;

  @NonNull
  public final TextView tvHQ1;

  @NonNull
  public final TextView tvHQ2;

  @NonNull
  public final TextView tvHQ3;

  @NonNull
  public final TextView tvHQ4;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvOt;

  @NonNull
  public final TextView tvQ1;

  @NonNull
  public final TextView tvQ2;

  @NonNull
  public final TextView tvQ3;

  @NonNull
  public final TextView tvQ4;

  /**
   * Private, so instances come only from bind, which supplies only views it found under the given
   * root. The constructor itself checks nothing and simply stores each reference.
   */
  private CardBasketballMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBarChartBinding freeThrow, @NonNull LayoutBarChartBinding teamFouls,
      @NonNull LayoutBarChartBinding threePointer, @NonNull TextView tvAFirstHalf,
      @NonNull TextView tvAFullScore, @NonNull TextView tvAOt, @NonNull TextView tvAQ1,
      @NonNull TextView tvAQ2, @NonNull TextView tvAQ3, @NonNull TextView tvAQ4,
      @NonNull TextView tvAwayName, @NonNull TextView tvFirstHalf, @NonNull TextView tvFullScore,
      @NonNull TextView tvHFirstHalf, @NonNull TextView tvHFullScore, @NonNull TextView tvHOt,
      @NonNull TextView tvHQ1, @NonNull TextView tvHQ2, @NonNull TextView tvHQ3,
      @NonNull TextView tvHQ4, @NonNull TextView tvHomeName, @NonNull TextView tvOt,
      @NonNull TextView tvQ1, @NonNull TextView tvQ2, @NonNull TextView tvQ3,
      @NonNull TextView tvQ4) {
    this.rootView = rootView;
    this.freeThrow = freeThrow;
    this.teamFouls = teamFouls;
    this.threePointer = threePointer;
    this.tvAFirstHalf = tvAFirstHalf;
    this.tvAFullScore = tvAFullScore;
    this.tvAOt = tvAOt;
    this.tvAQ1 = tvAQ1;
    this.tvAQ2 = tvAQ2;
    this.tvAQ3 = tvAQ3;
    this.tvAQ4 = tvAQ4;
    this.tvAwayName = tvAwayName;
    this.tvFirstHalf = tvFirstHalf;
    this.tvFullScore = tvFullScore;
    this.tvHFirstHalf = tvHFirstHalf;
    this.tvHFullScore = tvHFullScore;
    this.tvHOt = tvHOt;
    this.tvHQ1 = tvHQ1;
    this.tvHQ2 = tvHQ2;
    this.tvHQ3 = tvHQ3;
    this.tvHQ4 = tvHQ4;
    this.tvHomeName = tvHomeName;
    this.tvOt = tvOt;
    this.tvQ1 = tvQ1;
    this.tvQ2 = tvQ2;
    this.tvQ3 = tvQ3;
    this.tvQ4 = tvQ4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view object that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static CardBasketballMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // left detached from the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBasketballMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, and the view is attached by hand below. When
    // attaching, LayoutInflater returns the parent rather than the inflated root, and bind needs
    // that root. Parent is still passed so that the root gets layout params built by it.
    View root = inflater.inflate(R.layout.card_basketball_match, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBasketballMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, which the code after the block reports. The block is left normally only through
    // the return at its end.
    missingId: {
      id = R.id.free_throw;
      // A null result means no view with this ID exists under rootView. Any view found is cast to
      // the declared type of the local variable.
      View freeThrow = ViewBindings.findChildViewById(rootView, id);
      if (freeThrow == null) {
        break missingId;
      }
      // The nested chart is bound as soon as its view is found, before the remaining IDs are
      // checked.
      LayoutBarChartBinding binding_freeThrow = LayoutBarChartBinding.bind(freeThrow);

      id = R.id.team_fouls;
      View teamFouls = ViewBindings.findChildViewById(rootView, id);
      if (teamFouls == null) {
        break missingId;
      }
      LayoutBarChartBinding binding_teamFouls = LayoutBarChartBinding.bind(teamFouls);

      id = R.id.three_pointer;
      View threePointer = ViewBindings.findChildViewById(rootView, id);
      if (threePointer == null) {
        break missingId;
      }
      LayoutBarChartBinding binding_threePointer = LayoutBarChartBinding.bind(threePointer);

      // findChildViewById is generic, so assigning to TextView adds an implicit cast. If the view
      // with this ID is another type, this line throws ClassCastException instead of reporting it
      // as missing.
      id = R.id.tv_a_first_half;
      TextView tvAFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvAFirstHalf == null) {
        break missingId;
      }

      id = R.id.tv_a_full_score;
      TextView tvAFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAFullScore == null) {
        break missingId;
      }

      id = R.id.tv_a_ot;
      TextView tvAOt = ViewBindings.findChildViewById(rootView, id);
      if (tvAOt == null) {
        break missingId;
      }

      id = R.id.tv_a_q1;
      TextView tvAQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAQ1 == null) {
        break missingId;
      }

      id = R.id.tv_a_q2;
      TextView tvAQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAQ2 == null) {
        break missingId;
      }

      id = R.id.tv_a_q3;
      TextView tvAQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAQ3 == null) {
        break missingId;
      }

      id = R.id.tv_a_q4;
      TextView tvAQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAQ4 == null) {
        break missingId;
      }

      id = R.id.tv_away_name;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tv_first_half;
      TextView tvFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstHalf == null) {
        break missingId;
      }

      id = R.id.tv_full_score;
      TextView tvFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScore == null) {
        break missingId;
      }

      id = R.id.tv_h_first_half;
      TextView tvHFirstHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvHFirstHalf == null) {
        break missingId;
      }

      id = R.id.tv_h_full_score;
      TextView tvHFullScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHFullScore == null) {
        break missingId;
      }

      id = R.id.tv_h_ot;
      TextView tvHOt = ViewBindings.findChildViewById(rootView, id);
      if (tvHOt == null) {
        break missingId;
      }

      id = R.id.tv_h_q1;
      TextView tvHQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHQ1 == null) {
        break missingId;
      }

      id = R.id.tv_h_q2;
      TextView tvHQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHQ2 == null) {
        break missingId;
      }

      id = R.id.tv_h_q3;
      TextView tvHQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHQ3 == null) {
        break missingId;
      }

      id = R.id.tv_h_q4;
      TextView tvHQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHQ4 == null) {
        break missingId;
      }

      id = R.id.tv_home_name;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tv_ot;
      TextView tvOt = ViewBindings.findChildViewById(rootView, id);
      if (tvOt == null) {
        break missingId;
      }

      id = R.id.tv_q1;
      TextView tvQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ1 == null) {
        break missingId;
      }

      id = R.id.tv_q2;
      TextView tvQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ2 == null) {
        break missingId;
      }

      id = R.id.tv_q3;
      TextView tvQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ3 == null) {
        break missingId;
      }

      id = R.id.tv_q4;
      TextView tvQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ4 == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast of rootView comes last, so a root of
      // the wrong type is noticed only after every child was found.
      return new CardBasketballMatchBinding((ConstraintLayout) rootView, binding_freeThrow,
          binding_teamFouls, binding_threePointer, tvAFirstHalf, tvAFullScore, tvAOt, tvAQ1, tvAQ2,
          tvAQ3, tvAQ4, tvAwayName, tvFirstHalf, tvFullScore, tvHFirstHalf, tvHFullScore, tvHOt,
          tvHQ1, tvHQ2, tvHQ3, tvHQ4, tvHomeName, tvOt, tvQ1, tvQ2, tvQ3, tvQ4);
    }
    // Turns the int ID into its full resource name. For example, if only tv_q4 is missing, id
    // still equals R.id.tv_q4 and the name has the form package:id/tv_q4.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises an exception instead of yielding null, which keeps the @NonNull
    // contract of bind. For the tv_q4 case the message reads "Missing required view with ID:
    // package:id/tv_q4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
