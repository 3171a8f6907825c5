/*
 * Binds the discount item layout, a ConstraintLayout root holding an image card, tag and content
 * images and three text views, and exposes them as final fields. Both inflate overloads inflate
 * the layout without attaching it, add it to the parent if asked, and pass the root to bind. bind
 * looks up each child by ID in a fixed order and builds the binding only when all of them are
 * found. If any is absent, it throws with the missing view's resource name.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed a second time under the layout root's own ID name.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView rcivContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountSubTitle;

  private ItemDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull CardView cvImage, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView rcivContent, @NonNull TextView tvDetail,
      @NonNull TextView tvDiscountName, @NonNull TextView tvDiscountSubTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.cvImage = cvImage;
    this.ivTag = ivTag;
    this.rcivContent = rcivContent;
    this.tvDetail = tvDetail;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountSubTitle = tvDiscountSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new layout root rather than the parent, which
    // bind needs. When attachToParent is true the root is added by hand, so parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clRoot. A root of any other type fails this cast with
      // ClassCastException before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so that, on any break, it still names the view that was not
      // found. The first missing view ends the search.
      id = R.id.cv_image;
      CardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rcivContent;
      AppCompatImageView rcivContent = ViewBindings.findChildViewById(rootView, id);
      if (rcivContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDiscountName;
      TextView tvDiscountName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountName == null) {
        break missingId;
      }

      id = R.id.tvDiscountSubTitle;
      TextView tvDiscountSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSubTitle == null) {
        break missingId;
      }

      return new ItemDiscountBinding((ConstraintLayout) rootView, clRoot, cvImage, ivTag,
          rcivContent, tvDetail, tvDiscountName, tvDiscountSubTitle);
    }
    // Reached only after a lookup returned null. For example, a layout lacking tv_detail stops at
    // the fourth lookup, and the message carries the resource name for R.id.tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
