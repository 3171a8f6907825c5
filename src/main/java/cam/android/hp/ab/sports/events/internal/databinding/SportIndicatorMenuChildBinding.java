/*
 * Binds the sport_indicator_menu_child layout and exposes its count and title text views as final
 * typed fields on a LinearLayout root. The one-argument inflate passes no parent. The
 * three-argument inflate inflates without attaching, adds the root to the parent if asked, and
 * then calls bind. bind either returns a complete binding or throws, so no instance ever holds a
 * missing view.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.events.internal.R;

public final class SportIndicatorMenuChildBinding implements
ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SportIndicatorMenuChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportIndicatorMenuChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportIndicatorMenuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_indicator_menu_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportIndicatorMenuChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of any other view type fails here with
      // ClassCastException.
      return new SportIndicatorMenuChildBinding((LinearLayout) rootView, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing ID, because the block exits at the first failed lookup;
    // if both views are absent, it names tvCount.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
