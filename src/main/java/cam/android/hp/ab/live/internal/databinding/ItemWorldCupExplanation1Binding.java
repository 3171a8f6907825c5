/*
 * Creates or finds the binding for the first explanation item, which adds no view fields, so
 * callers reach the layout only through the root that the base class holds. Each inflate overload
 * without a component fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, which passes the layout id to inflateInternal. bind does the same for a view that already
 * exists.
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
 * Typed references for item_world_cup_explanation1.
 */
public abstract class ItemWorldCupExplanation1Binding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ItemWorldCupExplanation1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWorldCupExplanation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupExplanation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupExplanation1Binding>inflateInternal(inflater, R.layout.item_world_cup_explanation1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldCupExplanation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupExplanation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached, and the root's layout_
    // attributes have no parent to turn them into LayoutParams.
    return ViewDataBinding.<ItemWorldCupExplanation1Binding>inflateInternal(inflater, R.layout.item_world_cup_explanation1, null, false, component);
  }

  public static ItemWorldCupExplanation1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupExplanation1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorldCupExplanation1Binding)bind(component, view, R.layout.item_world_cup_explanation1);
  }
}
