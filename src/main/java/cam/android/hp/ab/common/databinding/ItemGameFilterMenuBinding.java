/*
 * Binds the game filter menu item layout, whose root is a RoundLayout containing a logo ImageView.
 * inflate creates the views and passes the root to bind. bind resolves the logo by id and exposes
 * the root twice, through getRoot and through the public layout field.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.R;
import cam.android.hp.ab.common.widget.RoundLayout;

public final class ItemGameFilterMenuBinding implements ViewBinding {
  @NonNull
  private final RoundLayout rootView;

  @NonNull
  public final ImageView imgLogoContent;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so this
   * field cannot be missing.
   */
  @NonNull
  public final RoundLayout layout;

  private ItemGameFilterMenuBinding(@NonNull RoundLayout rootView,
      @NonNull ImageView imgLogoContent, @NonNull RoundLayout layout) {
    this.rootView = rootView;
    this.imgLogoContent = imgLogoContent;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the value passed to
    // bind is the inflated layout root.
    View root = inflater.inflate(R.layout.item_game_filter_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameFilterMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_logo_content;
      ImageView imgLogoContent = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoContent == null) {
        break missingId;
      }

      RoundLayout layout = (RoundLayout) rootView;

      return new ItemGameFilterMenuBinding((RoundLayout) rootView, imgLogoContent, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
