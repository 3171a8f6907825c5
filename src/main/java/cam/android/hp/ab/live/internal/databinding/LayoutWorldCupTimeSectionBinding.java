/*
 * Binds the layout_world_cup_time_section layout to typed references for its logo ImageView and
 * two TextViews, which are held as public final fields. Every inflate and bind entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout resource, so the
 * concrete object returned is whatever the data binding runtime maps to this layout. The overloads
 * without a component argument only supply DataBindingUtil.getDefaultComponent() and delegate to
 * their deprecated component-taking siblings.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWorldCupTimeSectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWorldCupLogo;

  @NonNull
  public final TextView tvTimeSection;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives child views the subclass has already located in the inflated tree; _localFieldCount
   * is passed on to size the base class's tracking of observable fields.
   */
  protected LayoutWorldCupTimeSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWorldCupLogo, TextView tvTimeSection, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWorldCupLogo = ivWorldCupLogo;
    this.tvTimeSection = tvTimeSection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutWorldCupTimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupTimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the inflater unchanged: when true, the new tree is added to root;
    // when false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutWorldCupTimeSectionBinding>inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_time_section, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWorldCupTimeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWorldCupTimeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutWorldCupTimeSectionBinding>inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_time_section, null, false, component);
  }

  public static LayoutWorldCupTimeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWorldCupTimeSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by this layout id, so the view passed in should be the
    // root of this layout for the cast to hold.
    return (LayoutWorldCupTimeSectionBinding)bind(component, view, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_time_section);
  }
}
