/*
 * Declares the three text views of the electronic rescue row layout and the static entry points
 * that create a binding for it. Every inflate and bind overload funnels into the binding library
 * with R.layout.item_electronic_rescue_row, through either inflateInternal or the base bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are set
 * once, in the constructor, by the concrete subclass.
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

public abstract class ItemElectronicRescueRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNegativeProfit;

  @NonNull
  public final TextView tvReliefAmount;

  @NonNull
  public final TextView tvStatus;

  protected ItemElectronicRescueRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNegativeProfit, TextView tvReliefAmount, TextView tvStatus) {
    // _localFieldCount tells the base class how many observable slots to track.
    // ItemElectronicRescueRowBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNegativeProfit = tvNegativeProfit;
    this.tvReliefAmount = tvReliefAmount;
    this.tvStatus = tvStatus;
  }

  public static ItemElectronicRescueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form, so both paths
    // inflate the same layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElectronicRescueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the layout into root, attaching only if attachToRoot is true, and
    // returns the binding created for that layout, cast to this type.
    return ViewDataBinding.<ItemElectronicRescueRowBinding>inflateInternal(inflater, R.layout.item_electronic_rescue_row, root, attachToRoot, component);
  }

  public static ItemElectronicRescueRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElectronicRescueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so root layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<ItemElectronicRescueRowBinding>inflateInternal(inflater, R.layout.item_electronic_rescue_row, null, false, component);
  }

  public static ItemElectronicRescueRowBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemElectronicRescueRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree against this layout ID and casts the result to this
    // type.
    return (ItemElectronicRescueRowBinding)bind(component, view, R.layout.item_electronic_rescue_row);
  }
}
