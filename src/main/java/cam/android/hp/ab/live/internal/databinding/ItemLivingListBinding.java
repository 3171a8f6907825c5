/*
 * Declares the abstract data-binding type for item_living_list, whose only named view is the
 * RecyclerView rvLiving. The static inflate and bind overloads pass R.layout.item_living_list to
 * ViewDataBinding and cast whatever binding it returns to this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and call the deprecated overloads that
 * take one.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cam.android.hp.ab.live.internal.R;

public abstract class ItemLivingListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLiving;

  /**
   * A subclass supplies the root, its local field count and the RecyclerView, and the view is
   * stored as given.
   */
  protected ItemLivingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLiving = rvLiving;
  }

  public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent goes straight to the library; a true value with a parent attaches the root
    // during inflation.
    return ViewDataBinding.<ItemLivingListBinding>inflateInternal(inflater, R.layout.item_living_list, parent, attachToParent, component);
  }

  public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the returned root must be added by the
    // caller.
    return ViewDataBinding.<ItemLivingListBinding>inflateInternal(inflater, R.layout.item_living_list, null, false, component);
  }

  public static ItemLivingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by the layout ID, so a view from a different layout fails this cast.
    return (ItemLivingListBinding)bind(component, view, R.layout.item_living_list);
  }
}
