/*
 * Gives access to the item_living_soon_more layout without keeping any view fields. The binding
 * only ties the inflated root to ItemLivingSoonMoreBindingImpl. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding
 * to inflate or bind.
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
 * Typed references for item_living_soon_more.
 */
public abstract class ItemLivingSoonMoreBinding extends ViewDataBinding {
  /**
   * Only the root and the observable field count reach the base class, because there are no child
   * views to store.
   */
  protected ItemLivingSoonMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLivingSoonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingSoonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<ItemLivingSoonMoreBinding>inflateInternal(inflater, R.layout.item_living_soon_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivingSoonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivingSoonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<ItemLivingSoonMoreBinding>inflateInternal(inflater, R.layout.item_living_soon_more, null, false, component);
  }

  public static ItemLivingSoonMoreBinding bind(@NonNull View view) {
    // Wraps an existing item_living_soon_more view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingSoonMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_living_soon_more.
    return (ItemLivingSoonMoreBinding)bind(component, view, R.layout.item_living_soon_more);
  }
}
