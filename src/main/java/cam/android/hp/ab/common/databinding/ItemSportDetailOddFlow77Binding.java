/*
 * Binds the sport detail odd flow item layout, a ConstraintLayout root holding an inner content
 * ConstraintLayout, a lock image, a Lottie status animation and two AppCompat texts. inflate
 * creates the layout and hands the root to bind. bind resolves the children in declaration order
 * and returns the holder only when all five searched views exist. The root is reachable both
 * through getRoot and through the root field.
 */
package cam.android.hp.ab.common.databinding;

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

import cam.android.hp.ab.common.R;

import com.airbnb.lottie.LottieAnimationView;

public final class ItemSportDetailOddFlow77Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LottieAnimationView ivOddStatus;

  /**
   * Same instance as rootView; bind takes it from the root view itself, so it is never looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvBetOdd;

  @NonNull
  public final AppCompatTextView tvNM;

  private ItemSportDetailOddFlow77Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivLock,
      @NonNull LottieAnimationView ivOddStatus, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvBetOdd, @NonNull AppCompatTextView tvNM) {
    this.rootView = rootView;
    this.content = content;
    this.ivLock = ivLock;
    this.ivOddStatus = ivOddStatus;
    this.root = root;
    this.tvBetOdd = tvBetOdd;
    this.tvNM = tvNM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailOddFlow77Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailOddFlow77Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView means the returned view is the layout
    // root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_sport_detail_odd_flow_77, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailOddFlow77Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so a null result breaks out with id naming that view.
      // With content and ivLock present but ivOddStatus absent, the third check exits and the
      // exception reports ivOddStatus.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivOddStatus;
      LottieAnimationView ivOddStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOddStatus == null) {
        break missingId;
      }

      // Taken by casting the root instead of by an id search, so there is no null check; a root of
      // another type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvBetOdd;
      AppCompatTextView tvBetOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOdd == null) {
        break missingId;
      }

      id = R.id.tvNM;
      AppCompatTextView tvNM = ViewBindings.findChildViewById(rootView, id);
      if (tvNM == null) {
        break missingId;
      }

      return new ItemSportDetailOddFlow77Binding((ConstraintLayout) rootView, content, ivLock,
          ivOddStatus, root, tvBetOdd, tvNM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
