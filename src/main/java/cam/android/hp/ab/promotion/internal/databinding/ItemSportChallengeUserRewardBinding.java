/*
 * Holds typed references to the views of the item_sport_challenge_user_reward layout: four
 * TextViews and a divider View under a FrameLayout root. Each inflate overload inflates the layout
 * and passes its root to bind. bind checks the five ids in a fixed order and either builds the
 * binding with all of them or throws for the first one that is absent. The fields are final, so a
 * binding stays tied to one view tree for its whole life.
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

public final class ItemSportChallengeUserRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvRewardAmount;

  @NonNull
  public final TextView tvRewardStatus;

  @NonNull
  public final TextView tvValidBet;

  @NonNull
  public final View viewDivider;

  private ItemSportChallengeUserRewardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDateRange, @NonNull TextView tvRewardAmount,
      @NonNull TextView tvRewardStatus, @NonNull TextView tvValidBet, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvDateRange = tvDateRange;
    this.tvRewardAmount = tvRewardAmount;
    this.tvRewardStatus = tvRewardStatus;
    this.tvValidBet = tvValidBet;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportChallengeUserRewardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportChallengeUserRewardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater, which only uses parent to build layout
    // params. The manual addView means a null parent with attachToParent set to true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sport_challenge_user_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportChallengeUserRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in field order. For example, if both tvDateRange and tvValidBet are absent,
    // only tvDateRange is reported, because the first null ends the block before later ids are
    // tried.
    missingId: {
      id = R.id.tvDateRange;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      TextView tvRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvRewardStatus;
      TextView tvRewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardStatus == null) {
        break missingId;
      }

      id = R.id.tvValidBet;
      TextView tvValidBet = ViewBindings.findChildViewById(rootView, id);
      if (tvValidBet == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new ItemSportChallengeUserRewardBinding((FrameLayout) rootView, tvDateRange,
          tvRewardAmount, tvRewardStatus, tvValidBet, viewDivider);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // to a name such as "<package>:id/tvRewardStatus" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
