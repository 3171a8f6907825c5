/*
 * Binds the item_bet_type_page_large layout. It holds the ConstraintLayout root and ten child
 * views: two each of the clOption, ivLock, ivOddStatus, tvBetOdd and tvNM kinds, with no
 * column-name views. inflate and bind work the same way as in ItemBetTypePageBinding. bind checks
 * the ten ids in field order and builds an instance only when all are found; otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ItemBetTypePageLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null in every instance, as is each public view field below, because the private
   * constructor is reached only after all ten lookups succeed.
   */
  @NonNull
  public final ConstraintLayout clOption1;

  @NonNull
  public final ConstraintLayout clOption2;

  @NonNull
  public final AppCompatImageView ivLock1;

  @NonNull
  public final AppCompatImageView ivLock2;

  @NonNull
  public final LottieAnimationView ivOddStatus1;

  @NonNull
  public final LottieAnimationView ivOddStatus2;

  @NonNull
  public final AppCompatTextView tvBetOdd1;

  @NonNull
  public final AppCompatTextView tvBetOdd2;

  @NonNull
  public final AppCompatTextView tvNM1;

  @NonNull
  public final AppCompatTextView tvNM2;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored without
   * checks.
   */
  private ItemBetTypePageLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOption1, @NonNull ConstraintLayout clOption2,
      @NonNull AppCompatImageView ivLock1, @NonNull AppCompatImageView ivLock2,
      @NonNull LottieAnimationView ivOddStatus1, @NonNull LottieAnimationView ivOddStatus2,
      @NonNull AppCompatTextView tvBetOdd1, @NonNull AppCompatTextView tvBetOdd2,
      @NonNull AppCompatTextView tvNM1, @NonNull AppCompatTextView tvNM2) {
    this.rootView = rootView;
    this.clOption1 = clOption1;
    this.clOption2 = clOption2;
    this.ivLock1 = ivLock1;
    this.ivLock2 = ivLock2;
    this.ivOddStatus1 = ivOddStatus1;
    this.ivOddStatus2 = ivOddStatus2;
    this.tvBetOdd1 = tvBetOdd1;
    this.tvBetOdd2 = tvBetOdd2;
    this.tvNM1 = tvNM1;
    this.tvNM2 = tvNM2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBetTypePageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBetTypePageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when parent is given, it only
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_bet_type_page_large, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBetTypePageLargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that failed. For
    // example, if ivLock2 is absent, the lookups of clOption1, clOption2 and ivLock1 have
    // succeeded and the error names ivLock2.
    missingId: {
      id = R.id.clOption1;
      // A null result means no view with this id was found under rootView, and it ends the block.
      ConstraintLayout clOption1 = ViewBindings.findChildViewById(rootView, id);
      if (clOption1 == null) {
        break missingId;
      }

      id = R.id.clOption2;
      ConstraintLayout clOption2 = ViewBindings.findChildViewById(rootView, id);
      if (clOption2 == null) {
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

      // The cast to ConstraintLayout throws ClassCastException if the root is another type; that
      // check happens only after all lookups pass.
      return new ItemBetTypePageLargeBinding((ConstraintLayout) rootView, clOption1, clOption2,
          ivLock1, ivLock2, ivOddStatus1, ivOddStatus2, tvBetOdd1, tvBetOdd2, tvNM1, tvNM2);
    }
    // Converts the numeric id to its full resource name, such as one ending in id/tvNM2, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
