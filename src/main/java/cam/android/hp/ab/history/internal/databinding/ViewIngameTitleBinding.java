/*
 * Typed handle for the in-game title layout: four view fields and a bindable OrderDetailInitial
 * model, with static entry points that inflate or bind view_ingame_title. getOrderDetailInitial
 * reads the model, while setOrderDetailInitial is left abstract so the concrete binding decides
 * how the model is stored and applied. The overloads without a component supply DataBindingUtil's
 * default component before handing the layout id to ViewDataBinding.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;
import cam.android.hp.ab.history.internal.data.OrderDetailInitial;

public abstract class ViewIngameTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final TextView txtAmountValue;

  @NonNull
  public final TextView txtSpendingValue;

  @Bindable
  protected OrderDetailInitial mOrderDetailInitial;

  protected ViewIngameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView imgRefresh, TextView txtAmountValue,
      TextView txtSpendingValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgRefresh = imgRefresh;
    this.txtAmountValue = txtAmountValue;
    this.txtSpendingValue = txtSpendingValue;
  }

  /**
   * Implemented by the concrete binding, and it accepts null, as its annotation allows.
   */
  public abstract void setOrderDetailInitial(@Nullable OrderDetailInitial orderDetailInitial);

  @Nullable
  public OrderDetailInitial getOrderDetailInitial() {
    return mOrderDetailInitial;
  }

  @NonNull
  public static ViewIngameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIngameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIngameTitleBinding>inflateInternal(inflater, R.layout.view_ingame_title, root, attachToRoot, component);
  }

  @NonNull
  public static ViewIngameTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIngameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewIngameTitleBinding>inflateInternal(inflater, R.layout.view_ingame_title, null, false, component);
  }

  public static ViewIngameTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIngameTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from view_ingame_title. The cast relies on
    // the view coming from that layout.
    return (ViewIngameTitleBinding)bind(component, view, R.layout.view_ingame_title);
  }
}
