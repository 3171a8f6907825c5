/*
 * Declares the data-binding base type for the dialog_goal_push layout, exposing its LinearLayout
 * dialogRoot to callers. Every inflate and bind overload ends in a ViewDataBinding library call
 * that inflates or binds using R.layout.dialog_goal_push and returns this type. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() as the component.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;

public abstract class DialogGoalPushBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogRoot;

  /**
   * Receives the view already located by a subclass and keeps it in the public field; the three
   * leading arguments go straight to ViewDataBinding.
   */
  protected DialogGoalPushBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, LinearLayout dialogRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRoot = dialogRoot;
  }

  @NonNull
  public static DialogGoalPushBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoalPushBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
    return ViewDataBinding.<DialogGoalPushBinding>inflateInternal(inflater, R.layout.dialog_goal_push, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoalPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a window or view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoalPushBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    return ViewDataBinding.<DialogGoalPushBinding>inflateInternal(inflater, R.layout.dialog_goal_push, null, false, component);
  }

  @NonNull
  public static DialogGoalPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoalPushBinding bind(@NonNull View view,
                                           @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_goal_push.
    return (DialogGoalPushBinding)bind(component, view, R.layout.dialog_goal_push);
  }
}
