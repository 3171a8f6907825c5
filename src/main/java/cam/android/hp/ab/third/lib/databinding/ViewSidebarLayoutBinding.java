/*
 * Binds the sidebar layout's SideBarSortView and tips TextView to typed fields. inflate adds the
 * layout into the given parent and then binds that parent as the root. bind only looks both
 * children up under an existing root, and fails with a NullPointerException that names the first
 * missing ID.
 */
package cam.android.hp.ab.third.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.third.lib.R;
import cam.android.hp.ab.third.lib.com.lzj.sidebar.SideBarSortView;

public final class ViewSidebarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SideBarSortView sortView;

  @NonNull
  public final TextView tvTips;

  private ViewSidebarLayoutBinding(@NonNull View rootView, @NonNull SideBarSortView sortView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.sortView = sortView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The layout is inflated directly into parent, so a null parent is rejected despite the
    // nullable annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_sidebar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSidebarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of the labeled block leaves the missing view's
    // ID for the message below.
    missingId: {
      id = R.id.sortView;
      SideBarSortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewSidebarLayoutBinding(rootView, sortView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
