/*
 * Gives typed access to the logo image and name text of the item_sport_list_league_filter layout,
 * whose root is a LinearLayout. It follows the same inflate-then-bind path as
 * ItemSportListBinding, with bind requiring both views before it builds an instance.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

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

import cam.android.hp.ab.sports.events.internal.R;

/**
 * Uses the same ivLogo and tvName names as ItemSportBindingImpl, but here they are plain view
 * references with no variables, so callers set their content directly.
 */
public final class ItemSportListLeagueFilterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  private ItemSportListLeagueFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportListLeagueFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportListLeagueFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches while inflating; the root is added to parent only when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.item_sport_list_league_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportListLeagueFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is then reported.
    int id;
    // ivLogo is checked before tvName, so if both are missing the error names ivLogo's id.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or it throws
      // ClassCastException.
      return new ItemSportListLeagueFilterBinding((LinearLayout) rootView, ivLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
