/*
 * Binds the item_game_title layout: a ConstraintLayout root with a result-count text view and a
 * title text view. Both inflate overloads create the root unattached, attach it by hand if asked,
 * and pass it to bind. bind resolves the two views in order and throws a NullPointerException
 * naming the first one missing.
 */
package cam.android.hp.ab.home.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.home.internal.R;

public final class ItemGameTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvTitle;

  private ItemGameTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvResultCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvResultCount = tvResultCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_title, parent, false);
    // attachToParent is forced to false so the root is returned; attaching happens by hand below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvResultCount;
      TextView tvResultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCount == null) {
        break missingId;
      }

      // The layout ID is tv_title while the field is tvTitle, so a failure message shows tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemGameTitleBinding((ConstraintLayout) rootView, tvResultCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
