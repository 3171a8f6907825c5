/*
 * Binds the popup_sport_match_list layout, a LinearLayout root holding a RecyclerView and a
 * StatusViewLayout, to typed fields. inflate builds the view tree and passes its root to bind,
 * which requires both children and throws naming the first missing id; the LinearLayout root is
 * kept for getRoot.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.framework.StatusViewLayout;

public final class PopupSportMatchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusViewLayout statusViewLayout;

  private PopupSportMatchListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatusViewLayout statusViewLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.statusViewLayout = statusViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSportMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSportMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the inflated LinearLayout rather than the parent because attachToRoot is
    // false; the parent only supplies layout params, and attachToParent true requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.popup_sport_match_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSportMatchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recyclerView is looked up before statusViewLayout, so when both are absent the error names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusViewLayout;
      StatusViewLayout statusViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusViewLayout == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; another root type throws ClassCastException after
      // both lookups succeed.
      return new PopupSportMatchListBinding((LinearLayout) rootView, recyclerView,
          statusViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
