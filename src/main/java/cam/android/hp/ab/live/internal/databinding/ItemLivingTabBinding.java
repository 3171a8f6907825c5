/*
 * Holds typed references to the twelve id-bearing views of item_living_tab: layouts, a follow
 * icon, two labels, four RecyclerViews and a StateLayout. inflate creates the tree from
 * R.layout.item_living_tab, and bind wraps an existing tree. The component-less overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads.
 * ItemLivingTabBindingImpl calls the protected constructor, which assigns each final field once.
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
 * Typed references for item_living_tab.
 */
public abstract class ItemLivingTabBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View anchorLayout;

  @NonNull
  public final android.widget.ImageView ivFollow;

  /**
   * matchLayout and otherLayout are LinearLayouts, set from slots 3 and 4 in
   * ItemLivingTabBindingImpl.
   */
  @NonNull
  public final android.widget.LinearLayout matchLayout;

  @NonNull
  public final android.widget.LinearLayout otherLayout;

  /**
   * The four RecyclerViews come from slots 5 to 8. This class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnchor;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFollow;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMatch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOther;

  /**
   * Stored exactly as passed in from slot 9.
   */
  @NonNull
  public final cam.android.hp.ab.common.widget.StateLayout stateLayout;

  /**
   * A LinearLayout from slot 10. ItemLivingTabStickyBinding has no field of this name.
   */
  @NonNull
  public final android.widget.LinearLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvMatch;

  @NonNull
  public final android.widget.TextView tvOther;

  /**
   * The parameters follow the id order of ItemLivingTabBindingImpl's slot map, so a caller must
   * pass the views in that exact sequence.
   */
  protected ItemLivingTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View anchorLayout, android.widget.ImageView ivFollow, android.widget.LinearLayout matchLayout, android.widget.LinearLayout otherLayout, androidx.recyclerview.widget.RecyclerView rvAnchor, androidx.recyclerview.widget.RecyclerView rvFollow, androidx.recyclerview.widget.RecyclerView rvMatch, androidx.recyclerview.widget.RecyclerView rvOther, cam.android.hp.ab.common.widget.StateLayout stateLayout, android.widget.LinearLayout tabLayout, android.widget.TextView tvMatch, android.widget.TextView tvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorLayout = anchorLayout;
    this.ivFollow = ivFollow;
    this.matchLayout = matchLayout;
    this.otherLayout = otherLayout;
    this.rvAnchor = rvAnchor;
    this.rvFollow = rvFollow;
    this.rvMatch = rvMatch;
    this.rvOther = rvOther;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.tvMatch = tvMatch;
    this.tvOther = tvOther;
  }

  @NonNull
  public static ItemLivingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_living_tab and returns the binding for its root.
    return ViewDataBinding.<ItemLivingTabBinding>inflateInternal(inflater, R.layout.item_living_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivingTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<ItemLivingTabBinding>inflateInternal(inflater, R.layout.item_living_tab, null, false, component);
  }

  public static ItemLivingTabBinding bind(@NonNull View view) {
    // Wraps a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the layout id yields, so the view must come from item_living_tab.
    return (ItemLivingTabBinding)bind(component, view, R.layout.item_living_tab);
  }
}
