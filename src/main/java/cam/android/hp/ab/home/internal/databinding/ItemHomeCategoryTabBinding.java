/*
 * Inflates the item_home_category_tab layout into a FrameLayout root and binds three named
 * children: a LinearLayoutCompat, an AppCompatImageView and an AppCompatTextView. The inflate
 * overloads produce the view tree and pass it to bind. bind finds each child by ID in a fixed
 * order and builds the binding only when all three are present. Holders of the binding keep the
 * views for their lifetime and never look them up again.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class ItemHomeCategoryTabBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot as a FrameLayout, so callers need no cast to add it
   * to a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat flTabRoot;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  @NonNull
  public final AppCompatTextView tvTabName;

  private ItemHomeCategoryTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat flTabRoot, @NonNull AppCompatImageView ivTabIcon,
      @NonNull AppCompatTextView tvTabName) {
    this.rootView = rootView;
    this.flTabRoot = flTabRoot;
    this.ivTabIcon = ivTabIcon;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate, where the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching on its own; the branch below does it, so
    // the view is added at most once.
    View root = inflater.inflate(R.layout.item_home_category_tab, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryTabBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // flTabRoot is a separate child found by ID, distinct from the FrameLayout that getRoot
      // returns.
      id = R.id.flTabRoot;
      LinearLayoutCompat flTabRoot = ViewBindings.findChildViewById(rootView, id);
      if (flTabRoot == null) {
        break missingId;
      }

      id = R.id.ivTabIcon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTabName;
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Succeeds only if the inflated root is a FrameLayout; another root type makes this cast
      // throw.
      return new ItemHomeCategoryTabBinding((FrameLayout) rootView, flTabRoot, ivTabIcon,
          tvTabName);
    }
    // Runs only after a break, with id set to the failed lookup. If ivTabIcon is absent, flTabRoot
    // has been found, tvTabName is never looked up, and ivTabIcon's resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
