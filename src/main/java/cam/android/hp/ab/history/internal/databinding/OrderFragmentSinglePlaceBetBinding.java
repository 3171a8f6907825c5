/*
 * Gives typed access to the eight id-carrying views of order_fragment_single_place_bet and
 * provides static ways to inflate that layout or wrap a view already made from it. All of these
 * paths go through ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those create the
 * concrete subclass, which locates the views by id and hands them to the protected constructor.
 * Component-free overloads pass DataBindingUtil.getDefaultComponent() along.
 */
package cam.android.hp.ab.history.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.history.internal.R;

public abstract class OrderFragmentSinglePlaceBetBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so code using this field sees only TextView behaviour.
   */
  @NonNull
  public final android.widget.TextView btnSeries;

  @NonNull
  public final android.widget.FrameLayout ffBet;

  @NonNull
  public final android.widget.LinearLayout llBetInputContainer;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llcBetError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSinglePlaceBet;

  @NonNull
  public final android.widget.TextView tvBet;

  @NonNull
  public final android.widget.TextView tvBetError;

  @NonNull
  public final android.widget.TextView tvCanWinAmount;

  /**
   * Assigns the views in parameter order. Several parameters share a type, so mixing up their
   * order compiles but binds the wrong views.
   */
  protected OrderFragmentSinglePlaceBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSeries,
      android.widget.FrameLayout ffBet,
      android.widget.LinearLayout llBetInputContainer,
      androidx.appcompat.widget.LinearLayoutCompat llcBetError,
      androidx.recyclerview.widget.RecyclerView rvSinglePlaceBet,
      android.widget.TextView tvBet,
      android.widget.TextView tvBetError,
      android.widget.TextView tvCanWinAmount) {
    // The base class needs the component, root and local field count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSeries = btnSeries;
    this.ffBet = ffBet;
    this.llBetInputContainer = llBetInputContainer;
    this.llcBetError = llcBetError;
    this.rvSinglePlaceBet = rvSinglePlaceBet;
    this.tvBet = tvBet;
    this.tvBetError = tvBetError;
    this.tvCanWinAmount = tvCanWinAmount;
  }

  /**
   * With attachToRoot true, the inflated tree becomes a child of root. With false, root
   * contributes layout parameters only.
   */
  @NonNull
  public static OrderFragmentSinglePlaceBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentSinglePlaceBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The downcast relies on the mapper producing this subclass for
    // order_fragment_single_place_bet and otherwise throws ClassCastException.
    return (OrderFragmentSinglePlaceBetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_fragment_single_place_bet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied yet.
   */
  @NonNull
  public static OrderFragmentSinglePlaceBetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentSinglePlaceBetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (OrderFragmentSinglePlaceBetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.order_fragment_single_place_bet, null, false, component);
  }

  /**
   * Binds an existing view, which should be this layout's root, without inflating anything.
   */
  @NonNull
  public static OrderFragmentSinglePlaceBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentSinglePlaceBetBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderFragmentSinglePlaceBetBinding)ViewDataBinding.bind(component, view, R.layout.order_fragment_single_place_bet);
  }
}
