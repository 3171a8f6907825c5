/*
 * Gives typed access to the item_world_cup_live layout: a CardView root, a CustomAutoPlayerView
 * and a child binding for an included match layout. Callers create it with inflate from the layout
 * resource or attach it to an existing tree with bind. Both delegate to the data binding library,
 * which builds the concrete subclass and sets the three final fields once through the protected
 * constructor.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.player.CustomAutoPlayerView;
import cam.android.hp.ab.live.internal.R;

public abstract class ItemWorldCupLiveBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * This is a child binding rather than a view; the match layout's own views are reached through
   * it.
   */
  @NonNull
  public final ItemWorldCupMatchBinding layoutMatch;

  @NonNull
  public final CustomAutoPlayerView playerView;

  /**
   * The subclass passes 1 as the local field count, reserving a slot for the included match
   * binding.
   */
  protected ItemWorldCupLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ItemWorldCupMatchBinding layoutMatch, CustomAutoPlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.layoutMatch = layoutMatch;
    this.playerView = playerView;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, the root only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemWorldCupLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorldCupLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupLiveBinding>inflateInternal(inflater, R.layout.item_world_cup_live, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is not attached and gets no container layout parameters.
   */
  @NonNull
  public static ItemWorldCupLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorldCupLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupLiveBinding>inflateInternal(inflater, R.layout.item_world_cup_live, null, false, component);
  }

  /**
   * Expects the root view of an item_world_cup_live layout; bind matches it by resource id.
   */
  public static ItemWorldCupLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorldCupLiveBinding)bind(component, view, R.layout.item_world_cup_live);
  }
}
