/*
 * Binds a layout whose root is itself a SportFootBallFormationView, exposed through both getRoot
 * and the root field as one object. No children are looked up, so bind only rejects null and
 * casts.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cam.android.hp.ab.sports.detail.internal.R;
import cam.android.hp.ab.sports.detail.internal.widget.SportFootBallFormationView;

/**
 * A view binding for the football lineup formation item
 *
 * with layout:
 * <ul>
 * <li>{@link #root} is the root view</li>
 * </ul>
 */
public final class ItemLineupFormationBinding implements ViewBinding {
  @NonNull
  private final SportFootBallFormationView rootView;

  /**
   * Refers to the same view as rootView, not to a child.
   */
  @NonNull
  public final SportFootBallFormationView root;

  private ItemLineupFormationBinding(@NonNull SportFootBallFormationView rootView,
      @NonNull SportFootBallFormationView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public SportFootBallFormationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineupFormationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineupFormationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root is what bind receives; a true attachToParent then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_lineup_formation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineupFormationBinding bind(@NonNull View rootView) {
    // No child lookup would touch rootView, so this check is what stops a null root from being
    // wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view class.
    SportFootBallFormationView root = (SportFootBallFormationView) rootView;

    return new ItemLineupFormationBinding((SportFootBallFormationView) rootView, root);
  }
}
