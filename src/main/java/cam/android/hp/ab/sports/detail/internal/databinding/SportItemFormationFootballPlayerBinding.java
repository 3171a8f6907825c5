/*
 * Binds one player item of the sport_item_formation_football_player layout: an ImageView, a
 * RoundLayout, and name and number TextViews under a ConstraintLayout root. It can be inflated on
 * its own or bound to an existing view, which is how SportViewFormationFootballBinding attaches it
 * to each goalkeeper slot. bind looks up all four ids in order and throws naming the first one
 * missing.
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

import cam.android.hp.ab.common.widget.RoundLayout;
import cam.android.hp.ab.sports.detail.internal.R;

public final class SportItemFormationFootballPlayerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when reached through SportViewFormationFootballBinding it is the
   * view found under a goalkeeper id, not a freshly inflated one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlayerLogo;

  @NonNull
  public final RoundLayout rlPlayerLogo;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerNum;

  private SportItemFormationFootballPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlayerLogo, @NonNull RoundLayout rlPlayerLogo,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerNum) {
    this.rootView = rootView;
    this.ivPlayerLogo = ivPlayerLogo;
    this.rlPlayerLogo = rlPlayerLogo;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerNum = tvPlayerNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemFormationFootballPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemFormationFootballPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params; attachToRoot false keeps the
    // return value the item root, and attachToParent true then relies on a non-null parent.
    View root = inflater.inflate(R.layout.sport_item_formation_football_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemFormationFootballPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order iv_player_logo, rl_player_logo, tv_player_name, tv_player_num,
      // which decides which id the error names when several are missing.
      id = R.id.iv_player_logo;
      ImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.rl_player_logo;
      RoundLayout rlPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerLogo == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_player_num;
      TextView tvPlayerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException, which callers
      // binding a goalkeeper slot also receive.
      return new SportItemFormationFootballPlayerBinding((ConstraintLayout) rootView, ivPlayerLogo,
          rlPlayerLogo, tvPlayerName, tvPlayerNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with only tv_player_num absent, id is R.id.tv_player_num and the message ends
    // with package:id/tv_player_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
