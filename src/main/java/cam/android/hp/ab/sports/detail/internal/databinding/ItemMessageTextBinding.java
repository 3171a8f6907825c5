/*
 * Binds the item_message_text layout, a FrameLayout root holding an ImageView and a
 * ChatRoomAdaptiveTextView, to the typed fields ivVip and tvMessage. inflate hands the root to
 * bind, which requires both views and throws naming the first absent id. A root that is not a
 * FrameLayout fails the cast in bind.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.widget.ChatRoomAdaptiveTextView;

public final class ItemMessageTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as the custom ChatRoomAdaptiveTextView, so the view with this id must be that class or a
   * subclass. Otherwise the assignment from findChildViewById in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ChatRoomAdaptiveTextView tvMessage;

  private ItemMessageTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivVip,
      @NonNull ChatRoomAdaptiveTextView tvMessage) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This layout uses the camelCase ids ivVip and tvMessage. These are separate resources from
      // the iv_vip and tv_message ids that the other message item bindings look up.
      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      ChatRoomAdaptiveTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemMessageTextBinding((FrameLayout) rootView, ivVip, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
