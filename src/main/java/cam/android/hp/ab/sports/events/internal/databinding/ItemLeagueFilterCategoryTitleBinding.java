/*
 * Gives typed access to the item_league_filter_category_title layout, whose root is cast to
 * ConstraintLayout. inflate expands the layout and passes the root to bind. bind looks up tvTitle,
 * viewLineBottom and viewLineTop in that order and reports the first absent one by resource name
 * in a NullPointerException.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

public final class ItemLeagueFilterCategoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemLeagueFilterCategoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueFilterCategoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueFilterCategoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the title row's root rather than parent,
    // and parent only supplies layout params. Attaching happens afterwards, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_league_filter_category_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueFilterCategoryTitleBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemLeagueFilterCategoryTitleBinding((ConstraintLayout) rootView, tvTitle,
          viewLineBottom, viewLineTop);
    }
    // Reached only through a break. If viewLineBottom is missing, tvTitle is found, id still holds
    // R.id.viewLineBottom, and viewLineTop is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
