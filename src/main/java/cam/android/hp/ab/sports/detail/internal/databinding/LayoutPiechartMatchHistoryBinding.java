/*
 * Binds layout_piechart_match_history, a ConstraintLayout holding a CustomDonutChart, a
 * DashedLLineView, a plain View stored as guideLine, and nine TextViews: a title, five per-match
 * labels and three rate labels. LayoutMatchHistoryCardBinding binds two instances of this type,
 * one for each included side, by calling bind on the included views. inflate offers a stand-alone
 * path from the layout resource. bind resolves all twelve children in a fixed order and either
 * builds the holder or throws, naming the first id it could not find.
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

import cam.android.hp.ab.common.widget.CustomDonutChart;
import cam.android.hp.ab.common.widget.DashedLLineView;
import cam.android.hp.ab.sports.detail.internal.R;

public final class LayoutPiechartMatchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup in bind is generic, so a view with this id but of another type throws
   * ClassCastException on assignment rather than the missing-view error.
   */
  @NonNull
  public final DashedLLineView dashLine;

  @NonNull
  public final CustomDonutChart donutChart;

  /**
   * Declared as a plain View, so any view type with id guide_line is accepted.
   */
  @NonNull
  public final View guideLine;

  /**
   * tvMatch1 to tvMatch5 map in order to ids tv_match_1 to tv_match_5.
   */
  @NonNull
  public final TextView tvMatch1;

  @NonNull
  public final TextView tvMatch2;

  @NonNull
  public final TextView tvMatch3;

  @NonNull
  public final TextView tvMatch4;

  @NonNull
  public final TextView tvMatch5;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWinRate;

  private LayoutPiechartMatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashedLLineView dashLine, @NonNull CustomDonutChart donutChart,
      @NonNull View guideLine, @NonNull TextView tvMatch1, @NonNull TextView tvMatch2,
      @NonNull TextView tvMatch3, @NonNull TextView tvMatch4, @NonNull TextView tvMatch5,
      @NonNull TextView tvRate, @NonNull TextView tvRateNum, @NonNull TextView tvTitle,
      @NonNull TextView tvWinRate) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.donutChart = donutChart;
    this.guideLine = guideLine;
    this.tvMatch1 = tvMatch1;
    this.tvMatch2 = tvMatch2;
    this.tvMatch3 = tvMatch3;
    this.tvMatch4 = tvMatch4;
    this.tvMatch5 = tvMatch5;
    this.tvRate = tvRate;
    this.tvRateNum = tvRateNum;
    this.tvTitle = tvTitle;
    this.tvWinRate = tvWinRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPiechartMatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPiechartMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value at this layout's root; attaching, when asked,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_piechart_match_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPiechartMatchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its id is reported below.
    int id;
    // Twelve lookups run in order. For example, if tv_rate is missing, the eight lookups before it
    // (dash line, donut chart, guide view and five match labels) succeed, the ninth breaks out,
    // and the exception names tv_rate.
    missingId: {
      id = R.id.dash_line;
      DashedLLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.donut_chart;
      CustomDonutChart donutChart = ViewBindings.findChildViewById(rootView, id);
      if (donutChart == null) {
        break missingId;
      }

      id = R.id.guide_line;
      View guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_match_1;
      TextView tvMatch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch1 == null) {
        break missingId;
      }

      id = R.id.tv_match_2;
      TextView tvMatch2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch2 == null) {
        break missingId;
      }

      id = R.id.tv_match_3;
      TextView tvMatch3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch3 == null) {
        break missingId;
      }

      id = R.id.tv_match_4;
      TextView tvMatch4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch4 == null) {
        break missingId;
      }

      id = R.id.tv_match_5;
      TextView tvMatch5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch5 == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_num;
      TextView tvRateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // The ConstraintLayout cast also applies to the included views passed from the card binding,
      // so each include's root must be that type.
      return new LayoutPiechartMatchHistoryBinding((ConstraintLayout) rootView, dashLine, donutChart,
          guideLine, tvMatch1, tvMatch2, tvMatch3, tvMatch4, tvMatch5, tvRate, tvRateNum, tvTitle,
          tvWinRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
