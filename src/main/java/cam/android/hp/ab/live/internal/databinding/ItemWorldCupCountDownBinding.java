/*
 * Abstract data binding base for the world cup count-down item, holding two digit image views that
 * the subclass constructor sets once. Every static inflate and bind overload goes through
 * ViewDataBinding with the item_world_cup_count_down layout id. When no component is supplied,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

public abstract class ItemWorldCupCountDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDigit1;

  @NonNull
  public final ImageView ivDigit2;

  /**
   * The implementation passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected ItemWorldCupCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDigit1, ImageView ivDigit2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDigit1 = ivDigit1;
    this.ivDigit2 = ivDigit2;
  }

  @NonNull
  public static ItemWorldCupCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemWorldCupCountDownBinding>inflateInternal(inflater, R.layout.item_world_cup_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorldCupCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorldCupCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, for callers that add the view themselves.
    return ViewDataBinding.<ItemWorldCupCountDownBinding>inflateInternal(inflater, R.layout.item_world_cup_count_down, null, false, component);
  }

  public static ItemWorldCupCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupCountDownBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and narrows the result to this type.
    return (ItemWorldCupCountDownBinding)bind(component, view, R.layout.item_world_cup_count_down);
  }
}
