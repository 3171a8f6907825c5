/*
 * Binds the item_child_game_category_tab layout, whose only required child is the category-name
 * text view under a ConstraintLayout root. With only one lookup, bind uses a plain if instead of a
 * labeled block to report a missing view.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class ItemChildGameCategoryTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  private ItemChildGameCategoryTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildGameCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildGameCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_child_game_category_tab, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildGameCategoryTabBinding bind(@NonNull View rootView) {
    int id = R.id.tvCategoryName;
    // A null result means the layout has no view with this ID, and binding stops.
    AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
    if (tvCategoryName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout root is a ConstraintLayout; any other type throws
    // ClassCastException.
    return new ItemChildGameCategoryTabBinding((ConstraintLayout) rootView, tvCategoryName);
  }
}
