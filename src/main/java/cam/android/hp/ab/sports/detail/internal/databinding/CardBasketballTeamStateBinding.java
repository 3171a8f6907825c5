/*
 * Holds typed references to the views of the card_basketball_team_state layout: a ConstraintLayout
 * root, two RoundableLayouts, two ImageViews, a LinearLayout and two TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each child by ID in
 * declaration order and builds an instance only when all seven are found; otherwise it throws with
 * the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

import com.tistory.zladnrms.roundablelayout.RoundableLayout;

public final class CardBasketballTeamStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundableLayout bgA;

  @NonNull
  public final RoundableLayout bgH;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * Only the container itself is referenced. Views that are added to it at runtime get no fields
   * here.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  private CardBasketballTeamStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundableLayout bgA, @NonNull RoundableLayout bgH, @NonNull ImageView ivAwayLogo,
      @NonNull ImageView ivHomeLogo, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvAway, @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.bgA = bgA;
    this.bgH = bgH;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutContainer = layoutContainer;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBasketballTeamStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBasketballTeamStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards, so bind receives the
    // card's own root rather than the parent that LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.card_basketball_team_state, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBasketballTeamStateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup leaves the block early, with id naming the missing view for the message
    // below.
    missingId: {
      id = R.id.bg_a;
      RoundableLayout bgA = ViewBindings.findChildViewById(rootView, id);
      if (bgA == null) {
        break missingId;
      }

      id = R.id.bg_h;
      RoundableLayout bgH = ViewBindings.findChildViewById(rootView, id);
      if (bgH == null) {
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

      id = R.id.layout_container;
      // The LinearLayout is kept as a plain view, not wrapped in a nested binding as the bar
      // charts are in the match card.
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_away;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. Casting rootView here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new CardBasketballTeamStateBinding((ConstraintLayout) rootView, bgA, bgH, ivAwayLogo,
          ivHomeLogo, layoutContainer, tvAway, tvHome);
    }
    // For example, if bg_a is missing, the first lookup fails and the message ends with a name of
    // the form package:id/bg_a.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
