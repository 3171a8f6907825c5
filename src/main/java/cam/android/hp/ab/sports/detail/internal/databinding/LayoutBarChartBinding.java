/*
 * Binds the layout_bar_chart layout, a ConstraintLayout root with a title, a CustomProgressBar
 * from the common widget package and two score TextViews. Either inflate overload inflates the
 * tree and calls bind. bind looks up the four views by id in a fixed order and throws if any is
 * absent.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.common.widget.CustomProgressBar;
import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Binding class for Bar Chart Layout.
 *
 * <p>Provides access to all views and the root view of the bar chart layout.
 */
public final class LayoutBarChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the snake_case ids, so progress_title becomes
   * progressTitle, while bind uses the R.id names exactly as the layout declares them.
   */
  @NonNull public final TextView progressTitle;

  /**
   * Typed as CustomProgressBar, so the layout must use that class under shootProgress, or bind's
   * typed assignment throws ClassCastException.
   */
  @NonNull public final CustomProgressBar shootProgress;

  @NonNull public final TextView tvAwayScore;

  @NonNull public final TextView tvHomeScore;

  private LayoutBarChartBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView progressTitle,
      @NonNull CustomProgressBar shootProgress,
      @NonNull TextView tvAwayScore,
      @NonNull TextView tvHomeScore) {
    this.rootView = rootView;
    this.progressTitle = progressTitle;
    this.shootProgress = shootProgress;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeScore = tvHomeScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied through addView after inflating detached, so this method always gets
   * back the chart root to bind; parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutBarChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go progress_title, shootProgress, tv_away_score, tv_home_score; the first null stops
   * the sequence and is the only id reported.
   */
  @NonNull
  public static LayoutBarChartBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.progress_title;
      TextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.shootProgress;
      CustomProgressBar shootProgress = ViewBindings.findChildViewById(rootView, id);
      if (shootProgress == null) {
        break missingId;
      }

      id = R.id.tv_away_score;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new LayoutBarChartBinding(
          (ConstraintLayout) rootView,
          progressTitle,
          shootProgress,
          tvAwayScore,
          tvHomeScore);
    }
    // id still holds the lookup that failed, converted to a package:id/entry name such as one
    // ending in id/tv_home_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
