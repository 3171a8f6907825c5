/*
 * Holds typed references to the views of the item_sport_challenge_activity_award layout: two
 * TextViews and a divider View under a FrameLayout root. Both inflate overloads end in bind.
 * Callers may also pass an already inflated root to bind directly. bind looks up each child once,
 * so later code reads the public fields instead of searching the tree again.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class ItemSportChallengeActivityAwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAwardAmount;

  @NonNull
  public final TextView tvWeekBetAmount;

  @NonNull
  public final View viewDivider;

  private ItemSportChallengeActivityAwardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAwardAmount, @NonNull TextView tvWeekBetAmount,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvAwardAmount = tvAwardAmount;
    this.tvWeekBetAmount = tvWeekBetAmount;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportChallengeActivityAwardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportChallengeActivityAwardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and a given parent only supplies layout params.
    // Attaching happens below, so parent must be non-null whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sport_challenge_activity_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportChallengeActivityAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvAwardAmount;
      TextView tvAwardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardAmount == null) {
        break missingId;
      }

      id = R.id.tvWeekBetAmount;
      TextView tvWeekBetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekBetAmount == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ItemSportChallengeActivityAwardBinding((FrameLayout) rootView, tvAwardAmount,
          tvWeekBetAmount, viewDivider);
    }
    // getResourceName turns the int id into its full name, so a missing divider gives a message
    // ending in ":id/viewDivider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
