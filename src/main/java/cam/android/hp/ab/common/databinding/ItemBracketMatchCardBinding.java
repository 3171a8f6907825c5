/*
 * Binds the bracket match card layout, a LinearLayout root with an image and a name text for each
 * of two teams, plus a date-time text. inflate creates the layout and hands its root to bind. bind
 * resolves the five children in a fixed order and builds the holder only when every one is found;
 * otherwise it throws, naming the first absent id.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

public final class ItemBracketMatchCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTeamA;

  @NonNull
  public final ImageView ivTeamB;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvTeamA;

  @NonNull
  public final TextView tvTeamB;

  private ItemBracketMatchCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTeamA,
      @NonNull ImageView ivTeamB, @NonNull TextView tvDatetime, @NonNull TextView tvTeamA,
      @NonNull TextView tvTeamB) {
    this.rootView = rootView;
    this.ivTeamA = ivTeamA;
    this.ivTeamB = ivTeamB;
    this.tvDatetime = tvDatetime;
    this.tvTeamA = tvTeamA;
    this.tvTeamB = tvTeamB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBracketMatchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBracketMatchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent forced to false and then calling addView keeps the returned
    // view equal to the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_bracket_match_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBracketMatchCardBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // the message reports exactly that view. For example, if tv_datetime is absent, the two image
    // views are found, the third lookup breaks out and the error names tv_datetime.
    int id;
    missingId: {
      id = R.id.iv_team_a;
      ImageView ivTeamA = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamA == null) {
        break missingId;
      }

      id = R.id.iv_team_b;
      ImageView ivTeamB = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamB == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_team_a;
      TextView tvTeamA = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamA == null) {
        break missingId;
      }

      id = R.id.tv_team_b;
      TextView tvTeamB = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamB == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ItemBracketMatchCardBinding((LinearLayout) rootView, ivTeamA, ivTeamB, tvDatetime,
          tvTeamA, tvTeamB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
