/*
 * Turns the layout_double_bar_chart layout into typed view references. inflate inflates the layout
 * and passes its root to bind. bind looks up a CustomDoubleProgressBar and three TextViews by ID,
 * then builds the binding with the LinearLayout root. Two fields differ in spelling from their
 * IDs: tvAwayScore and tvHomeScore come from tv_away_score and tv_home_score.
 */
package cam.android.hp.ab.sports.detail.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cam.android.hp.ab.sports.detail.internal.R;

/**
 * Holds the views of the layout_double_bar_chart layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class LayoutDoubleBarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final cam.android.hp.ab.common.widget.CustomDoubleProgressBar progress;

  @NonNull
  public final android.widget.TextView tvAwayScore;

  @NonNull
  public final android.widget.TextView tvHomeScore;

  @NonNull
  public final android.widget.TextView tvTitle;

  private LayoutDoubleBarChartBinding(@NonNull LinearLayout rootView, @NonNull cam.android.hp.ab.common.widget.CustomDoubleProgressBar progress, @NonNull android.widget.TextView tvAwayScore, @NonNull android.widget.TextView tvHomeScore, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeScore = tvHomeScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the root has no
    // parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_double_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static LayoutDoubleBarChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      cam.android.hp.ab.common.widget.CustomDoubleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The ID uses underscores while the field does not. Renaming the view ID in the layout means
      // changing this constant, or the layout no longer builds against it.
      id = R.id.tv_away_score;
      android.widget.TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tv_home_score;
      android.widget.TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are positional and three of them are TextViews, so swapping tvAwayScore and
      // tvHomeScore would still compile but fill the wrong fields.
      return new LayoutDoubleBarChartBinding((LinearLayout) rootView, progress, tvAwayScore, tvHomeScore, tvTitle);
    }
    // Reached only through a break, with id naming the first view in the order progress,
    // tv_away_score, tv_home_score, tvTitle that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
