/*
 * Gives typed access to the views of the item_world_cup_explanation layout: a title TextView and
 * four child bindings, each owning one included sub-layout. Callers get an instance in one of two
 * ways: inflate builds the view tree from the layout resource, and bind attaches to a view tree
 * that already exists. Both paths end in the data binding library, which creates the concrete
 * subclass and fills the final fields once through the protected constructor.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.live.internal.R;

public abstract class ItemWorldCupExplanationBinding extends ViewDataBinding {
  /**
   * The four layout fields hold child bindings rather than views, so each sub-layout's own views
   * are reached through them, as in layout1 followed by a view name.
   */
  @NonNull
  public final ItemWorldCupExplanation1Binding layout1;

  @NonNull
  public final ItemWorldCupExplanation2Binding layout2;

  @NonNull
  public final ItemWorldCupExplanation3Binding layout3;

  @NonNull
  public final ItemWorldCupExplanation4Binding layout4;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the concrete
   * subclass passes 4, one per included binding.
   */
  protected ItemWorldCupExplanationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemWorldCupExplanation1Binding layout1, ItemWorldCupExplanation2Binding layout2,
      ItemWorldCupExplanation3Binding layout3, ItemWorldCupExplanation4Binding layout4,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component registered with DataBindingUtil. When attachToRoot is false, the
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemWorldCupExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller passes the binding component explicitly.
   */
  @Deprecated
  @NonNull
  public static ItemWorldCupExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupExplanationBinding>inflateInternal(inflater, R.layout.item_world_cup_explanation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static ItemWorldCupExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorldCupExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupExplanationBinding>inflateInternal(inflater, R.layout.item_world_cup_explanation, null, false, component);
  }

  /**
   * The view must be the root of an item_world_cup_explanation layout; bind looks the layout up by
   * its resource id.
   */
  public static ItemWorldCupExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWorldCupExplanationBinding)bind(component, view, R.layout.item_world_cup_explanation);
  }
}
