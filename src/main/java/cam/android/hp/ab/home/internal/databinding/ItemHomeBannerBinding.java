/*
 * Inflates the item_home_banner layout and holds typed references to its ConstraintLayout root,
 * one AppCompatImageView and two TextViews. Both inflate overloads end in bind. bind resolves
 * every child by ID once and throws if any is absent, so a returned binding has all three child
 * fields set. Callers read the public fields directly and use getRoot to place the row in a view
 * hierarchy.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubTitle;

  private ItemHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView itemImage,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.tvMainTitle = tvMainTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // layout params taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build layout params; attaching, when
    // requested, is done by the addView below instead.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemHomeBannerBinding((ConstraintLayout) rootView, itemImage, tvMainTitle,
          tvSubTitle);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if
    // tv_main_title is absent, item_image was already found, tv_sub_title is never checked, and
    // the message carries the full resource name of tv_main_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
