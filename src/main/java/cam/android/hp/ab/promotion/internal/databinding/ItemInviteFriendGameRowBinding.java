/*
 * Binds the invite friend game row, a LinearLayout root with a bonus-ratio and a game-type text
 * view. inflate creates the layout unattached, adds it to the parent if asked, and calls bind.
 * bind requires both text views and throws with the missing one's resource name otherwise.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class ItemInviteFriendGameRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonusRatio;

  @NonNull
  public final TextView tvGameType;

  private ItemInviteFriendGameRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBonusRatio, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.tvBonusRatio = tvBonusRatio;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendGameRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendGameRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root for bind. Attaching by hand then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_invite_friend_game_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendGameRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is not cast until the binding is built, so a root that is not a LinearLayout
      // fails with ClassCastException only after both children are found.
      id = R.id.tvBonusRatio;
      TextView tvBonusRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusRatio == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so neither field is null.
      return new ItemInviteFriendGameRowBinding((LinearLayout) rootView, tvBonusRatio, tvGameType);
    }
    // id holds whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
