/*
 * Declares the typed view holder for the dialog_fund_detail_date layout: a ViewDataBinding
 * subclass whose final fields expose the layout's id-bearing views and two ItemCopyBinding
 * includes, plus one @Bindable BalanceRecord slot. Callers get an instance through the static
 * inflate or bind factories, which pass the layout id to the ViewDataBinding helpers; those
 * helpers return the concrete subclass, which fills the fields through the protected constructor.
 * The views are populated by passing a record to setData and letting the binding run; the subclass
 * stores that record in mData, which getData reads back.
 */
package cam.android.hp.ab.fund.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.common.databinding.ItemCopyBinding;
import cam.android.hp.ab.fund.internal.R;
import cam.android.hp.ab.fund.internal.source.model.BalanceRecord;

/**
 * Abstract so that the binding logic lives in a subclass; every field is final and assigned once
 * in the constructor, so a held reference stays the same for the life of the binding.
 */
public abstract class DialogFundDetailDateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clContent;

  @NonNull
  public final ConstraintLayout clRechargeAddress;

  @NonNull
  public final FrameLayout flProtocol;

  @NonNull
  public final FrameLayout flQuantity;

  @NonNull
  public final FrameLayout flWithDrawDigitalAmount;

  @NonNull
  public final FrameLayout flWithdrawFee;

  @NonNull
  public final FrameLayout flWithdrawMethod;

  /**
   * These two are nested bindings for included ItemCopyBinding layouts rather than raw views, so
   * the views inside each include are reached through these objects.
   */
  @NonNull
  public final ItemCopyBinding ilCopyId;

  @NonNull
  public final ItemCopyBinding ilRechargeAddressCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llOuShenRechargeLink;

  @NonNull
  public final LinearLayout llOuShenRechargeLinkGotoPay;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvAmountWithCurrencyTitle;

  @NonNull
  public final TextView tvBlockAddress;

  @NonNull
  public final TextView tvCratetimeValue;

  @NonNull
  public final TextView tvDigitalTitle;

  @NonNull
  public final TextView tvOrderidValue;

  @NonNull
  public final TextView tvOuShenRechargeLink;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRequestAmtValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionMainType;

  @NonNull
  public final TextView tvTransactionMainType2;

  @NonNull
  public final TextView tvWithDrawDigitalAmountTitle;

  @NonNull
  public final TextView tvWithDrawDigitalAmountValue;

  @NonNull
  public final TextView tvWithdrawFee;

  @NonNull
  public final TextView tvWithdrawMethod;

  @Bindable
  protected BalanceRecord mData;

  /**
   * Only the subclass calls this, passing views already located in the inflated tree;
   * _localFieldCount is how many observable fields the superclass should track. The argument order
   * must match the assignments exactly, since many parameters share a type and a swap would still
   * compile.
   */
  protected DialogFundDetailDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat clContent, ConstraintLayout clRechargeAddress, FrameLayout flProtocol,
      FrameLayout flQuantity, FrameLayout flWithDrawDigitalAmount, FrameLayout flWithdrawFee,
      FrameLayout flWithdrawMethod, ItemCopyBinding ilCopyId, ItemCopyBinding ilRechargeAddressCopy,
      ImageView ivBack, ImageView ivQrcode, LinearLayout llOuShenRechargeLink,
      LinearLayout llOuShenRechargeLinkGotoPay, LinearLayout llRecharge, LinearLayout llWithdraw,
      TextView tvAmountWithCurrencyTitle, TextView tvBlockAddress, TextView tvCratetimeValue,
      TextView tvDigitalTitle, TextView tvOrderidValue, TextView tvOuShenRechargeLink,
      TextView tvRate, TextView tvRequestAmtValue, TextView tvStatus, TextView tvTransactionMainType,
      TextView tvTransactionMainType2, TextView tvWithDrawDigitalAmountTitle,
      TextView tvWithDrawDigitalAmountValue, TextView tvWithdrawFee, TextView tvWithdrawMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRechargeAddress = clRechargeAddress;
    this.flProtocol = flProtocol;
    this.flQuantity = flQuantity;
    this.flWithDrawDigitalAmount = flWithDrawDigitalAmount;
    this.flWithdrawFee = flWithdrawFee;
    this.flWithdrawMethod = flWithdrawMethod;
    this.ilCopyId = ilCopyId;
    this.ilRechargeAddressCopy = ilRechargeAddressCopy;
    this.ivBack = ivBack;
    this.ivQrcode = ivQrcode;
    this.llOuShenRechargeLink = llOuShenRechargeLink;
    this.llOuShenRechargeLinkGotoPay = llOuShenRechargeLinkGotoPay;
    this.llRecharge = llRecharge;
    this.llWithdraw = llWithdraw;
    this.tvAmountWithCurrencyTitle = tvAmountWithCurrencyTitle;
    this.tvBlockAddress = tvBlockAddress;
    this.tvCratetimeValue = tvCratetimeValue;
    this.tvDigitalTitle = tvDigitalTitle;
    this.tvOrderidValue = tvOrderidValue;
    this.tvOuShenRechargeLink = tvOuShenRechargeLink;
    this.tvRate = tvRate;
    this.tvRequestAmtValue = tvRequestAmtValue;
    this.tvStatus = tvStatus;
    this.tvTransactionMainType = tvTransactionMainType;
    this.tvTransactionMainType2 = tvTransactionMainType2;
    this.tvWithDrawDigitalAmountTitle = tvWithDrawDigitalAmountTitle;
    this.tvWithDrawDigitalAmountValue = tvWithDrawDigitalAmountValue;
    this.tvWithdrawFee = tvWithdrawFee;
    this.tvWithdrawMethod = tvWithdrawMethod;
  }

  /**
   * The subclass implements this by storing the record, marking the binding dirty and scheduling a
   * rebind; null is accepted and blanks the views.
   */
  public abstract void setData(@Nullable BalanceRecord data);

  /**
   * Returns the last record given to setData, or null before any call.
   */
  @Nullable
  public BalanceRecord getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogFundDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_fund_detail_date through inflateInternal with an explicit component;
   * every other inflate overload funnels into this call or its rootless twin.
   */
  @NonNull
  @Deprecated
  public static DialogFundDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFundDetailDateBinding>inflateInternal(inflater, R.layout.dialog_fund_detail_date, root, attachToRoot, component);
  }

  /**
   * Rootless variant, so the layout's top element is not given layout parameters from any parent.
   */
  @NonNull
  public static DialogFundDetailDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogFundDetailDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFundDetailDateBinding>inflateInternal(inflater, R.layout.dialog_fund_detail_date, null, false, component);
  }

  /**
   * Binds to a view of this layout that is already inflated instead of inflating a new one, using
   * the default component.
   */
  public static DialogFundDetailDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the superclass helper returns a plain ViewDataBinding; the layout
   * id tells it which binding to build for the view.
   */
  @Deprecated
  public static DialogFundDetailDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFundDetailDateBinding)bind(component, view, R.layout.dialog_fund_detail_date);
  }
}
