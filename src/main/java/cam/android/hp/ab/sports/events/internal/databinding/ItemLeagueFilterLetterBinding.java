/*
 * Gives typed access to the item_league_filter_letter layout, whose root is a FrameLayout. inflate
 * expands the layout and passes the root to bind. bind looks up tvLetter and then viewLineTop, and
 * reports the first absent one by resource name in a NullPointerException.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

public final class ItemLeagueFilterLetterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvLetter;

  @NonNull
  public final View viewLineTop;

  private ItemLeagueFilterLetterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvLetter, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.tvLetter = tvLetter;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueFilterLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueFilterLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the letter row's root rather than parent,
    // while parent still supplies layout params. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_league_filter_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueFilterLetterBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tvLetter;
      AppCompatTextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.viewLineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ItemLeagueFilterLetterBinding((FrameLayout) rootView, tvLetter, viewLineTop);
    }
    // Reached only through a break. If tvLetter is absent, id holds R.id.tvLetter and viewLineTop
    // is not checked. If only viewLineTop is absent, id holds R.id.viewLineTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
