/*
 * Binds the anchor chat message layout, a FrameLayout root, to final fields for its label
 * container and its ChatRoomAdaptiveTextView. inflate builds the tree and bind checks both
 * children before it builds the holder, throwing a NullPointerException that names the first one
 * missing.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.widget.ChatRoomAdaptiveTextView;

public final class ItemMessageAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAnchorLabel;

  /**
   * Typed as the project's ChatRoomAdaptiveTextView, so a plain TextView under tvMessage in the
   * layout throws ClassCastException in bind.
   */
  @NonNull
  public final ChatRoomAdaptiveTextView tvMessage;

  private ItemMessageAnchorBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAnchorLabel, @NonNull ChatRoomAdaptiveTextView tvMessage) {
    this.rootView = rootView;
    this.llAnchorLabel = llAnchorLabel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the message's own root for bind; a true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_message_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAnchorBinding bind(@NonNull View rootView) {
    int id;
    // llAnchorLabel is checked first, so when both children are missing the error names
    // llAnchorLabel; id tracks the child currently being looked up.
    missingId: {
      id = R.id.llAnchorLabel;
      LinearLayout llAnchorLabel = ViewBindings.findChildViewById(rootView, id);
      if (llAnchorLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      ChatRoomAdaptiveTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemMessageAnchorBinding((FrameLayout) rootView, llAnchorLabel, tvMessage);
    }
    // Example: with tvMessage missing, id is R.id.tvMessage, and the message ends in id/tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
