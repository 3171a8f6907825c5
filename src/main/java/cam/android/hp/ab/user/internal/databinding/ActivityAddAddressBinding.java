/*
 * Holds final references to the views of the activity_add_address layout, together with a bindable
 * AddAddressActivityViewModel: one ConstraintLayout, seven EditText inputs and an included toolbar
 * binding. Callers get an instance in one of two ways: inflate builds the layout's view tree,
 * while bind wraps a view that already exists. Every overload ends in a ViewDataBinding helper
 * keyed on R.layout.activity_add_address. The model is read through getViewModel, but writing it
 * is left to the abstract setViewModel, so the concrete subclass decides how a new model marks
 * bindings for refresh.
 */
package cam.android.hp.ab.user.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.databinding.CommonToolbarBinding;
import cam.android.hp.ab.user.internal.R;
import cam.android.hp.ab.user.internal.address.viewmodel.AddAddressActivityViewModel;

/**
 * 添加地址画面视图绑定类实例。
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clQrCode;
  @NonNull
  public final EditText etAddress;
  @NonNull
  public final EditText etAliPayAccount;
  @NonNull
  public final EditText etBankOfAccountNumber;
  @NonNull
  public final EditText etBankOfCardHolder;
  @NonNull
  public final EditText etName;
  @NonNull
  public final EditText etOuShenUserId;
  @NonNull
  public final EditText etReMark;
  @NonNull
  public final CommonToolbarBinding ilToolbar;

  @Bindable
  protected AddAddressActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views are stored unchanged in final fields, so each must already be resolved from the inflated
   * tree and stays fixed for the life of the binding.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clQrCode, EditText etAddress, EditText etAliPayAccount,
      EditText etBankOfAccountNumber, EditText etBankOfCardHolder, EditText etName,
      EditText etOuShenUserId, EditText etReMark, CommonToolbarBinding ilToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clQrCode = clQrCode;
    this.etAddress = etAddress;
    this.etAliPayAccount = etAliPayAccount;
    this.etBankOfAccountNumber = etBankOfAccountNumber;
    this.etBankOfCardHolder = etBankOfCardHolder;
    this.etName = etName;
    this.etOuShenUserId = etOuShenUserId;
    this.etReMark = etReMark;
    this.ilToolbar = ilToolbar;
  }

  public abstract void setViewModel(@Nullable AddAddressActivityViewModel viewModel);

  @Nullable
  public AddAddressActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached, so the caller must
    // add it to a container or set it as content.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, so the view passed in must have been
    // inflated from activity_add_address for the cast to hold.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
