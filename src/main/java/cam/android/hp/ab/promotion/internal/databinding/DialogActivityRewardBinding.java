/*
 * Abstract binding for the dialog_activity_reward layout, exposing its close icon, row container
 * and two range labels as final fields. The static inflate and bind methods reach a concrete
 * instance through R.layout.dialog_activity_reward. The shorter overloads supply DataBindingUtil's
 * default component and defer to the deprecated ones, which take the component explicitly.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class DialogActivityRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * A plain LinearLayout reference; the binding adds no children to it.
   */
  @NonNull
  public final LinearLayout llRows;

  @NonNull
  public final TextView tvVipARange;

  @NonNull
  public final TextView tvVipBRange;

  /**
   * The subclass passes 0 for _localFieldCount, as this layout observes nothing.
   */
  protected DialogActivityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llRows, TextView tvVipARange, TextView tvVipBRange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llRows = llRows;
    this.tvVipARange = tvVipARange;
    this.tvVipBRange = tvVipBRange;
  }

  @NonNull
  public static DialogActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and receives the view when attachToRoot is true; with a null
    // root, attachToRoot has no effect.
    return ViewDataBinding.<DialogActivityRewardBinding>inflateInternal(inflater, R.layout.dialog_activity_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogActivityRewardBinding>inflateInternal(inflater, R.layout.dialog_activity_reward, null, false, component);
  }

  public static DialogActivityRewardBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActivityRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogActivityRewardBinding)bind(component, view, R.layout.dialog_activity_reward);
  }
}
