/*
 * Wraps the views of the item_anchor_profile_info layout so callers reach each child through a
 * typed final field instead of repeated lookups. Both inflate overloads end in bind. bind looks up
 * every required child id in a fixed order and stops at the first one that is absent. It then
 * either builds the binding from the views it found or throws an exception naming that id. The
 * binding holds only references into the view tree it was built from and keeps no other state.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.live.internal.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAnchorProfileInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the supplied view to CardView, so the layout's top
   * element must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Container for the photo views. It is the first lookup in bind, so a layout without it fails
   * before any photo is checked.
   */
  @NonNull
  public final ConstraintLayout clPhotos;

  /**
   * First of six photo slots, ivPhoto1 to ivPhoto6, which bind requires in numeric order.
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

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHobbies;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvPhotoWallsTitle;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvWeight;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewDividerLine;

  /**
   * Private, so instances come only from bind, which has already found every argument in the tree.
   */
  private ItemAnchorProfileInfoBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clPhotos, @NonNull ShapeableImageView ivPhoto1,
      @NonNull ShapeableImageView ivPhoto2, @NonNull ShapeableImageView ivPhoto3,
      @NonNull ShapeableImageView ivPhoto4, @NonNull ShapeableImageView ivPhoto5,
      @NonNull ShapeableImageView ivPhoto6, @NonNull TextView tvBirthday, @NonNull TextView tvHeight,
      @NonNull TextView tvHobbies, @NonNull TextView tvHometown, @NonNull TextView tvPhotoWallsTitle,
      @NonNull TextView tvRelationship, @NonNull TextView tvWeight, @NonNull View viewDividerLine) {
    this.rootView = rootView;
    this.clPhotos = clPhotos;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvHobbies = tvHobbies;
    this.tvHometown = tvHometown;
    this.tvPhotoWallsTitle = tvPhotoWallsTitle;
    this.tvRelationship = tvRelationship;
    this.tvWeight = tvWeight;
    this.viewDividerLine = viewDividerLine;
  }

  /**
   * Returns the CardView passed to the constructor, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams for
   * any container.
   */
  @NonNull
  public static ItemAnchorProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach and adds the view afterward. When attaching, LayoutInflater
    // returns the parent, so this keeps the layout root as the view bind receives.
    View root = inflater.inflate(R.layout.item_anchor_profile_info, parent, false);
    // If attachToParent is true while parent is null, addView throws NullPointerException after
    // inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Lookups search the children of rootView
   * and their descendants, so a matching id elsewhere on screen is not picked up.
   */
  @NonNull
  public static ItemAnchorProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.clPhotos;
      // findChildViewById returns null when no descendant has this id. Its generic result is cast
      // to the local's type, so a view of the wrong class under this id throws ClassCastException
      // instead of taking the missing-id path.
      ConstraintLayout clPhotos = ViewBindings.findChildViewById(rootView, id);
      if (clPhotos == null) {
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

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHobbies;
      TextView tvHobbies = ViewBindings.findChildViewById(rootView, id);
      if (tvHobbies == null) {
        break missingId;
      }

      id = R.id.tvHometown;
      TextView tvHometown = ViewBindings.findChildViewById(rootView, id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tvPhotoWallsTitle;
      TextView tvPhotoWallsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoWallsTitle == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.viewDividerLine;
      View viewDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerLine == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast still throws ClassCastException
      // if rootView is not a CardView.
      return new ItemAnchorProfileInfoBinding((CardView) rootView, clPhotos, ivPhoto1, ivPhoto2,
          ivPhoto3, ivPhoto4, ivPhoto5, ivPhoto6, tvBirthday, tvHeight, tvHobbies, tvHometown,
          tvPhotoWallsTitle, tvRelationship, tvWeight, viewDividerLine);
    }
    // Turns the numeric id into its package:id/name form. For example, if every view before
    // tvHeight exists but tvHeight does not, id still holds R.id.tvHeight and the message ends in
    // id/tvHeight.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, never later through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
