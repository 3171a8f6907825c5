/*
 * Typed handle for the match schedule layout, holding a KnockoutBracketView and a title TextView
 * as final fields set by the constructor. Its static inflate and bind methods pass this layout's
 * resource id to the library, using the default binding component unless one is given. bind casts
 * the result, so the view must come from this layout.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.widget.KnockoutBracketView;

public abstract class LayoutWorldCupMatchScheduleBinding extends ViewDataBinding {

  @NonNull
  public final KnockoutBracketView knockoutBracket;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passes the view tree and field count to the base class, then stores both views, which cannot
   * be replaced afterward.
   */
  protected LayoutWorldCupMatchScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KnockoutBracketView knockoutBracket, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knockoutBracket = knockoutBracket;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToParent true the root is added to the parent; with false the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static LayoutWorldCupMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    return ViewDataBinding.inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_match_schedule, parent, attachToParent, component);
  }

  /**
   * No parent and no attaching, so the caller must add the root to a hierarchy.
   */
  @NonNull
  public static LayoutWorldCupMatchScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupMatchScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    return ViewDataBinding.inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_match_schedule, null, false, component);
  }

  @NonNull
  public static LayoutWorldCupMatchScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupMatchScheduleBinding bind(@NonNull View view,
      @NonNull Object component) {
    return (LayoutWorldCupMatchScheduleBinding)bind(component, view, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_match_schedule);
  }
}
