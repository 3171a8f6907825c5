/*
 * Binds the item_child_game_category layout, a ConstraintLayout holding an ImageFilterView icon
 * and a game-name text view. The inflate overloads create the view tree unattached and pass it to
 * bind. bind looks up both children in order and throws a NullPointerException naming the first
 * missing one.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class ItemChildGameCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivGameIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  private ItemChildGameCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivGameIcon, @NonNull AppCompatTextView tvGameName) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildGameCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildGameCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the root is returned; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_child_game_category, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildGameCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if both views are absent the message names ivGameIcon.
      id = R.id.ivGameIcon;
      ImageFilterView ivGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      AppCompatTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemChildGameCategoryBinding((ConstraintLayout) rootView, ivGameIcon, tvGameName);
    }
    // id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
