/*
 * Holds typed references to six views of item_living_tab_sticky. These have the same names and
 * types as the first six of ItemLivingTabBinding, but the RecyclerViews, StateLayout and tabLayout
 * are absent. inflate builds the tree from R.layout.item_living_tab_sticky, and bind wraps an
 * existing tree. Component-less overloads supply the default component to the deprecated
 * overloads. ItemLivingTabStickyBindingImpl calls the protected constructor to fill each final
 * field once.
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
 * Typed references for item_living_tab_sticky.
 */
public abstract class ItemLivingTabStickyBinding extends ViewDataBinding {
  /**
   * A plain View, from slot 1 in ItemLivingTabStickyBindingImpl.
   */
  @NonNull
  public final android.view.View anchorLayout;

  @NonNull
  public final android.widget.ImageView ivFollow;

  @NonNull
  public final android.widget.LinearLayout matchLayout;

  @NonNull
  public final android.widget.LinearLayout otherLayout;

  /**
   * tvMatch and tvOther are filled from slots 5 and 6.
   */
  @NonNull
  public final android.widget.TextView tvMatch;

  @NonNull
  public final android.widget.TextView tvOther;

  /**
   * The parameter order matches the slot numbers in ItemLivingTabStickyBindingImpl.
   */
  protected ItemLivingTabStickyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View anchorLayout, android.widget.ImageView ivFollow, android.widget.LinearLayout matchLayout, android.widget.LinearLayout otherLayout, android.widget.TextView tvMatch, android.widget.TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLayout = anchorLayout;
    this.ivFollow = ivFollow;
    this.matchLayout = matchLayout;
    this.otherLayout = otherLayout;
    this.tvMatch = tvMatch;
    this.tvOther = tvOther;
  }

  @NonNull
  public static ItemLivingTabStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingTabStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<ItemLivingTabStickyBinding>inflateInternal(inflater, R.layout.item_living_tab_sticky, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivingTabStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingTabStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<ItemLivingTabStickyBinding>inflateInternal(inflater, R.layout.item_living_tab_sticky, null, false, component);
  }

  public static ItemLivingTabStickyBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingTabStickyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_living_tab_sticky.
    return (ItemLivingTabStickyBinding)bind(component, view, R.layout.item_living_tab_sticky);
  }
}
