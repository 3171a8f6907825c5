/*
 * Abstract data binding base for the world cup anchor item. It exposes six shaped avatar images, a
 * Lottie animation, a live tag view and a text view as public final fields, which the subclass
 * constructor sets once. Every inflate and bind overload passes the item_world_cup_anchor layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemWorldCupAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar1;

  @NonNull
  public final ShapeableImageView ivAvatar2;

  @NonNull
  public final ShapeableImageView ivAvatar3;

  @NonNull
  public final ShapeableImageView ivAvatar4;

  @NonNull
  public final ShapeableImageView ivAvatar5;

  @NonNull
  public final ShapeableImageView ivAvatar6;

  @NonNull
  public final LottieAnimationView lavLiving;

  @NonNull
  public final View liveTagView;

  @NonNull
  public final TextView tvMore;

  /**
   * _localFieldCount is the number of observable local fields the runtime tracks; the
   * implementation passes 0 because this layout observes nothing.
   */
  protected ItemWorldCupAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar1, ShapeableImageView ivAvatar2, ShapeableImageView ivAvatar3,
      ShapeableImageView ivAvatar4, ShapeableImageView ivAvatar5, ShapeableImageView ivAvatar6,
      LottieAnimationView lavLiving, View liveTagView, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.lavLiving = lavLiving;
    this.liveTagView = liveTagView;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemWorldCupAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemWorldCupAnchorBinding>inflateInternal(inflater, R.layout.item_world_cup_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldCupAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, for callers that add the view themselves.
    return ViewDataBinding.<ItemWorldCupAnchorBinding>inflateInternal(inflater, R.layout.item_world_cup_anchor, null, false, component);
  }

  public static ItemWorldCupAnchorBinding bind(@NonNull View view) {
    // Fills in the default component for the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the result to this type.
    return (ItemWorldCupAnchorBinding)bind(component, view, R.layout.item_world_cup_anchor);
  }
}
