/*
 * Declares the data-binding base type for dialog_goal_push_tip, holding its cancel and confirm
 * TextViews. All inflate and bind overloads resolve to ViewDataBinding calls with
 * R.layout.dialog_goal_push_tip. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass the given component through.
 */
package cam.android.hp.ab.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.R;

public abstract class DialogGoalPushTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameter order matters: a subclass must pass the cancel view before the confirm view, since
   * both are TextViews and a swap would compile but wire each field to the other view.
   */
  protected DialogGoalPushTipBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, TextView tvCancel,
                                     TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogGoalPushTipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoalPushTipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
    return ViewDataBinding.<DialogGoalPushTipBinding>inflateInternal(inflater, R.layout.dialog_goal_push_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoalPushTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoalPushTipBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
    // Inflates with a null parent and attachment off, so the caller gets a detached root.
    return ViewDataBinding.<DialogGoalPushTipBinding>inflateInternal(inflater, R.layout.dialog_goal_push_tip, null, false, component);
  }

  @NonNull
  public static DialogGoalPushTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGoalPushTipBinding bind(@NonNull View view,
                                              @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_goal_push_tip.
    return (DialogGoalPushTipBinding)bind(component, view, R.layout.dialog_goal_push_tip);
  }
}
