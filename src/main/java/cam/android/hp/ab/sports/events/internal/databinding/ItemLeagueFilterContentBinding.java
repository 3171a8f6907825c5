/*
 * Wraps the item_league_filter_content layout, whose only bound view is its ConstraintLayout root.
 * inflate expands the layout and passes the root to bind. bind only checks and casts the root, so
 * it has no child lookups and no missing-id path.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import cam.android.hp.ab.sports.events.internal.R;

public final class ItemLeagueFilterContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemLeagueFilterContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueFilterContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueFilterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself, and attaching when
    // asked requires a non-null parent.
    View root = inflater.inflate(R.layout.item_league_filter_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueFilterContentBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with a null root. This check throws a
    // NullPointerException with the message rootView instead.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemLeagueFilterContentBinding((ConstraintLayout) rootView);
  }
}
