/*
 * Declares the typed handle for the countdown layout. Nine public fields expose four nested
 * countdown-item bindings plus the logo, the countdown row and three text views, all set once in
 * the constructor. Every static inflate and bind method ends in the library's inflateInternal or
 * bind with this layout's resource id, so callers receive whichever concrete binding the library
 * picks for that layout.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWorldCupCountDownBinding extends ViewDataBinding {

  @NonNull
  public final ItemWorldCupCountDownBinding countDownDay;

  @NonNull
  public final ItemWorldCupCountDownBinding countDownHour;

  @NonNull
  public final ItemWorldCupCountDownBinding countDownMinute;

  @NonNull
  public final ItemWorldCupCountDownBinding countDownSecond;

  @NonNull
  public final ImageView ivWorldCupLogo;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTimeSection;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the view tree and local field count to the base class, then fill every field.
   * The fields are final, so the views cannot be swapped after construction.
   */
  protected LayoutWorldCupCountDownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemWorldCupCountDownBinding countDownDay,
      ItemWorldCupCountDownBinding countDownHour, ItemWorldCupCountDownBinding countDownMinute,
      ItemWorldCupCountDownBinding countDownSecond, ImageView ivWorldCupLogo,
      LinearLayout layoutCountDown, TextView tvDay, TextView tvTimeSection, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownDay = countDownDay;
    this.countDownHour = countDownHour;
    this.countDownMinute = countDownMinute;
    this.countDownSecond = countDownSecond;
    this.ivWorldCupLogo = ivWorldCupLogo;
    this.layoutCountDown = layoutCountDown;
    this.tvDay = tvDay;
    this.tvTimeSection = tvTimeSection;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the default binding component. When attachToParent is false, the parent is used only
   * for layout parameters.
   */
  @NonNull
  public static LayoutWorldCupCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    return ViewDataBinding.inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_count_down, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static LayoutWorldCupCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    return ViewDataBinding.inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_count_down, null, false, component);
  }

  /**
   * Wraps an already inflated view. That view must come from this layout, because the result is
   * cast to this type.
   */
  @NonNull
  public static LayoutWorldCupCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupCountDownBinding bind(@NonNull View view,
      @NonNull Object component) {
    return (LayoutWorldCupCountDownBinding)bind(component, view, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_count_down);
  }
}
