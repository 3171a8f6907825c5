/*
 * Holds typed references to the thirteen views of the item_living_match layout and provides static
 * factories for them. The inflate overloads create the layout from its resource id, with or
 * without a parent. The bind overloads wrap a view that already holds the layout. Each
 * non-deprecated overload adds DataBindingUtil's default component and calls the deprecated one,
 * which passes the work to ViewDataBinding. A concrete subclass locates the views and fills the
 * final fields through the protected constructor, passing arguments in its declared order.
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
 * Typed references for item_living_match.
 */
public abstract class ItemLivingMatchBinding extends ViewDataBinding {
  /**
   * Typed as ShapeableImageView, so callers can reach its shape and stroke settings without a
   * cast.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivAway;

  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.ImageView ivHome;

  /**
   * liveLayout and matchView are declared only as View. Callers that need a more specific
   * container type must cast them.
   */
  @NonNull
  public final android.view.View liveLayout;

  @NonNull
  public final android.view.View matchView;

  @NonNull
  public final android.widget.TextView tvAway;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvHome;

  @NonNull
  public final android.widget.TextView tvLeagueName;

  @NonNull
  public final android.widget.TextView tvLiveLabel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The arguments are positional: thirteen views in this order, after the field count. A subclass
   * that passes them in another order would put the wrong view in a field, and the mismatch would
   * go unnoticed whenever the two views share a type.
   */
  protected ItemLivingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView ivAvatar, android.widget.ImageView ivAway, android.widget.ImageView ivFollow, android.widget.ImageView ivHome, android.view.View liveLayout, android.view.View matchView, android.widget.TextView tvAway, android.widget.TextView tvFollow, android.widget.TextView tvHome, android.widget.TextView tvLeagueName, android.widget.TextView tvLiveLabel, android.widget.TextView tvName, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAway = ivAway;
    this.ivFollow = ivFollow;
    this.ivHome = ivHome;
    this.liveLayout = liveLayout;
    this.matchView = matchView;
    this.tvAway = tvAway;
    this.tvFollow = tvFollow;
    this.tvHome = tvHome;
    this.tvLeagueName = tvLeagueName;
    this.tvLiveLabel = tvLiveLabel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLivingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal replaces the cast used elsewhere. The returned binding
    // is still assumed to be of this class.
    return ViewDataBinding.<ItemLivingMatchBinding>inflateInternal(inflater, R.layout.item_living_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivingMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless form: null parent and attachToRoot false.
    return ViewDataBinding.<ItemLivingMatchBinding>inflateInternal(inflater, R.layout.item_living_match, null, false, component);
  }

  /**
   * Uses the default component, like the inflate shortcuts.
   */
  public static ItemLivingMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified call resolves, by its argument types, to ViewDataBinding's static
    // bind(Object, View, int), not to the two-argument overload here. So it does not call itself.
    return (ItemLivingMatchBinding)bind(component, view, R.layout.item_living_match);
  }
}
