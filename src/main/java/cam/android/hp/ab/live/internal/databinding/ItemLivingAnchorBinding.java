/*
 * Declares the abstract data-binding type for item_living_anchor, with final references to a card
 * holding an avatar, name, time, content text, a Flow over six photo slots, and a like icon,
 * animation and count. The static inflate and bind overloads do not build the object themselves;
 * they ask ViewDataBinding to inflate or bind the layout ID and cast the result. A concrete
 * subclass such as ItemLivingAnchorBindingImpl fills every field through the protected
 * constructor. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads that accept one.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemLivingAnchorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Flow arranges the six ivPhoto views as a group inside the card, so the photo views are laid
   * out by this helper rather than positioned one by one.
   */
  @NonNull
  public final Flow flowPhotos;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivLike;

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
   * Animated like view kept next to the static ivLike icon and the tvLikeCount text; all three
   * live in the same card.
   */
  @NonNull
  public final LottieAnimationView lavLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   * ItemLivingAnchorBindingImpl passes 0 because it tracks none.
   */
  protected ItemLivingAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Flow flowPhotos, ShapeableImageView ivAvatar, ImageView ivLike,
      ShapeableImageView ivPhoto1, ShapeableImageView ivPhoto2, ShapeableImageView ivPhoto3,
      ShapeableImageView ivPhoto4, ShapeableImageView ivPhoto5, ShapeableImageView ivPhoto6,
      LottieAnimationView lavLike, TextView tvContent, TextView tvLikeCount, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.flowPhotos = flowPhotos;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.ivPhoto6 = ivPhoto6;
    this.lavLike = lavLike;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public static ItemLivingAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component, so plain callers never deal with the deprecated
    // overload that takes one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivingAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the view-binding classes in this package, attachToParent is passed straight to the
    // library instead of being handled with addView.
    return ViewDataBinding.<ItemLivingAnchorBinding>inflateInternal(inflater, R.layout.item_living_anchor, parent, attachToParent, component);
  }

  public static ItemLivingAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivingAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemLivingAnchorBinding>inflateInternal(inflater, R.layout.item_living_anchor, null, false, component);
  }

  public static ItemLivingAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_living_anchor: the layout ID picks the binding type, and a
    // mismatch fails this cast.
    return (ItemLivingAnchorBinding)bind(component, view, R.layout.item_living_anchor);
  }
}
