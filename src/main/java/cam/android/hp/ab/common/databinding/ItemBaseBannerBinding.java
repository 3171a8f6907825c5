/*
 * Wraps the banner item layout, a RelativeLayout root holding one ImageFilterView, in a typed
 * holder. Both inflate overloads end in bind, which is also the entry point for a view inflated
 * elsewhere. bind finds the image child and throws if the layout lacks it.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;

public final class ItemBaseBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView bannerImage;

  private ItemBaseBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching stays
    // false here and is done by addView when asked.
    View root = inflater.inflate(R.layout.item_base_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseBannerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block on a failed lookup skips the return and reaches the
    // throw, with id still naming the missing view.
    missingId: {
      id = R.id.banner_image;
      ImageFilterView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      return new ItemBaseBannerBinding((RelativeLayout) rootView, bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
