/*
 * View binding for item_bet_order_detail that holds the root ConstraintLayout and six child views
 * looked up by id, with no variables and no rebinding. The inflate overloads end in bind. bind
 * either returns a binding with every field non-null or throws, so no half-filled instance is ever
 * created.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.history.internal.R;

public final class ItemBetOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout lDivider;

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

  /**
   * Called only from bind, after every lookup succeeded.
   */
  private ItemBetOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout lDivider, @NonNull TextView txtHandicap, @NonNull TextView txtLeague,
      @NonNull TextView txtStartTime, @NonNull TextView txtSummary, @NonNull TextView txtTeams) {
    this.rootView = rootView;
    this.lDivider = lDivider;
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

  /**
   * Inflates with no parent, so the root has no parent layout params.
   */
  @NonNull
  public static ItemBetOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false and then calling addView keeps the returned root as the
   * inflated view while still applying the parent's layout params. When attachToParent is true,
   * parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemBetOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bet_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetOrderDetailBinding bind(@NonNull View rootView) {
    // Resolves each required child in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.l_divider;
      RelativeLayout lDivider = ViewBindings.findChildViewById(rootView, id);
      if (lDivider == null) {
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

      id = R.id.txt_summary;
      TextView txtSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSummary == null) {
        break missingId;
      }

      id = R.id.txt_teams;
      TextView txtTeams = ViewBindings.findChildViewById(rootView, id);
      if (txtTeams == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemBetOrderDetailBinding((ConstraintLayout) rootView, lDivider, txtHandicap,
          txtLeague, txtStartTime, txtSummary, txtTeams);
    }
    // After a break, id still holds the last id tried, which is the missing one; it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
