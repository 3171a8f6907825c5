/*
 * Holds typed references to the views of the layout_sport_challenge_user_reward_table layout under
 * a LinearLayout root: a FrameLayout container, a RecyclerView, and three TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind checks all five ids in a fixed
 * order, then builds the binding, so every public field is non-null once construction succeeds.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class LayoutSportChallengeUserRewardTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvRewardTitle;

  /**
   * Reached only from bind, after all five lookups returned views.
   */
  private LayoutSportChallengeUserRewardTableBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLogin, @NonNull RecyclerView rvReward, @NonNull TextView tvLogin,
      @NonNull TextView tvNoData, @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.flLogin = flLogin;
    this.rvReward = rvReward;
    this.tvLogin = tvLogin;
    this.tvNoData = tvNoData;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportChallengeUserRewardTableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportChallengeUserRewardTableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag never reaches the inflater, and parent only supplies layout params. The
    // addView below attaches by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_challenge_user_reward_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportChallengeUserRewardTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is flLogin, rvReward, tvLogin, tvNoData, tvRewardTitle. For example, with both
    // tvLogin and tvRewardTitle absent, id is left at tvLogin and the message names only that
    // view.
    missingId: {
      id = R.id.flLogin;
      // Found with its declared type. If the view under this id is not a FrameLayout, the
      // assignment throws ClassCastException rather than reporting it as missing.
      FrameLayout flLogin = ViewBindings.findChildViewById(rootView, id);
      if (flLogin == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // The root of this layout must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutSportChallengeUserRewardTableBinding((LinearLayout) rootView, flLogin,
          rvReward, tvLogin, tvNoData, tvRewardTitle);
    }
    // getResourceName expands id into a full name such as "<package>:id/tvNoData" before
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
