/*
 * Gives typed access to item_live_header: a LinearLayout root and the single ImageView ivLiveIcon.
 * Both inflate overloads pass through bind, which returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.live.internal.R;

public final class ItemLiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveIcon;

  private ItemLiveHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiveIcon) {
    this.rootView = rootView;
    this.ivLiveIcon = ivLiveIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the lookup lets the message below report exactly which view was absent.
    missingId: {
      id = R.id.ivLiveIcon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; a different root type fails this cast.
      return new ItemLiveHeaderBinding((LinearLayout) rootView, ivLiveIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
