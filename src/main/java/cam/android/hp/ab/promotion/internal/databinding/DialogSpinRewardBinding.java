/*
 * Binds the dialog_spin_reward layout to four typed fields: a confirm text button, a close icon
 * and two text views for the amount and a no-more-spins message. Callers obtain it through
 * inflate, which creates a new tree, or bind, which wraps an inflated root. All overloads go
 * through ViewDataBinding with the same layout id, and the concrete subclass locates each view and
 * passes it to the constructor below.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class DialogSpinRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvNoMoreSpins;

  @NonNull
  public final android.widget.TextView tvRewardAmount;

  /**
   * Fields are assigned once from the arguments; their order matches the slot order the subclass
   * uses when casting its bindings array.
   */
  protected DialogSpinRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnConfirm,
      android.widget.ImageView ivClose,
      android.widget.TextView tvNoMoreSpins,
      android.widget.TextView tvRewardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvNoMoreSpins = tvNoMoreSpins;
    this.tvRewardAmount = tvRewardAmount;
  }

  @NonNull
  public static DialogSpinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated tree becomes a child of
    // root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the public overloads without a component argument call this one with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<DialogSpinRewardBinding>inflateInternal(inflater, R.layout.dialog_spin_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpinRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller receives a detached root and
    // must add it to a dialog or container.
    return ViewDataBinding.<DialogSpinRewardBinding>inflateInternal(inflater, R.layout.dialog_spin_reward, null, false, component);
  }

  public static DialogSpinRewardBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_spin_reward tree, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpinRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed so the cast matches the type of binding ViewDataBinding creates for
    // the view.
    return (DialogSpinRewardBinding)bind(component, view, R.layout.dialog_spin_reward);
  }
}
