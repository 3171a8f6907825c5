/*
 * Binds the proxy withdraw layout to its button, amount input, hint and tip views and to two
 * variables, a View and a WithdrawViewModel. Instances come from the inflate overloads for
 * fragment_proxy_withdraw or from bind on an existing view. Either way the result is a subclass
 * that fills the final view fields in its constructor. mView and mViewModel change only through
 * the abstract setters and are read back unchanged by the getters.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.ab.fund.internal.withdraw.viewmodel.WithdrawViewModel;

public abstract class FragmentProxyWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final EditText etCustomValue;

  @NonNull
  public final TextView tvCustomValueHint;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected View mView;

  @Bindable
  protected WithdrawViewModel mViewModel;

  /**
   * Each view is assigned once here and never reassigned; _localFieldCount tells the base class
   * how many observable slots the subclass will use.
   */
  protected FragmentProxyWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnWithdraw, EditText etCustomValue,
      TextView tvCustomValueHint, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdraw = btnWithdraw;
    this.etCustomValue = etCustomValue;
    this.tvCustomValueHint = tvCustomValueHint;
    this.tvTip = tvTip;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default component from DataBindingUtil to the four-argument overload, which does
   * the inflation through inflateInternal.
   */
  @NonNull
  public static FragmentProxyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProxyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProxyWithdrawBinding>inflateInternal(inflater, R.layout.fragment_proxy_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProxyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProxyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProxyWithdrawBinding>inflateInternal(inflater, R.layout.fragment_proxy_withdraw, null, false, component);
  }

  public static FragmentProxyWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's binding for fragment_proxy_withdraw to this type, so the view passed in
   * must have been inflated from that layout.
   */
  @Deprecated
  public static FragmentProxyWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProxyWithdrawBinding)bind(component, view, R.layout.fragment_proxy_withdraw);
  }
}
