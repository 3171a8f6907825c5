/*
 * Declares the four typed view fields of layout_world_cup_score_corner_halftime and the static
 * ways to get an instance. Every inflate overload ends in inflateInternal with this layout's id,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument fill in DataBindingUtil's default component.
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
 * Typed references for layout_world_cup_score_corner_halftime.
 */
public abstract class LayoutWorldCupScoreCornerHalftimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCornerNumber;

  @NonNull
  public final android.widget.ImageView ivHalfTimeScore;

  @NonNull
  public final android.widget.TextView tvCornerNumber;

  @NonNull
  public final android.widget.TextView tvHalfTimeScore;

  /**
   * The concrete subclass passes in the views it found by id. The fields are final, so these
   * references stay fixed for the binding's lifetime.
   */
  protected LayoutWorldCupScoreCornerHalftimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCornerNumber, android.widget.ImageView ivHalfTimeScore, android.widget.TextView tvCornerNumber, android.widget.TextView tvHalfTimeScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCornerNumber = ivCornerNumber;
    this.ivHalfTimeScore = ivHalfTimeScore;
    this.tvCornerNumber = tvCornerNumber;
    this.tvHalfTimeScore = tvHalfTimeScore;
  }

  @NonNull
  public static LayoutWorldCupScoreCornerHalftimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true; in that case the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupScoreCornerHalftimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWorldCupScoreCornerHalftimeBinding>inflateInternal(inflater, R.layout.layout_world_cup_score_corner_halftime, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupScoreCornerHalftimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupScoreCornerHalftimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout params from a container and is not
    // attached, so the caller must add it somewhere.
    return ViewDataBinding.<LayoutWorldCupScoreCornerHalftimeBinding>inflateInternal(inflater, R.layout.layout_world_cup_score_corner_halftime, null, false, component);
  }

  public static LayoutWorldCupScoreCornerHalftimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupScoreCornerHalftimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what selects the binding that bind creates, and the cast assumes that
    // result is this class.
    return (LayoutWorldCupScoreCornerHalftimeBinding)bind(component, view, R.layout.layout_world_cup_score_corner_halftime);
  }
}
