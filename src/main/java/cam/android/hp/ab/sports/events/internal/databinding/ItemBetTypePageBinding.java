/*
 * Holds references to the twenty-two child views of the item_bet_type_page layout and to its
 * ConstraintLayout root, so callers use fields instead of repeated id lookups. Either inflate
 * method builds the view tree from that layout and passes it to bind; a caller that already has an
 * inflated tree calls bind directly. bind looks up each child by id in a fixed order and calls the
 * private constructor only when every lookup succeeds, so each field of an instance refers to a
 * real view. If any view is missing, binding ends with a NullPointerException that names the
 * resource id of the first one not found.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances do not change after construction: every field is final and is assigned once in the
 * private constructor.
 */
public final class ItemBetTypePageBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field, like every public view field below, is non-null in any instance, because bind only
   * returns after it has found each of these views.
   */
  @NonNull
  public final ConstraintLayout clOption1;

  @NonNull
  public final ConstraintLayout clOption2;

  @NonNull
  public final ConstraintLayout clOption3;

  @NonNull
  public final ConstraintLayout clOption4;

  @NonNull
  public final AppCompatImageView ivLock1;

  @NonNull
  public final AppCompatImageView ivLock2;

  @NonNull
  public final AppCompatImageView ivLock3;

  @NonNull
  public final AppCompatImageView ivLock4;

  @NonNull
  public final LottieAnimationView ivOddStatus1;

  @NonNull
  public final LottieAnimationView ivOddStatus2;

  @NonNull
  public final LottieAnimationView ivOddStatus3;

  @NonNull
  public final LottieAnimationView ivOddStatus4;

  @NonNull
  public final AppCompatTextView tvBetOdd1;

  @NonNull
  public final AppCompatTextView tvBetOdd2;

  @NonNull
  public final AppCompatTextView tvBetOdd3;

  @NonNull
  public final AppCompatTextView tvBetOdd4;

  @NonNull
  public final AppCompatTextView tvColumnNameMiddle;

  @NonNull
  public final AppCompatTextView tvColumnNameRight;

  @NonNull
  public final AppCompatTextView tvNM1;

  @NonNull
  public final AppCompatTextView tvNM2;

  @NonNull
  public final AppCompatTextView tvNM3;

  @NonNull
  public final AppCompatTextView tvNM4;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores its arguments
   * without checks and relies on bind's lookups.
   */
  private ItemBetTypePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOption1, @NonNull ConstraintLayout clOption2,
      @NonNull ConstraintLayout clOption3, @NonNull ConstraintLayout clOption4,
      @NonNull AppCompatImageView ivLock1, @NonNull AppCompatImageView ivLock2,
      @NonNull AppCompatImageView ivLock3, @NonNull AppCompatImageView ivLock4,
      @NonNull LottieAnimationView ivOddStatus1, @NonNull LottieAnimationView ivOddStatus2,
      @NonNull LottieAnimationView ivOddStatus3, @NonNull LottieAnimationView ivOddStatus4,
      @NonNull AppCompatTextView tvBetOdd1, @NonNull AppCompatTextView tvBetOdd2,
      @NonNull AppCompatTextView tvBetOdd3, @NonNull AppCompatTextView tvBetOdd4,
      @NonNull AppCompatTextView tvColumnNameMiddle,
      @NonNull AppCompatTextView tvColumnNameRight, @NonNull AppCompatTextView tvNM1,
      @NonNull AppCompatTextView tvNM2, @NonNull AppCompatTextView tvNM3,
      @NonNull AppCompatTextView tvNM4) {
    this.rootView = rootView;
    this.clOption1 = clOption1;
    this.clOption2 = clOption2;
    this.clOption3 = clOption3;
    this.clOption4 = clOption4;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivLock3 = ivLock3;
    this.ivLock4 = ivLock4;
    this.ivOddStatus1 = ivOddStatus1;
    this.ivOddStatus2 = ivOddStatus2;
    this.ivOddStatus3 = ivOddStatus3;
    this.ivOddStatus4 = ivOddStatus4;
    this.tvBetOdd1 = tvBetOdd1;
    this.tvBetOdd2 = tvBetOdd2;
    this.tvBetOdd3 = tvBetOdd3;
    this.tvBetOdd4 = tvBetOdd4;
    this.tvColumnNameMiddle = tvColumnNameMiddle;
    this.tvColumnNameRight = tvColumnNameRight;
    this.tvNM1 = tvNM1;
    this.tvNM2 = tvNM2;
    this.tvNM3 = tvNM3;
    this.tvNM4 = tvNM4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetTypePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to produce layout params
    // from, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetTypePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a given parent is still used to build the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_bet_type_page, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemBetTypePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the first missing view's
    // id. Lookups run in field order: if both tvBetOdd3 and tvNM2 are absent, the error names
    // tvBetOdd3.
    missingId: {
      id = R.id.clOption1;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is the only way to reach a break.
      ConstraintLayout clOption1 = ViewBindings.findChildViewById(rootView, id);
      if (clOption1 == null) {
        break missingId;
      }

      id = R.id.clOption2;
      ConstraintLayout clOption2 = ViewBindings.findChildViewById(rootView, id);
      if (clOption2 == null) {
        break missingId;
      }

      id = R.id.clOption3;
      ConstraintLayout clOption3 = ViewBindings.findChildViewById(rootView, id);
      if (clOption3 == null) {
        break missingId;
      }

      id = R.id.clOption4;
      ConstraintLayout clOption4 = ViewBindings.findChildViewById(rootView, id);
      if (clOption4 == null) {
        break missingId;
      }

      id = R.id.ivLock1;
      AppCompatImageView ivLock1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock1 == null) {
        break missingId;
      }

      id = R.id.ivLock2;
      AppCompatImageView ivLock2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock2 == null) {
        break missingId;
      }

      id = R.id.ivLock3;
      AppCompatImageView ivLock3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock3 == null) {
        break missingId;
      }

      id = R.id.ivLock4;
      AppCompatImageView ivLock4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLock4 == null) {
        break missingId;
      }

      id = R.id.ivOddStatus1;
      LottieAnimationView ivOddStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus1 == null) {
        break missingId;
      }

      id = R.id.ivOddStatus2;
      LottieAnimationView ivOddStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus2 == null) {
        break missingId;
      }

      id = R.id.ivOddStatus3;
      LottieAnimationView ivOddStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus3 == null) {
        break missingId;
      }

      id = R.id.ivOddStatus4;
      LottieAnimationView ivOddStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus4 == null) {
        break missingId;
      }

      id = R.id.tvBetOdd1;
      AppCompatTextView tvBetOdd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd1 == null) {
        break missingId;
      }

      id = R.id.tvBetOdd2;
      AppCompatTextView tvBetOdd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd2 == null) {
        break missingId;
      }

      id = R.id.tvBetOdd3;
      AppCompatTextView tvBetOdd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd3 == null) {
        break missingId;
      }

      id = R.id.tvBetOdd4;
      AppCompatTextView tvBetOdd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd4 == null) {
        break missingId;
      }

      id = R.id.tvColumnNameMiddle;
      AppCompatTextView tvColumnNameMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnNameMiddle == null) {
        break missingId;
      }

      id = R.id.tvColumnNameRight;
      AppCompatTextView tvColumnNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnNameRight == null) {
        break missingId;
      }

      id = R.id.tvNM1;
      AppCompatTextView tvNM1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNM1 == null) {
        break missingId;
      }

      id = R.id.tvNM2;
      AppCompatTextView tvNM2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNM2 == null) {
        break missingId;
      }

      id = R.id.tvNM3;
      AppCompatTextView tvNM3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNM3 == null) {
        break missingId;
      }

      id = R.id.tvNM4;
      AppCompatTextView tvNM4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNM4 == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, and that check happens only after the lookups.
      return new ItemBetTypePageBinding((ConstraintLayout) rootView, clOption1, clOption2, clOption3,
          clOption4, ivLock1, ivLock2, ivLock3, ivLock4, ivOddStatus1, ivOddStatus2, ivOddStatus3,
          ivOddStatus4, tvBetOdd1, tvBetOdd2, tvBetOdd3, tvBetOdd4, tvColumnNameMiddle,
          tvColumnNameRight, tvNM1, tvNM2, tvNM3, tvNM4);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/tvNM4, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
