/*
 * Declares the data binding for the item_sport layout. Its view fields are fixed at construction,
 * while four Bindable variables hold the sport data, click listener, selected flag and last-item
 * flag. Each setter is abstract and must be supplied by a concrete subclass, while each getter
 * reads its protected field directly. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand off to
 * ViewDataBinding.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.home.api.data.SportGameInfo;
import cam.android.hp.ab.sports.events.internal.R;

public abstract class ItemSportBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMaintainIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvMaintainTime;

  @NonNull
  public final TextView tvName;

  /**
   * Marked Bindable for the data binding runtime; the getters return these fields as they stand,
   * which start as null or false before anything assigns them.
   */
  @Bindable
  protected SportGameInfo mSport;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected boolean mIsLastItem;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the six view
   * arguments are only stored.
   */
  protected ItemSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivLogo, ImageView ivMaintainIcon, ImageView ivSelected,
      TextView tvMaintainTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivLogo = ivLogo;
    this.ivMaintainIcon = ivMaintainIcon;
    this.ivSelected = ivSelected;
    this.tvMaintainTime = tvMaintainTime;
    this.tvName = tvName;
  }

  public abstract void setSport(@Nullable SportGameInfo sport);

  @Nullable
  public SportGameInfo getSport() {
    return mSport;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsLastItem(boolean isLastItem);

  public boolean getIsLastItem() {
    return mIsLastItem;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sport and returns its binding; the root is attached to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ItemSportBinding>inflateInternal(inflater, R.layout.item_sport, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSportBinding>inflateInternal(inflater, R.layout.item_sport, null, false, component);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime match the view to item_sport, and the cast to
    // ItemSportBinding relies on that match.
    return (ItemSportBinding)bind(component, view, R.layout.item_sport);
  }
}
