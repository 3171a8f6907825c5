/*
 * Declares typed fields for the goal notice layout's image, time, team and score views on top of
 * the data-binding base class. Dirty tracking and rebinding are left to a concrete subclass. Every
 * inflate and bind overload ends in a ViewDataBinding static helper keyed by
 * R.layout.layout_push_goal, and the result is cast to this type. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;

import cam.android.hp.ab.common.R;

/**
 * Binding for layout_push_goal: the goal notice with both teams and scores.
 */
public abstract class LayoutPushGoalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvGuest;

  @NonNull
  public final ImageView ivClose;

  /**
   * The subclass passes in each view it already found. _localFieldCount tells the base class how
   * many observable fields to track for change callbacks.
   */
  protected LayoutPushGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoal,
      TextView tvTime,
      TextView tvHome,
      TextView tvHomeScore,
      TextView tvGuestScore,
      TextView tvGuest,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoal = ivGoal;
    this.tvTime = tvTime;
    this.tvHome = tvHome;
    this.tvHomeScore = tvHomeScore;
    this.tvGuestScore = tvGuestScore;
    this.tvGuest = tvGuest;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LayoutPushGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and hands off to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and has the data-binding mapper build the binding
    // registered for this layout id. What comes back is that concrete subclass, not this abstract
    // type.
    return ViewDataBinding.<LayoutPushGoalBinding>inflateInternal(inflater, R.layout.layout_push_goal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPushGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parented form, but with no container: the root is neither given layout params
    // from a parent nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushGoalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attach false, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutPushGoalBinding>inflateInternal(inflater, R.layout.layout_push_goal, null, false, component);
  }

  @NonNull
  public static LayoutPushGoalBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPushGoalBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call selects the binding by the layout id passed in. The cast relies on the
    // mapper returning the subclass registered for layout_push_goal.
    return (LayoutPushGoalBinding)bind(component, view, R.layout.layout_push_goal);
  }
}
