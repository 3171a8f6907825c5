/*
 * Turns the layout_donut_chart layout into typed view references. inflate inflates the layout and
 * hands its root to bind. bind fetches the CustomDonutChart and three TextViews (tvAway, tvHome,
 * tvTitle) by ID in that order. It then builds the binding with the LinearLayout root, and getRoot
 * returns that root.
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
 * Holds the views of the layout_donut_chart layout. Instances come only from bind, so every field is
 * non-null.
 */
public final class LayoutDonutChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final cam.android.hp.ab.common.widget.CustomDonutChart donutChart;

  @NonNull
  public final android.widget.TextView tvAway;

  @NonNull
  public final android.widget.TextView tvHome;

  @NonNull
  public final android.widget.TextView tvTitle;

  private LayoutDonutChartBinding(@NonNull LinearLayout rootView, @NonNull cam.android.hp.ab.common.widget.CustomDonutChart donutChart, @NonNull android.widget.TextView tvAway, @NonNull android.widget.TextView tvHome, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.donutChart = donutChart;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDonutChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDonutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_donut_chart, parent, false);
    // Only an attach request adds the view. With a parent but attach false, placing the returned
    // root is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child throws NullPointerException naming the first absent ID in field order.
   */
  @NonNull
  public static LayoutDonutChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup, so a failed lookup leaves it holding that lookup's
      // ID. For example, with tvHome absent, the break happens at the third check and the message
      // is built from R.id.tvHome, even though donutChart and tvAway were found.
      id = R.id.donutChart;
      cam.android.hp.ab.common.widget.CustomDonutChart donutChart = ViewBindings.findChildViewById(rootView, id);
      if (donutChart == null) {
        break missingId;
      }

      id = R.id.tvAway;
      android.widget.TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      android.widget.TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDonutChartBinding((LinearLayout) rootView, donutChart, tvAway, tvHome, tvTitle);
    }
    // getResourceName turns the int ID into its resource name for the message. The throw replaces
    // the return, so no partly filled binding leaves this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
