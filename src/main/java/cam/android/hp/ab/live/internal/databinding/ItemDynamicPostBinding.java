/*
 * Wraps the views of the item_dynamic_post layout: a CardView root holding a photo container, six
 * photo slots, a like icon in its own layout, and four text views. Either inflate overload builds
 * the tree and passes it to bind. bind resolves all thirteen ids in a fixed order and either
 * returns a binding or throws naming the first missing id. Callers fill the public fields
 * directly; the binding itself changes nothing in the views.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.live.internal.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDynamicPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the photo slots. It is looked up first, so its absence is reported ahead of any other
   * missing view.
   */
  @NonNull
  public final ConstraintLayout clPhotos;

  /**
   * Required like every other field, even though it sits beside llLike. bind checks this id before
   * the photo slots.
   */
  @NonNull
  public final ImageView ivLike;

  /**
   * First of six photo slots. A layout must provide all six ids, even when fewer photos are to be
   * shown.
   */
  @NonNull
  public final ShapeableImageView ivPhoto1;

  @NonNull
  public final ShapeableImageView ivPhoto2;

  @NonNull
  public final ShapeableImageView ivPhoto3;

  @NonNull
  public final ShapeableImageView ivPhoto4;

  @NonNull
  public final ShapeableImageView ivPhoto5;

  @NonNull
  public final ShapeableImageView ivPhoto6;

  /**
   * Wrapping layout for the like views. It is resolved after all six photos in bind.
   */
  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Private, so every instance comes from bind with all thirteen views already found.
   */
  private ItemDynamicPostBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clPhotos,
      @NonNull ImageView ivLike, @NonNull ShapeableImageView ivPhoto1,
      @NonNull ShapeableImageView ivPhoto2, @NonNull ShapeableImageView ivPhoto3,
      @NonNull ShapeableImageView ivPhoto4, @NonNull ShapeableImageView ivPhoto5,
      @NonNull ShapeableImageView ivPhoto6, @NonNull LinearLayout llLike,
      @NonNull TextView tvContent, @NonNull TextView tvLikeCount, @NonNull TextView tvPublishDate,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.clPhotos = clPhotos;
    this.ivLike = ivLike;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishTime = tvPublishTime;
  }

  /**
   * Returns the root CardView stored at construction.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, the root gets no LayoutParams from a container.
   */
  @NonNull
  public static ItemDynamicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that the inflated root, not the parent, is what bind receives.
    // Attaching is done by addView just below.
    View root = inflater.inflate(R.layout.item_dynamic_post, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView only. If two descendants share an id, the first one found in traversal
   * order is used.
   */
  @NonNull
  public static ItemDynamicPostBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.clPhotos;
      ConstraintLayout clPhotos = ViewBindings.findChildViewById(rootView, id);
      if (clPhotos == null) {
        break missingId;
      }

      // Lookup order sets which id the error names. For example, a layout missing both ivLike and
      // ivPhoto3 reports ivLike.
      id = R.id.ivLike;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of reaching the missing-id message.
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ShapeableImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ShapeableImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      ShapeableImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto4;
      ShapeableImageView ivPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.ivPhoto5;
      ShapeableImageView ivPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      id = R.id.ivPhoto6;
      ShapeableImageView ivPhoto6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto6 == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPublishDate;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Reached only after every lookup returns non-null. The cast throws ClassCastException if
      // rootView is not a CardView.
      return new ItemDynamicPostBinding((CardView) rootView, clPhotos, ivLike, ivPhoto1, ivPhoto2,
          ivPhoto3, ivPhoto4, ivPhoto5, ivPhoto6, llLike, tvContent, tvLikeCount, tvPublishDate,
          tvPublishTime);
    }
    // For example, if only tvPublishTime is missing, id still holds R.id.tvPublishTime and
    // getResourceName gives its package:id/tvPublishTime name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails at bind time, never through a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
