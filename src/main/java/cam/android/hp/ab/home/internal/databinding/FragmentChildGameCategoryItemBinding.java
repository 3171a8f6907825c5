/*
 * Binds the fragment_child_game_category_item layout, whose root is a SmartRefreshLayout
 * containing a StateLayout and a RecyclerViewAtViewPager2. Every inflate path ends in bind. bind
 * finds the two children by ID and uses the root itself as the refresh layout, so no lookup is
 * made for that one. A missing child ends binding with a NullPointerException carrying its
 * resource name.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.widget.RecyclerViewAtViewPager2;
import cam.android.hp.ab.common.widget.StateLayout;
import cam.android.hp.ab.home.internal.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChildGameCategoryItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  /**
   * Same object as rootView, kept as a separate field so the root can be used under this name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  private FragmentChildGameCategoryItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildGameCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildGameCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_child_game_category_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildGameCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      // Looked up before the root cast, so a missing list is reported as a missing view even when
      // the root type is also wrong.
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is the refresh layout itself, so no lookup or null check is needed; a root of
      // another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      return new FragmentChildGameCategoryItemBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout, stateLayout);
    }
    // id still holds the last ID tried; for example, R.id.stateLayout when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
