/*
 * Holds typed references to the ten views of the item_living_small layout and offers static
 * factories to inflate or bind it. Each short overload supplies DataBindingUtil's default
 * component and calls its deprecated partner, which calls ViewDataBinding with
 * R.layout.item_living_small. The inflate forms build a new view tree, with an optional parent and
 * attach choice. The bind forms wrap a tree that already exists. A subclass finds the views and
 * passes them in through the protected constructor, in a fixed positional order.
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
 * Typed references for item_living_small.
 */
public abstract class ItemLivingSmallBinding extends ViewDataBinding {
  /**
   * followLayout and liveLayout are typed only as View, so any layout-specific API needs a cast.
   */
  @NonNull
  public final android.view.View followLayout;

  /**
   * A ShapeableImageView, so its shape and stroke can be changed without casting.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivFollowIcon;

  @NonNull
  public final android.view.View liveLayout;

  @NonNull
  public final android.widget.TextView tvFollowed;

  @NonNull
  public final android.widget.TextView tvLiveType;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * After the field count come ten views in a fixed order. followLayout and liveLayout share a
   * type, as do the five TextViews, so swapping arguments among them compiles without complaint
   * but binds the wrong view.
   */
  protected ItemLivingSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View followLayout, com.google.android.material.imageview.ShapeableImageView ivAvatar, android.widget.ImageView ivCover, android.widget.ImageView ivFollowIcon, android.view.View liveLayout, android.widget.TextView tvFollowed, android.widget.TextView tvLiveType, android.widget.TextView tvName, android.widget.TextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followLayout = followLayout;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivFollowIcon = ivFollowIcon;
    this.liveLayout = liveLayout;
    this.tvFollowed = tvFollowed;
    this.tvLiveType = tvLiveType;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLivingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal sets the return type in place of a cast. The resource
    // must still produce a binding of this class.
    return ViewDataBinding.<ItemLivingSmallBinding>inflateInternal(inflater, R.layout.item_living_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form: null parent and attachToRoot false.
    return ViewDataBinding.<ItemLivingSmallBinding>inflateInternal(inflater, R.layout.item_living_small, null, false, component);
  }

  /**
   * Uses the default component, like the inflate shortcuts.
   */
  public static ItemLivingSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind here resolves, by its (Object, View, int) arguments, to
    // ViewDataBinding's static method rather than to this class's two-argument overload.
    return (ItemLivingSmallBinding)bind(component, view, R.layout.item_living_small);
  }
}
