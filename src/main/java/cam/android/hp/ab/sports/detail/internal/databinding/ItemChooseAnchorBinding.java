/*
 * Declares the binding for the choose-anchor item layout: a ConstraintLayout root, an
 * ImageFilterView and three text views, each held in a final field set once by the protected
 * constructor. The static inflate and bind overloads all resolve to R.layout.item_choose_anchor
 * and return the subclass instance created for that layout. They use DataBindingUtil's default
 * component unless the deprecated overloads receive one.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public abstract class ItemChooseAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageFilterView ifvAnchorHead;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvRoomName;

  /**
   * The subclass must pass views in this parameter order. _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ItemChooseAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageFilterView ifvAnchorHead, TextView tvAnchorName, TextView tvGo,
      TextView tvRoomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ifvAnchorHead = ifvAnchorHead;
    this.tvAnchorName = tvAnchorName;
    this.tvGo = tvGo;
    this.tvRoomName = tvRoomName;
  }

  @NonNull
  public static ItemChooseAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id. When attachToRoot is true, the new view is
    // also added to root.
    return ViewDataBinding.<ItemChooseAnchorBinding>inflateInternal(inflater, R.layout.item_choose_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<ItemChooseAnchorBinding>inflateInternal(inflater, R.layout.item_choose_anchor, null, false, component);
  }

  @NonNull
  public static ItemChooseAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChooseAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_choose_anchor, and the result is cast to this type.
    return (ItemChooseAnchorBinding)bind(component, view, R.layout.item_choose_anchor);
  }
}
