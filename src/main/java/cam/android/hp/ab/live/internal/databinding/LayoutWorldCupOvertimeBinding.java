/*
 * Exposes the overtime layout's two images and two score texts as final public fields, which a
 * subclass sets once through the protected constructor. The static inflate overloads create the
 * view tree and binding from the layout, filling in DataBindingUtil's default component when none
 * is given. bind returns the binding of a view already inflated from that layout.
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
 * Typed references for layout_world_cup_overtime.
 */
public abstract class LayoutWorldCupOvertimeBinding extends ViewDataBinding {
  /**
   * LayoutWorldCupOvertimeBindingImpl fills this from bindings[1], the view with id ivOverTime;
   * the next three fields take slots 2, 3 and 4 in declaration order.
   */
  @NonNull
  public final android.widget.ImageView ivOverTime;

  @NonNull
  public final android.widget.ImageView ivPenaltyShootout;

  @NonNull
  public final android.widget.TextView tvOverTimeScore;

  @NonNull
  public final android.widget.TextView tvPenaltyShootoutScore;

  /**
   * The four views are matched by position only, two ImageViews then two TextViews, so swapping
   * same-typed arguments would compile and swap the fields.
   */
  protected LayoutWorldCupOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivOverTime, android.widget.ImageView ivPenaltyShootout, android.widget.TextView tvOverTimeScore, android.widget.TextView tvPenaltyShootoutScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOverTime = ivOverTime;
    this.ivPenaltyShootout = ivPenaltyShootout;
    this.tvOverTimeScore = tvOverTimeScore;
    this.tvPenaltyShootoutScore = tvPenaltyShootoutScore;
  }

  @NonNull
  public static LayoutWorldCupOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the LayoutParams for the layout's root view; attachToRoot then
    // decides whether the view is also added to it.
    return ViewDataBinding.<LayoutWorldCupOvertimeBinding>inflateInternal(inflater, R.layout.layout_world_cup_overtime, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWorldCupOvertimeBinding>inflateInternal(inflater, R.layout.layout_world_cup_overtime, null, false, component);
  }

  public static LayoutWorldCupOvertimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupOvertimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWorldCupOvertimeBinding)bind(component, view, R.layout.layout_world_cup_overtime);
  }
}
