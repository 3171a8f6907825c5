/*
 * Data-binding base class for the layout R.layout.user_layout_confirm_bank_card. It holds five
 * TextView references and two bindable variables, a View and a ConfirmAddBankDialog, and leaves
 * their setters to a subclass. The static inflate and bind factories all pass that layout id to
 * ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.info.dialog.ConfirmAddBankDialog;

public abstract class UserLayoutConfirmBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBankAccount;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserName;

  /**
   * Read by getView but written only through the subclass's setView, so it stays null until a
   * value is set.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected ConfirmAddBankDialog mDialog;

  /**
   * Receives views the subclass has already located in the inflated tree. _localFieldCount is the
   * number of observable fields tracked; the shown subclass passes 0.
   */
  protected UserLayoutConfirmBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBankAccount, TextView tvBankCardNumber, TextView tvCancel, TextView tvConfirm,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankAccount = tvBankAccount;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUserName = tvUserName;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setDialog(@Nullable ConfirmAddBankDialog dialog);

  @Nullable
  public ConfirmAddBankDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static UserLayoutConfirmBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutConfirmBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserLayoutConfirmBankCardBinding>inflateInternal(inflater, R.layout.user_layout_confirm_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static UserLayoutConfirmBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutConfirmBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is detached and no parent
    // layout parameters are applied.
    return ViewDataBinding.<UserLayoutConfirmBankCardBinding>inflateInternal(inflater, R.layout.user_layout_confirm_bank_card, null, false, component);
  }

  @NonNull
  public static UserLayoutConfirmBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLayoutConfirmBankCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view; the cast
    // relies on that id mapping to this class.
    return (UserLayoutConfirmBankCardBinding)bind(component, view, R.layout.user_layout_confirm_bank_card);
  }
}
