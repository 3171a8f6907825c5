/*
 * Binds the fragment_home_category_item layout, a FrameLayout root holding a RecyclerView and a
 * SmartRefreshLayout. Both inflate paths end in bind. bind looks up the list first and then the
 * refresh layout by ID. It fails with a NullPointerException naming the first one it cannot find.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeCategoryItemBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot; it is not the refresh layout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerCategoryItem;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHomeCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerCategoryItem, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerCategoryItem = recyclerCategoryItem;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_category_item, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerCategoryItem;
      // Checked first, so if both views are absent the message names recyclerCategoryItem.
      RecyclerView recyclerCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategoryItem == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Unlike in the child-game item layout, the refresh layout here is a child found by ID, not
      // the root.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; any other root type throws ClassCastException.
      return new FragmentHomeCategoryItemBinding((FrameLayout) rootView, recyclerCategoryItem,
          smartRefreshLayout);
    }
    // id holds whichever lookup failed last, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
