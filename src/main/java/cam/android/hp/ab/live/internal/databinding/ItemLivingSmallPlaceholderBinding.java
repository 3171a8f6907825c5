/*
 * Holds typed references to the item_living_small_placeholder layout: an arrow image, five avatar
 * images and one TextView. It also offers static ways to obtain them. The inflate overloads create
 * the layout from its resource id, and the bind overloads wrap a view that already holds it. The
 * short forms supply DataBindingUtil's default component and call the deprecated forms, which call
 * ViewDataBinding. The views reach the final fields through the protected constructor, in the
 * order it declares.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.live.internal.R;

/**
 * Typed references for item_living_small_placeholder.
 */
public abstract class ItemLivingSmallPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * The five avatars are separate fields rather than an array. Code that fills them by position
   * must name each one, from ivAvatar1 to ivAvatar5.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar1;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar2;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar3;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar4;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar5;

  @NonNull
  public final android.widget.TextView tvAllAnchor;

  /**
   * The five avatar parameters share a type, so passing them out of order compiles but puts the
   * wrong image view in a field. The first view argument is the arrow, the next five are the
   * avatars in number order, and the last is the TextView.
   */
  protected ItemLivingSmallPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, com.google.android.material.imageview.ShapeableImageView ivAvatar1, com.google.android.material.imageview.ShapeableImageView ivAvatar2, com.google.android.material.imageview.ShapeableImageView ivAvatar3, com.google.android.material.imageview.ShapeableImageView ivAvatar4, com.google.android.material.imageview.ShapeableImageView ivAvatar5, android.widget.TextView tvAllAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.tvAllAnchor = tvAllAnchor;
  }

  @NonNull
  public static ItemLivingSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the resource must produce a binding of this
    // class.
    return ViewDataBinding.<ItemLivingSmallPlaceholderBinding>inflateInternal(inflater, R.layout.item_living_small_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivingSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingSmallPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form: null parent and attachToRoot false.
    return ViewDataBinding.<ItemLivingSmallPlaceholderBinding>inflateInternal(inflater, R.layout.item_living_small_placeholder, null, false, component);
  }

  /**
   * Uses the default component, like the inflate shortcuts.
   */
  public static ItemLivingSmallPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingSmallPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves, by its argument types, to ViewDataBinding's static
    // bind(Object, View, int), not to the overload above it.
    return (ItemLivingSmallPlaceholderBinding)bind(component, view, R.layout.item_living_small_placeholder);
  }
}
