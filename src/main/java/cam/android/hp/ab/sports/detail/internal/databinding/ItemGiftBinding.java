/*
 * Binds the gift item layout: a LinearLayout root with a gift image, a name text and a price text.
 * inflate passes the new root to bind, which resolves the three children in order. It stops at the
 * first missing child and throws with that child's resource name. The root is exposed twice,
 * through getRoot and through llRoot, and both refer to the same object.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * A view binding for a gift item
 *
 * with layout:
 * <ul>
 * <li>{@link #ivGift} bind to {@code R.id.iv_gift}</li>
 * <li>{@link #llRoot} is the root view</li>
 * <li>{@link #tvName} bind to {@code R.id.tv_name}</li>
 * <li>{@link #tvPrice} bind to {@code R.id.tv_price}</li>
 * </ul>
 */
public final class ItemGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGift;

  /**
   * Same object as rootView; it refers to the root itself, not to a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
      @NonNull LinearLayout llRoot, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the new root rather than the parent; the
    // manual addView then attaches it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, because the child search covers only views beneath rootView
      // and would not find the root.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      // Reached only after ivGift was found, so if this breaks out, id names tv_name.
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast twice into the same instance; ClassCastException if it is not a
      // LinearLayout.
      return new ItemGiftBinding((LinearLayout) rootView, ivGift, llRoot, tvName, tvPrice);
    }
    // Example: a layout lacking tv_price passes the first two lookups and fails here with a
    // message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
