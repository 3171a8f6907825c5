/*
 * Gives typed access to the item_world_cup_label layout, whose only bound view is the TextView
 * exposed as tvLabel. inflate builds the layout from its resource, and bind wraps an existing view
 * tree. Both hand off to the data binding library, which builds the concrete subclass through the
 * protected constructor.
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

public abstract class ItemWorldCupLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  /**
   * tvLabel arrives already resolved. The subclass passes 0 as the local field count because this
   * layout observes nothing.
   */
  protected ItemWorldCupLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, the root is used only
   * for layout parameters.
   */
  @NonNull
  public static ItemWorldCupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorldCupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupLabelBinding>inflateInternal(inflater, R.layout.item_world_cup_label, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the TextView is not attached anywhere.
   */
  @NonNull
  public static ItemWorldCupLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWorldCupLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorldCupLabelBinding>inflateInternal(inflater, R.layout.item_world_cup_label, null, false, component);
  }

  /**
   * The view must be the root of an item_world_cup_label layout, matched by its resource id.
   */
  public static ItemWorldCupLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorldCupLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorldCupLabelBinding)bind(component, view, R.layout.item_world_cup_label);
  }
}
