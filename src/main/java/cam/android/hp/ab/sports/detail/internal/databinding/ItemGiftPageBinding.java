/*
 * Binds a layout made of a single RecyclerView, which is both the root and rvPage. There are no
 * children to look up, so bind only checks for null and casts.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cam.android.hp.ab.sports.detail.internal.R;

public final class ItemGiftPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPage;

  private ItemGiftPageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvPage) {
    this.rootView = rootView;
    this.rvPage = rvPage;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftPageBinding bind(@NonNull View rootView) {
    // No lookup runs on rootView, so without this check a null root would pass the casts and be
    // wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is another view type; rvPage and rootView end up as
    // the same object.
    RecyclerView rvPage = (RecyclerView) rootView;

    return new ItemGiftPageBinding((RecyclerView) rootView, rvPage);
  }
}
