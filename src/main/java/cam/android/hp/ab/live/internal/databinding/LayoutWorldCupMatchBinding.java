/*
 * Typed handle for the match layout, exposing the date list and the match list as final
 * RecyclerView fields. Each static inflate or bind overload passes this layout's resource id to
 * the library, and the overloads without a component pass the default one.
 */
package cam.android.hp.ab.live.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutWorldCupMatchBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvMatch;

  /**
   * Fills both list fields once; the local field count goes straight to the base class.
   */
  protected LayoutWorldCupMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDate, RecyclerView rvMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDate = rvDate;
    this.rvMatch = rvMatch;
  }

  @NonNull
  public static LayoutWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    return ViewDataBinding.inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_match, parent, attachToParent, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach the root.
   */
  @NonNull
  public static LayoutWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWorldCupMatchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    return ViewDataBinding.inflateInternal(inflater, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_match, null, false, component);
  }

  @NonNull
  public static LayoutWorldCupMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must belong to this layout.
   */
  @Deprecated
  @NonNull
  public static LayoutWorldCupMatchBinding bind(@NonNull View view, @NonNull Object component) {
    return (LayoutWorldCupMatchBinding)bind(component, view, cam.android.hp.ab.live.internal.R.layout.layout_world_cup_match);
  }
}
