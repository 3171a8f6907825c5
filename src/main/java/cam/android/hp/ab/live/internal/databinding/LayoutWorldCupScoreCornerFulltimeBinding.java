/*
 * Holds the full-time score layout's two images and two texts as final public fields, which a
 * subclass supplies through the protected constructor after the views are found. The static
 * inflate overloads build the views from the layout and default the component to DataBindingUtil's
 * default. bind wraps a view already inflated from that layout and casts the result to this type.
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
 * Typed references for layout_world_cup_score_corner_fulltime.
 */
public abstract class LayoutWorldCupScoreCornerFulltimeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it refers to the same view for the whole life of the
   * binding.
   */
  @NonNull
  public final android.widget.ImageView ivFullTimeScore;

  @NonNull
  public final android.widget.ImageView ivOTCornerNumber;

  @NonNull
  public final android.widget.TextView tvFullTimeScore;

  @NonNull
  public final android.widget.TextView tvOTCornerNumber;

  /**
   * Views arrive by position: two ImageViews, then two TextViews, in field order. Passing
   * same-typed views in the wrong order compiles but crosses the fields; for example, the view
   * meant for tvOTCornerNumber would end up in tvFullTimeScore.
   */
  protected LayoutWorldCupScoreCornerFulltimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivFullTimeScore, android.widget.ImageView ivOTCornerNumber, android.widget.TextView tvFullTimeScore, android.widget.TextView tvOTCornerNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullTimeScore = ivFullTimeScore;
    this.ivOTCornerNumber = ivOTCornerNumber;
    this.tvFullTimeScore = tvFullTimeScore;
    this.tvOTCornerNumber = tvOTCornerNumber;
  }

  @NonNull
  public static LayoutWorldCupScoreCornerFulltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupScoreCornerFulltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorldCupScoreCornerFulltimeBinding>inflateInternal(inflater, R.layout.layout_world_cup_score_corner_fulltime, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupScoreCornerFulltimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupScoreCornerFulltimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view is returned detached and
    // its layout_ attributes are not turned into LayoutParams.
    return ViewDataBinding.<LayoutWorldCupScoreCornerFulltimeBinding>inflateInternal(inflater, R.layout.layout_world_cup_score_corner_fulltime, null, false, component);
  }

  public static LayoutWorldCupScoreCornerFulltimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupScoreCornerFulltimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWorldCupScoreCornerFulltimeBinding)bind(component, view, R.layout.layout_world_cup_score_corner_fulltime);
  }
}
