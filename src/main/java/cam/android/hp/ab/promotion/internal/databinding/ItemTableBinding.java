/*
 * Abstract data-binding type for the item_table layout that exposes its single TextView; a
 * subclass such as ItemTableBindingImpl supplies the binding logic. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_table
 * layout id. The non-deprecated overloads just add DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package cam.android.hp.ab.promotion.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.promotion.internal.R;

public abstract class ItemTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is the number of observed fields passed to ViewDataBinding, and textView
   * comes from the subclass's view mapping.
   */
  protected ItemTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot goes straight to the data binding
    // runtime, which handles attaching itself.
    return ViewDataBinding.<ItemTableBinding>inflateInternal(inflater, R.layout.item_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTableBinding>inflateInternal(inflater, R.layout.item_table, null, false, component);
  }

  public static ItemTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to build. The cast assumes the view was
    // inflated from item_table.
    return (ItemTableBinding)bind(component, view, R.layout.item_table);
  }
}
