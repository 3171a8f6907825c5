/*
 * Declares the abstract data-binding type for item_living_big, a card holding a custom
 * auto-playing player, an avatar, name, live-type and title texts, and a tag layout with a Lottie
 * animation. The static inflate and bind overloads hand the layout ID to ViewDataBinding and cast
 * the result to this type. A subclass such as ItemLivingBigBindingImpl supplies each view through
 * the protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take one.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.player.CustomAutoPlayerView;
import cam.android.hp.ab.live.internal.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemLivingBigBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LottieAnimationView lavLiving;

  /**
   * liveLayout wraps the player area, and livingTagLayout holds the lavLiving animation, so these
   * groups can be shown or hidden as units.
   */
  @NonNull
  public final ConstraintLayout liveLayout;

  @NonNull
  public final LinearLayout livingTagLayout;

  /**
   * Comes from the common player package; the view in item_living_big must be of this class, or
   * the cast in the subclass fails when the layout is bound.
   */
  @NonNull
  public final CustomAutoPlayerView playerView;

  @NonNull
  public final TextView tvLiveType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields for
   * this layout.
   */
  protected ItemLivingBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ShapeableImageView ivAvatar, LottieAnimationView lavLiving,
      ConstraintLayout liveLayout, LinearLayout livingTagLayout, CustomAutoPlayerView playerView,
      TextView tvLiveType, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.lavLiving = lavLiving;
    this.liveLayout = liveLayout;
    this.livingTagLayout = livingTagLayout;
    this.playerView = playerView;
    this.tvLiveType = tvLiveType;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public static ItemLivingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so ordinary callers avoid the deprecated four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal receives attachToParent directly, so attachment is left to the library
    // rather than done with addView.
    return ViewDataBinding.<ItemLivingBigBinding>inflateInternal(inflater, R.layout.item_living_big, parent, attachToParent, component);
  }

  public static ItemLivingBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivingBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params and is not attached.
    return ViewDataBinding.<ItemLivingBigBinding>inflateInternal(inflater, R.layout.item_living_big, null, false, component);
  }

  public static ItemLivingBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.item_living_big, so a view from another layout fails
    // this cast.
    return (ItemLivingBigBinding)bind(component, view, R.layout.item_living_big);
  }
}
