/*
 * Wraps the item_entertainment_row layout: a LinearLayout root holding a left and a right card,
 * whose views are mirrored field for field under Left and Right names. Both inflate overloads
 * produce the tree and end in bind. bind resolves twenty-two ids in a fixed order: the two cards,
 * then the image views, then the inner layouts, then the text views. The first id it cannot find
 * stops the lookups and is named in the thrown exception. Otherwise the found views go to the
 * private constructor, and callers set both halves of the row through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.live.internal.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemEntertainmentRowBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root here is a LinearLayout. bind casts to that type, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Left card. It is found by id anywhere below the root, as is every other field, without regard
   * to which card a view sits in.
   */
  @NonNull
  public final CardView cardLeft;

  /**
   * Right card, checked immediately after cardLeft. If both are absent, the error names cardLeft.
   */
  @NonNull
  public final CardView cardRight;

  /**
   * Avatar for the left half. Its right counterpart is ivRightAvatar, and both must be
   * ShapeableImageView or the lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivLeftAvatar;

  /**
   * Declared as ImageView, so any ImageView subclass under this id is accepted.
   */
  @NonNull
  public final ImageView ivLeftCover;

  @NonNull
  public final ImageView ivLeftFollowIcon;

  @NonNull
  public final ShapeableImageView ivRightAvatar;

  @NonNull
  public final ImageView ivRightCover;

  @NonNull
  public final ImageView ivRightFollowIcon;

  /**
   * Left inner layout. bind checks the four inner layouts in the order left badge, left time,
   * right badge, right time.
   */
  @NonNull
  public final LinearLayout llLeftLiveBadge;

  @NonNull
  public final LinearLayout llLeftTimeInfo;

  @NonNull
  public final LinearLayout llRightLiveBadge;

  @NonNull
  public final LinearLayout llRightTimeInfo;

  /**
   * First of the ten text views. bind checks the five left ones before any right one.
   */
  @NonNull
  public final TextView tvLeftAnchorName;

  @NonNull
  public final TextView tvLeftCategory;

  @NonNull
  public final TextView tvLeftFollowed;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightAnchorName;

  @NonNull
  public final TextView tvRightCategory;

  @NonNull
  public final TextView tvRightFollowed;

  @NonNull
  public final TextView tvRightTime;

  @NonNull
  public final TextView tvRightTitle;

  /**
   * Private. The twenty-three arguments are the root plus every view that bind has found, in the
   * same order the fields are declared.
   */
  private ItemEntertainmentRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cardLeft,
      @NonNull CardView cardRight, @NonNull ShapeableImageView ivLeftAvatar,
      @NonNull ImageView ivLeftCover, @NonNull ImageView ivLeftFollowIcon,
      @NonNull ShapeableImageView ivRightAvatar, @NonNull ImageView ivRightCover,
      @NonNull ImageView ivRightFollowIcon, @NonNull LinearLayout llLeftLiveBadge,
      @NonNull LinearLayout llLeftTimeInfo, @NonNull LinearLayout llRightLiveBadge,
      @NonNull LinearLayout llRightTimeInfo, @NonNull TextView tvLeftAnchorName,
      @NonNull TextView tvLeftCategory, @NonNull TextView tvLeftFollowed,
      @NonNull TextView tvLeftTime, @NonNull TextView tvLeftTitle,
      @NonNull TextView tvRightAnchorName, @NonNull TextView tvRightCategory,
      @NonNull TextView tvRightFollowed, @NonNull TextView tvRightTime,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.cardLeft = cardLeft;
    this.cardRight = cardRight;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftCover = ivLeftCover;
    this.ivLeftFollowIcon = ivLeftFollowIcon;
    this.ivRightAvatar = ivRightAvatar;
    this.ivRightCover = ivRightCover;
    this.ivRightFollowIcon = ivRightFollowIcon;
    this.llLeftLiveBadge = llLeftLiveBadge;
    this.llLeftTimeInfo = llLeftTimeInfo;
    this.llRightLiveBadge = llRightLiveBadge;
    this.llRightTimeInfo = llRightTimeInfo;
    this.tvLeftAnchorName = tvLeftAnchorName;
    this.tvLeftCategory = tvLeftCategory;
    this.tvLeftFollowed = tvLeftFollowed;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightAnchorName = tvRightAnchorName;
    this.tvRightCategory = tvRightCategory;
    this.tvRightFollowed = tvRightFollowed;
    this.tvRightTime = tvRightTime;
    this.tvRightTitle = tvRightTitle;
  }

  /**
   * Returns the root as a LinearLayout, so callers can use its LinearLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not applied against any
   * container.
   */
  @NonNull
  public static ItemEntertainmentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntertainmentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the row root that bind casts to
    // LinearLayout. Attaching through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_entertainment_row, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. Each lookup searches only the descendants of
   * rootView, and the first missing id ends the search.
   */
  @NonNull
  public static ItemEntertainmentRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.cardLeft;
      // A view with this id that is not a CardView throws ClassCastException at this assignment
      // instead of the missing-id exception.
      CardView cardLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardLeft == null) {
        break missingId;
      }

      id = R.id.cardRight;
      CardView cardRight = ViewBindings.findChildViewById(rootView, id);
      if (cardRight == null) {
        break missingId;
      }

      id = R.id.ivLeftAvatar;
      ShapeableImageView ivLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.ivLeftCover;
      ImageView ivLeftCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftCover == null) {
        break missingId;
      }

      id = R.id.ivLeftFollowIcon;
      ImageView ivLeftFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftFollowIcon == null) {
        break missingId;
      }

      id = R.id.ivRightAvatar;
      ShapeableImageView ivRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAvatar == null) {
        break missingId;
      }

      id = R.id.ivRightCover;
      ImageView ivRightCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRightCover == null) {
        break missingId;
      }

      id = R.id.ivRightFollowIcon;
      ImageView ivRightFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightFollowIcon == null) {
        break missingId;
      }

      id = R.id.llLeftLiveBadge;
      LinearLayout llLeftLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLiveBadge == null) {
        break missingId;
      }

      id = R.id.llLeftTimeInfo;
      LinearLayout llLeftTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTimeInfo == null) {
        break missingId;
      }

      id = R.id.llRightLiveBadge;
      LinearLayout llRightLiveBadge = ViewBindings.findChildViewById(rootView, id);
      if (llRightLiveBadge == null) {
        break missingId;
      }

      id = R.id.llRightTimeInfo;
      LinearLayout llRightTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRightTimeInfo == null) {
        break missingId;
      }

      // Text views are checked last. A missing text view is reported only when every card, image
      // and inner layout was found.
      id = R.id.tvLeftAnchorName;
      TextView tvLeftAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftAnchorName == null) {
        break missingId;
      }

      id = R.id.tvLeftCategory;
      TextView tvLeftCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftCategory == null) {
        break missingId;
      }

      id = R.id.tvLeftFollowed;
      TextView tvLeftFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftFollowed == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tvRightAnchorName;
      TextView tvRightAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnchorName == null) {
        break missingId;
      }

      id = R.id.tvRightCategory;
      TextView tvRightCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRightCategory == null) {
        break missingId;
      }

      id = R.id.tvRightFollowed;
      TextView tvRightFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvRightFollowed == null) {
        break missingId;
      }

      id = R.id.tvRightTime;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      // Last lookup. If only this view is missing, the error names tvRightTitle after the
      // twenty-one earlier lookups have all succeeded.
      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemEntertainmentRowBinding((LinearLayout) rootView, cardLeft, cardRight,
          ivLeftAvatar, ivLeftCover, ivLeftFollowIcon, ivRightAvatar, ivRightCover,
          ivRightFollowIcon, llLeftLiveBadge, llLeftTimeInfo, llRightLiveBadge, llRightTimeInfo,
          tvLeftAnchorName, tvLeftCategory, tvLeftFollowed, tvLeftTime, tvLeftTitle,
          tvRightAnchorName, tvRightCategory, tvRightFollowed, tvRightTime, tvRightTitle);
    }
    // Converts the stored id to package:id/name form. For example, if llRightLiveBadge is the
    // first view absent, id holds R.id.llRightLiveBadge and the message ends in
    // id/llRightLiveBadge.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, so no field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
