/*
 * Holds direct references to the views of the sport order detail layout, found by id, with no data
 * variables. inflate creates the layout and hands it to bind. bind looks up each required child
 * and builds the holder only when all six are present; otherwise it throws with the resource name
 * of the first id it could not find. The root view also serves as stateView, so those two fields
 * refer to the same ConstraintLayout.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.history.internal.R;

public final class ItemOrderSportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stateView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtHandicap;

  @NonNull
  public final TextView txtLeague;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtSummary;

  @NonNull
  public final TextView txtTeams;

  private ItemOrderSportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stateView, @NonNull TextView tvState, @NonNull TextView txtHandicap,
      @NonNull TextView txtLeague, @NonNull TextView txtStartTime, @NonNull TextView txtSummary,
      @NonNull TextView txtTeams) {
    this.rootView = rootView;
    this.stateView = stateView;
    this.tvState = tvState;
    this.txtHandicap = txtHandicap;
    this.txtLeague = txtLeague;
    this.txtStartTime = txtStartTime;
    this.txtSummary = txtSummary;
    this.txtTeams = txtTeams;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching is done by hand below. Passing true for
    // attachToParent with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_sport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSportDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id naming the view that was not found.
    missingId: {
      // Fails with ClassCastException if the given root is not a ConstraintLayout.
      ConstraintLayout stateView = (ConstraintLayout) rootView;

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.txt_handicap;
      TextView txtHandicap = ViewBindings.findChildViewById(rootView, id);
      if (txtHandicap == null) {
        break missingId;
      }

      id = R.id.txt_league;
      TextView txtLeague = ViewBindings.findChildViewById(rootView, id);
      if (txtLeague == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtSummary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_teams;
      TextView txtTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtTeams == null) {
        break missingId;
      }

      return new ItemOrderSportDetailBinding((ConstraintLayout) rootView, stateView, tvState,
          txtHandicap, txtLeague, txtStartTime, txtSummary, txtTeams);
    }
    // Example: if txt_league is absent, id holds R.id.txt_league, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
