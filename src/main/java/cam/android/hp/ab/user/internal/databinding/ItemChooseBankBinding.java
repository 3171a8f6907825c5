/*
 * Typed holder for the item_choose_bank layout: a logo ImageView, a bank name TextView and a
 * bindable Record item. The factories inflate or bind the layout and return the binding typed as
 * this class. The subclass implements setItem and fills both views from the item's bank name and
 * logo. getItem returns whatever was last set, which may be null.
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

public abstract class ItemChooseBankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgLogo;

  @NonNull
  public final android.widget.TextView txtBankName;

  @Bindable
  protected cam.android.hp.ab.user.internal.source.model.Record mItem;

  /**
   * The two views come from slots 1 and 2 of the subclass's bindings array.
   */
  protected ItemChooseBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgLogo,
      android.widget.TextView txtBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.txtBankName = txtBankName;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views follow
   * the new value.
   */
  public abstract void setItem(@Nullable cam.android.hp.ab.user.internal.source.model.Record item);

  @Nullable
  public cam.android.hp.ab.user.internal.source.model.Record getItem() {
    return mItem;
  }

  /**
   * The default-component overload. The view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed straight through. The cast assumes item_choose_bank yields this binding
   * type.
   */
  @NonNull
  @Deprecated
  public static ItemChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemChooseBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_bank, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static ItemChooseBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemChooseBankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_bank, null, false, component);
  }

  /**
   * Wraps an already inflated item_choose_bank root instead of inflating a new one.
   */
  @NonNull
  public static ItemChooseBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseBankBinding)ViewDataBinding.bind(component, view, R.layout.item_choose_bank);
  }
}
