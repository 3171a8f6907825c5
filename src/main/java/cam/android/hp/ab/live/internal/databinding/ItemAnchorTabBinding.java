/*
 * Wraps the item_anchor_tab layout, whose CardView root must hold two text views. inflate hands
 * the new tree to bind, which looks up each view by id. bind throws naming the first one absent,
 * or else returns a binding holding both.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.live.internal.R;

public final class ItemAnchorTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTabDynamics;

  @NonNull
  public final TextView tvTabProfile;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ItemAnchorTabBinding(@NonNull CardView rootView, @NonNull TextView tvTabDynamics,
      @NonNull TextView tvTabProfile) {
    this.rootView = rootView;
    this.tvTabDynamics = tvTabDynamics;
    this.tvTabProfile = tvTabProfile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root itself, so bind always receives the layout root. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_anchor_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // tvTabDynamics is checked before tvTabProfile, so when both are missing the error names
      // tvTabDynamics.
      id = R.id.tvTabDynamics;
      TextView tvTabDynamics = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDynamics == null) {
        break missingId;
      }

      id = R.id.tvTabProfile;
      TextView tvTabProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTabProfile == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when both children were
      // found.
      return new ItemAnchorTabBinding((CardView) rootView, tvTabDynamics, tvTabProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
