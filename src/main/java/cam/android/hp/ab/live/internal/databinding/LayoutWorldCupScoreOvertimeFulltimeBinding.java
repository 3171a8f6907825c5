/*
 * Holds the four typed views of layout_world_cup_score_overtime_fulltime and the static entry
 * points that create it. The inflate overloads all reach inflateInternal with this layout's id,
 * while the bind overloads wrap a view that already exists. The overloads lacking a component use
 * DataBindingUtil's default one.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cam.android.hp.ab.live.internal.R;

/**
 * Typed references for layout_world_cup_score_overtime_fulltime.
 */
public abstract class LayoutWorldCupScoreOvertimeFulltimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFullTimeScore;

  @NonNull
  public final android.widget.ImageView ivOTScore;

  @NonNull
  public final android.widget.TextView tvFullTimeScore;

  @NonNull
  public final android.widget.TextView tvOTScore;

  /**
   * The concrete binding fills these once with the views it looked up, and the final fields keep
   * them fixed afterwards.
   */
  protected LayoutWorldCupScoreOvertimeFulltimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFullTimeScore, android.widget.ImageView ivOTScore, android.widget.TextView tvFullTimeScore, android.widget.TextView tvOTScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullTimeScore = ivFullTimeScore;
    this.ivOTScore = ivOTScore;
    this.tvFullTimeScore = tvFullTimeScore;
    this.tvOTScore = tvOTScore;
  }

  @NonNull
  public static LayoutWorldCupScoreOvertimeFulltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true; in that case the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupScoreOvertimeFulltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorldCupScoreOvertimeFulltimeBinding>inflateInternal(inflater, R.layout.layout_world_cup_score_overtime_fulltime, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupScoreOvertimeFulltimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupScoreOvertimeFulltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<LayoutWorldCupScoreOvertimeFulltimeBinding>inflateInternal(inflater, R.layout.layout_world_cup_score_overtime_fulltime, null, false, component);
  }

  public static LayoutWorldCupScoreOvertimeFulltimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupScoreOvertimeFulltimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects what bind builds, and the cast assumes that result is this class.
    return (LayoutWorldCupScoreOvertimeFulltimeBinding)bind(component, view, R.layout.layout_world_cup_score_overtime_fulltime);
  }
}
