/*
 * Binds the item_message_official layout, a LinearLayout root holding two TextViews, to typed
 * fields so an item's tvMessage and tvJumpRoom can be set directly. inflate inflates the layout
 * detached, adds the root to the parent if asked, then hands it to bind. bind looks up both views
 * and throws if either is absent.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

public final class ItemMessageOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJumpRoom;

  @NonNull
  public final TextView tvMessage;

  private ItemMessageOfficialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJumpRoom, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvJumpRoom = tvJumpRoom;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so its own root is what gets bound, and a given
    // parent only supplies layout params. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_message_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageOfficialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_jump_room;
      TextView tvJumpRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpRoom == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // bind expects a root inflated from item_message_official. A root of another type fails this
      // cast with ClassCastException rather than with the missing-view error.
      return new ItemMessageOfficialBinding((LinearLayout) rootView, tvJumpRoom, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
