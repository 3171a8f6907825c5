/*
 * Holds typed references to the six TextViews of the layout_activity_short_condition layout under
 * a FrameLayout root: three values, each paired with a label view. Its fields and lookup order
 * match LayoutActivityConditionBinding, but it inflates a different layout. The two types share no
 * supertype besides ViewBinding, so code that fills them must be written against each type. Both
 * inflate overloads end in bind. bind either finds every view or throws.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.promotion.internal.R;

public final class LayoutActivityShortConditionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvConditionGames;

  @NonNull
  public final TextView tvConditionGamesLabel;

  @NonNull
  public final TextView tvConditionTarget;

  @NonNull
  public final TextView tvConditionTargetLabel;

  @NonNull
  public final TextView tvConditionTime;

  @NonNull
  public final TextView tvConditionTimeLabel;

  /**
   * Private and reached only from bind, once all six views are known to be non-null.
   */
  private LayoutActivityShortConditionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvConditionGames, @NonNull TextView tvConditionGamesLabel,
      @NonNull TextView tvConditionTarget, @NonNull TextView tvConditionTargetLabel,
      @NonNull TextView tvConditionTime, @NonNull TextView tvConditionTimeLabel) {
    this.rootView = rootView;
    this.tvConditionGames = tvConditionGames;
    this.tvConditionGamesLabel = tvConditionGamesLabel;
    this.tvConditionTarget = tvConditionTarget;
    this.tvConditionTargetLabel = tvConditionTargetLabel;
    this.tvConditionTime = tvConditionTime;
    this.tvConditionTimeLabel = tvConditionTimeLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityShortConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityShortConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only uses parent to build layout params.
    // The addView below attaches by hand, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_activity_short_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityShortConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup. If tvConditionGames is present but
    // tvConditionGamesLabel is not, id still names the label when the break leaves the block, and
    // no later id is tried.
    missingId: {
      id = R.id.tvConditionGames;
      TextView tvConditionGames = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionGames == null) {
        break missingId;
      }

      id = R.id.tvConditionGamesLabel;
      TextView tvConditionGamesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionGamesLabel == null) {
        break missingId;
      }

      id = R.id.tvConditionTarget;
      TextView tvConditionTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTarget == null) {
        break missingId;
      }

      id = R.id.tvConditionTargetLabel;
      TextView tvConditionTargetLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTargetLabel == null) {
        break missingId;
      }

      id = R.id.tvConditionTime;
      TextView tvConditionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTime == null) {
        break missingId;
      }

      id = R.id.tvConditionTimeLabel;
      TextView tvConditionTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionTimeLabel == null) {
        break missingId;
      }

      // The layout root is cast to FrameLayout. A different root type throws ClassCastException
      // here, even though every child was found.
      return new LayoutActivityShortConditionBinding((FrameLayout) rootView, tvConditionGames,
          tvConditionGamesLabel, tvConditionTarget, tvConditionTargetLabel, tvConditionTime,
          tvConditionTimeLabel);
    }
    // Turns the numeric id into its full resource name, for example
    // "<package>:id/tvConditionTime", before raising NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
