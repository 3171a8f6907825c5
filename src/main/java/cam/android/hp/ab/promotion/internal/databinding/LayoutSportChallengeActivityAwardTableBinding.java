/*
 * Holds a typed reference to the single RecyclerView of the
 * layout_sport_challenge_activity_award_table layout, whose root is a LinearLayout. Both inflate
 * overloads inflate the layout and hand its root to bind. bind either returns a binding with the
 * list set or throws naming the missing id.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class LayoutSportChallengeActivityAwardTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAward;

  /**
   * Only bind calls this, after rvAward has been found.
   */
  private LayoutSportChallengeActivityAwardTableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAward) {
    this.rootView = rootView;
    this.rvAward = rvAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportChallengeActivityAwardTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportChallengeActivityAwardTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does it, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_challenge_activity_award_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportChallengeActivityAwardTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // With a single required view, the block either constructs the binding or breaks with id set
    // to rvAward.
    missingId: {
      id = R.id.rvAward;
      RecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new LayoutSportChallengeActivityAwardTableBinding((LinearLayout) rootView, rvAward);
    }
    // The message carries the full resource name, ending in ":id/rvAward".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
