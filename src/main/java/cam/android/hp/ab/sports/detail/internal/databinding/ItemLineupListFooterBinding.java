/*
 * Binds the lineup list footer, a bare FrameLayout with no id'd children, so the binding wraps
 * only the root.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * A view binding for the lineup list footer.
 */
public final class ItemLineupListFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLineupListFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root itself reaches bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lineup_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that keeps a null root from being cast
    // and wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new ItemLineupListFooterBinding((FrameLayout) rootView);
  }
}
