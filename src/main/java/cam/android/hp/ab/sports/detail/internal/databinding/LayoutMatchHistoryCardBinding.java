/*
 * Binds the match history card layout, which pairs a home side and an away side: two logos, two
 * name TextViews and two included pie chart sections. bind finds each child by id in a fixed
 * order. For the two includes, it hands the found view to LayoutPiechartMatchHistoryBinding.bind,
 * so a card holder exists only when both nested holders were built too. inflate creates the view
 * tree from layout_match_history_card and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class LayoutMatchHistoryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAwayLogo;

  @NonNull
  public final ImageView ivHomeLogo;

  /**
   * Nested holder for the away side's included chart section, built from the view with id
   * layout_match_history_away.
   */
  @NonNull
  public final LayoutPiechartMatchHistoryBinding layoutMatchHistoryAway;

  /**
   * Same type as the away holder, bound separately from the view with id
   * layout_match_history_home.
   */
  @NonNull
  public final LayoutPiechartMatchHistoryBinding layoutMatchHistoryHome;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  private LayoutMatchHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAwayLogo, @NonNull ImageView ivHomeLogo,
      @NonNull LayoutPiechartMatchHistoryBinding layoutMatchHistoryAway,
      @NonNull LayoutPiechartMatchHistoryBinding layoutMatchHistoryHome, @NonNull TextView tvAway,
      @NonNull TextView tvHome) {
    this.rootView = rootView;
    this.ivAwayLogo = ivAwayLogo;
    this.ivHomeLogo = ivHomeLogo;
    this.layoutMatchHistoryAway = layoutMatchHistoryAway;
    this.layoutMatchHistoryHome = layoutMatchHistoryHome;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_match_history_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMatchHistoryCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    missingId: {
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

      id = R.id.layout_match_history_away;
      // Typed as a plain View because it is passed to a nested bind rather than stored; that bind
      // casts it to ConstraintLayout.
      View layoutMatchHistoryAway = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchHistoryAway == null) {
        break missingId;
      }
      // If the included view lacks one of its own children, the nested bind throws its own
      // NullPointerException naming that child, so this method's message below is not used.
      LayoutPiechartMatchHistoryBinding binding_layoutMatchHistoryAway = LayoutPiechartMatchHistoryBinding.bind(layoutMatchHistoryAway);

      id = R.id.layout_match_history_home;
      View layoutMatchHistoryHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchHistoryHome == null) {
        break missingId;
      }
      // The home section is bound only after the away section succeeded; a missing child in the
      // away include stops binding before the home include is examined.
      LayoutPiechartMatchHistoryBinding binding_layoutMatchHistoryHome = LayoutPiechartMatchHistoryBinding.bind(layoutMatchHistoryHome);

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

      // Both nested holders are passed in the away-then-home order of the constructor parameters.
      return new LayoutMatchHistoryCardBinding((ConstraintLayout) rootView, ivAwayLogo, ivHomeLogo,
          binding_layoutMatchHistoryAway, binding_layoutMatchHistoryHome, tvAway, tvHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
