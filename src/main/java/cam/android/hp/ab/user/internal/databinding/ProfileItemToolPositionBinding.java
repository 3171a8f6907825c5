/*
 * Declares the typed handle for the profile_item_tool_position layout, exposing an image, a
 * LinearLayout container and a text view. It has no data variables, so callers set the icon, the
 * label and any click handling on these fields themselves. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.profile_item_tool_position. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;

public abstract class ProfileItemToolPositionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivToolPosition;

  /**
   * This LinearLayout is a named child of the layout, reachable directly without a findViewById
   * call.
   */
  @NonNull
  public final android.widget.LinearLayout llToolPosition;

  @NonNull
  public final android.widget.TextView tvToolPosition;

  /**
   * The three views arrive already located in the inflated tree and are each stored once in a
   * final field.
   */
  protected ProfileItemToolPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivToolPosition,
      android.widget.LinearLayout llToolPosition,
      android.widget.TextView tvToolPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolPosition = ivToolPosition;
    this.llToolPosition = llToolPosition;
    this.tvToolPosition = tvToolPosition;
  }

  @NonNull
  public static ProfileItemToolPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemToolPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; the binding returned is for the
    // inflated layout in both cases.
    return (ProfileItemToolPositionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_item_tool_position, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemToolPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemToolPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root to a container.
    return (ProfileItemToolPositionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_item_tool_position, null, false, component);
  }

  @NonNull
  public static ProfileItemToolPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemToolPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing root view of this layout instead of inflating a new one.
    return (ProfileItemToolPositionBinding)ViewDataBinding.bind(component, view, R.layout.profile_item_tool_position);
  }
}
