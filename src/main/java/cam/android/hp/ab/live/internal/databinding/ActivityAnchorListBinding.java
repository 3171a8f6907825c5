/*
 * Exposes the views of the activity_anchor_list layout as final fields and holds an
 * AnchorListViewModel variable: the app bar, collapsing toolbar, banner image, toolbar, title and
 * anchor RecyclerView. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.activity_anchor_list. Because this class is abstract, what comes back is a concrete
 * subclass, which fills the fields through the protected constructor and implements setViewModel.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.live.internal.R;
import cam.android.hp.ab.live.internal.anchor.list.AnchorListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityAnchorListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView rvAnchorList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setViewModel runs on the concrete subclass, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AnchorListViewModel mViewModel;

  /**
   * Parameters after _localFieldCount follow name order, not the slot order of the view lookup, so
   * each view must arrive in its matching position. The count tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivityAnchorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ImageView ivBanner,
      RecyclerView rvAnchorList, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBanner = ivBanner;
    this.rvAnchorList = rvAnchorList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AnchorListViewModel viewModel);

  @Nullable
  public AnchorListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAnchorListBinding>inflateInternal(inflater, R.layout.activity_anchor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent.
    return ViewDataBinding.<ActivityAnchorListBinding>inflateInternal(inflater, R.layout.activity_anchor_list, null, false, component);
  }

  public static ActivityAnchorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_anchor_list, and the result is cast to this type.
    return (ActivityAnchorListBinding)bind(component, view, R.layout.activity_anchor_list);
  }
}
