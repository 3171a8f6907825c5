/*
 * Holds direct references to the six child views of the sport detail live content layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind, which looks up each
 * view by id in a fixed order and creates the binding only when all six are found. The same bind
 * method also serves LayoutCustomAutoPlayerViewBindingImpl, which calls it on the view found under
 * its llLive id.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

/**
 * Binding for include_sport_detail_live_content: the anchor head, living badge and live entry of the player.
 */
public final class IncludeSportDetailLiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLiveHead;

  @NonNull
  public final ImageFilterView ifvLiveHead;

  @NonNull
  public final FrameLayout flLiveHeadLivingBadge;

  @NonNull
  public final LottieAnimationView lavLiveHeadLiving;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatImageView ivSportFollow;

  private IncludeSportDetailLiveContentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLiveHead, @NonNull ImageFilterView ifvLiveHead, @NonNull FrameLayout flLiveHeadLivingBadge, @NonNull LottieAnimationView lavLiveHeadLiving, @NonNull AppCompatTextView tvLive, @NonNull AppCompatImageView ivSportFollow) {
    this.rootView = rootView;
    this.flLiveHead = flLiveHead;
    this.ifvLiveHead = ifvLiveHead;
    this.flLiveHeadLivingBadge = flLiveHeadLivingBadge;
    this.lavLiveHeadLiving = lavLiveHeadLiving;
    this.tvLive = tvLive;
    this.ivSportFollow = ivSportFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSportDetailLiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSportDetailLiveContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets the parent's layout params;
    // attaching is done separately below. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_sport_detail_live_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSportDetailLiveContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the first view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and reaches the throw
    // below.
    missingId: {
      id = R.id.flLiveHead;
      FrameLayout flLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (flLiveHead == null) {
        break missingId;
      }

      id = R.id.ifvLiveHead;
      ImageFilterView ifvLiveHead = ViewBindings.findChildViewById(rootView, id);
      if (ifvLiveHead == null) {
        break missingId;
      }

      id = R.id.flLiveHeadLivingBadge;
      FrameLayout flLiveHeadLivingBadge = ViewBindings.findChildViewById(rootView, id);
      if (flLiveHeadLivingBadge == null) {
        break missingId;
      }

      id = R.id.lavLiveHeadLiving;
      LottieAnimationView lavLiveHeadLiving = ViewBindings.findChildViewById(rootView, id);
      if (lavLiveHeadLiving == null) {
        break missingId;
      }

      id = R.id.tvLive;
      AppCompatTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.ivSportFollow;
      AppCompatImageView ivSportFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivSportFollow == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new IncludeSportDetailLiveContentBinding((LinearLayout) rootView, flLiveHead, ifvLiveHead, flLiveHeadLivingBadge, lavLiveHeadLiving, tvLive, ivSportFollow);
    }
    // getResourceName turns the numeric id into its qualified resource name, so a missing tvLive
    // is reported by that name rather than by a bare number.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
