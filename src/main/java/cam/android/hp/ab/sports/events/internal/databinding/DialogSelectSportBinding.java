/*
 * Abstract base binding for the sport picker dialog, exposing the close icon and the sports list.
 * The Impl subclass finds these views and passes them through the protected constructor. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_select_sport. The overloads without a component argument pass DataBindingUtil's
 * default component, so callers obtain the concrete binding only through these factories.
 */
package cam.android.hp.ab.sports.events.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cam.android.hp.ab.sports.events.internal.R;

public abstract class DialogSelectSportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvSports;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * DialogSelectSportBindingImpl passes 0.
   */
  protected DialogSelectSportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvSports) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvSports = rvSports;
  }

  @NonNull
  public static DialogSelectSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes layout params from root; whether the view is also added to root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectSportBinding>inflateInternal(inflater, R.layout.dialog_select_sport, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no container layout params and is not attached anywhere.
    return ViewDataBinding.<DialogSelectSportBinding>inflateInternal(inflater, R.layout.dialog_select_sport, null, false, component);
  }

  @NonNull
  public static DialogSelectSportBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from dialog_select_sport.
    return (DialogSelectSportBinding)bind(component, view, R.layout.dialog_select_sport);
  }
}
