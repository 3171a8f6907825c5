/*
 * Gives typed access to the nine views of the item_anchor_info card layout: a horizontal scroll
 * view, an avatar image and seven text views. bind looks each one up by id in a fixed order and
 * builds the binding only when all are found. inflate creates the card without attaching it, adds
 * it to the parent on request, then calls bind.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.live.internal.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAnchorInfoBinding implements ViewBinding {
  /**
   * The CardView the layout is inflated into; getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewTag;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  private ItemAnchorInfoBinding(@NonNull CardView rootView,
      @NonNull HorizontalScrollView horizontalScrollViewTag, @NonNull ShapeableImageView ivAvatar,
      @NonNull TextView tvDescription, @NonNull TextView tvFansCount,
      @NonNull TextView tvFansLabel, @NonNull TextView tvFollow, @NonNull TextView tvName,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.horizontalScrollViewTag = horizontalScrollViewTag;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvFansCount = tvFansCount;
    this.tvFansLabel = tvFansLabel;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the card itself, not the parent, is returned and
    // passed to bind. A true attachToParent then adds the card and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step updates id before searching, so the first missing view breaks out with its own id.
    // For example, if tvFollow is absent, the exception names that id and the later lookups never
    // run.
    missingId: {
      id = R.id.horizontalScrollViewTag;
      HorizontalScrollView horizontalScrollViewTag = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewTag == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFansCount;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tvFansLabel;
      TextView tvFansLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLabel == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the root is a CardView.
      return new ItemAnchorInfoBinding((CardView) rootView, horizontalScrollViewTag, ivAvatar,
          tvDescription, tvFansCount, tvFansLabel, tvFollow, tvName, tvTag1, tvTag2);
    }
    // getResourceName turns the numeric id into its resource name for the message, which is raised
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
