/*
 * Offers typed inflate and bind entry points for the fourth explanation item's binding, which
 * exposes no child views beyond the root kept by the base class. Calls without a component pick up
 * DataBindingUtil's default and go through the deprecated overloads. Those overloads hand
 * R.layout.item_world_cup_explanation4 to inflateInternal or to the base bind.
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
 * Typed references for item_world_cup_explanation4.
 */
public abstract class ItemWorldCupExplanation4Binding extends ViewDataBinding {
  protected ItemWorldCupExplanation4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only subclasses construct it; the count is how many observable fields the base class tracks,
    // and ItemWorldCupExplanation4BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWorldCupExplanation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupExplanation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupExplanation4Binding>inflateInternal(inflater, R.layout.item_world_cup_explanation4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldCupExplanation4Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument inflate, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupExplanation4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupExplanation4Binding>inflateInternal(inflater, R.layout.item_world_cup_explanation4, null, false, component);
  }

  public static ItemWorldCupExplanation4Binding bind(@NonNull View view) {
    // Takes a view already inflated from item_world_cup_explanation4 and fills in the default
    // component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupExplanation4Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorldCupExplanation4Binding)bind(component, view, R.layout.item_world_cup_explanation4);
  }
}
