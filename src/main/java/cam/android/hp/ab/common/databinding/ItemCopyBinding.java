/*
 * Holds the copy item layout, which has no id-bearing children to bind, so the holder carries only
 * its LinearLayout root.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cam.android.hp.ab.common.R;

public final class ItemCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCopyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, so bind receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is the only case checked. It raises
    // NullPointerException with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCopyBinding((LinearLayout) rootView);
  }
}
