/*
 * Inflates the item_home_game_list layout and binds four children under its ConstraintLayout root:
 * an ImageFilterView, an ImageView, a RelativeLayout and a TextView. Both inflate overloads hand
 * the fresh tree to bind. bind checks the children one after another and either returns a binding
 * with every field set or throws naming the first ID it could not find. The children are fixed
 * when the binding is built, so a layout change that drops one of these IDs fails at bind time,
 * not at a later field access.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class ItemHomeGameListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivItemBackground;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RelativeLayout rlMaintainTime;

  @NonNull
  public final TextView tvMaintainTime;

  private ItemHomeGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivItemBackground, @NonNull ImageView ivLabel,
      @NonNull RelativeLayout rlMaintainTime, @NonNull TextView tvMaintainTime) {
    this.rootView = rootView;
    this.ivItemBackground = ivItemBackground;
    this.ivLabel = ivLabel;
    this.rlMaintainTime = rlMaintainTime;
    this.tvMaintainTime = tvMaintainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attaching waits for the explicit
    // addView so the flag is honoured in one place.
    View root = inflater.inflate(R.layout.item_home_game_list, parent, false);
    // A true flag requires parent to be non-null, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent the earliest one in the
      // sequence is the one reported.
      id = R.id.ivItemBackground;
      ImageFilterView ivItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBackground == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.rl_maintain_time;
      RelativeLayout rlMaintainTime = ViewBindings.findChildViewById(rootView, id);
      if (rlMaintainTime == null) {
        break missingId;
      }

      id = R.id.tv_maintain_time;
      TextView tvMaintainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaintainTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemHomeGameListBinding((ConstraintLayout) rootView, ivItemBackground, ivLabel,
          rlMaintainTime, tvMaintainTime);
    }
    // id holds the lookup that broke out. For example, with rl_maintain_time absent,
    // ivItemBackground and ivLabel were found, tv_maintain_time was never tried, and the thrown
    // message carries rl_maintain_time's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
