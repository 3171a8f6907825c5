/*
 * Creates or finds the binding for the second explanation item. The class adds no view fields, so
 * callers reach the layout only through the root the base class keeps. The short inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the deprecated versions,
 * which pass R.layout.item_world_cup_explanation2 to the library.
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
 * Typed references for item_world_cup_explanation2.
 */
public abstract class ItemWorldCupExplanation2Binding extends ViewDataBinding {
  protected ItemWorldCupExplanation2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the count straight up; ItemWorldCupExplanation2BindingImpl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWorldCupExplanation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to whatever DataBindingUtil holds as its default, which is null until
    // one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupExplanation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupExplanation2Binding>inflateInternal(inflater, R.layout.item_world_cup_explanation2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldCupExplanation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupExplanation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupExplanation2Binding>inflateInternal(inflater, R.layout.item_world_cup_explanation2, null, false, component);
  }

  public static ItemWorldCupExplanation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupExplanation2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for that layout id.
    return (ItemWorldCupExplanation2Binding)bind(component, view, R.layout.item_world_cup_explanation2);
  }
}
