/*
 * Connects this module's data-binding layouts to their generated binding classes for the androidx
 * data binding runtime. A layout resource id is first turned into a small local number (1 to 30)
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the
 * expected "layout/<name>_0" string before it builds the matching binding. getLayoutId goes the
 * other way, from tag to layout id, and convertBrIdToString turns binding variable ids into names.
 * collectDependencies supplies the mappers of the other modules. All tables are static, filled
 * once, and must stay in step with each other and with the switch.
 */
package cam.android.hp.ab.fund.internal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cam.android.hp.ab.fund.internal.databinding.ActivityFundRechargeBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ActivityFundRechargeInfowebBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.DialogConfirmationReceiptPaymentBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.DialogConfirmingFilingAppealBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.DialogFundDetailDateBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.DialogPaymentConfirmationBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.DialogRechargeCancelBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.DialogUploadPaymentReceiptBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.DialogWithdrawConfirmRiskBankBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.DialogWithdrawLimitationBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentFundDetailBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentFundRechargeBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentGenericWithdrawBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentParentWithdrawBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentProxyWithdrawBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentRechargeParentBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentRechargeinfoBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentWithdrawBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.FragmentWithdrawinfoBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemAddedCryptoAddressBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemAlipayAddressBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemAmountBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemBalanceListBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemCardListBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemEbpayListBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemOushenAddressBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemPaymentinfoListBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemProtocolBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemTransferDetailBindingImpl;
import cam.android.hp.ab.fund.internal.databinding.ItemWechatAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each lookup answers only for layouts of this module. Unknown ids and tags yield null or 0, so
 * the runtime can fall back to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * check in getDataBinder treats 0 as "not one of this module's layouts", so no constant here may
   * ever be 0.
   */
  private static final int LAYOUT_ACTIVITYFUNDRECHARGE = 1;

  private static final int LAYOUT_ACTIVITYFUNDRECHARGEINFOWEB = 2;

  private static final int LAYOUT_DIALOGCONFIRMATIONRECEIPTPAYMENT = 3;

  private static final int LAYOUT_DIALOGCONFIRMINGFILINGAPPEAL = 4;

  private static final int LAYOUT_DIALOGFUNDDETAILDATE = 5;

  private static final int LAYOUT_DIALOGPAYMENTCONFIRMATION = 6;

  private static final int LAYOUT_DIALOGRECHARGECANCEL = 7;

  private static final int LAYOUT_DIALOGUPLOADPAYMENTRECEIPT = 8;

  private static final int LAYOUT_DIALOGWITHDRAWCONFIRMRISKBANK = 9;

  private static final int LAYOUT_DIALOGWITHDRAWLIMITATION = 10;

  private static final int LAYOUT_FRAGMENTFUNDDETAIL = 11;

  private static final int LAYOUT_FRAGMENTFUNDRECHARGE = 12;

  private static final int LAYOUT_FRAGMENTGENERICWITHDRAW = 13;

  private static final int LAYOUT_FRAGMENTPARENTWITHDRAW = 14;

  private static final int LAYOUT_FRAGMENTPROXYWITHDRAW = 15;

  private static final int LAYOUT_FRAGMENTRECHARGEPARENT = 16;

  private static final int LAYOUT_FRAGMENTRECHARGEINFO = 17;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 18;

  private static final int LAYOUT_FRAGMENTWITHDRAWINFO = 19;

  private static final int LAYOUT_ITEMADDEDCRYPTOADDRESS = 20;

  private static final int LAYOUT_ITEMALIPAYADDRESS = 21;

  private static final int LAYOUT_ITEMAMOUNT = 22;

  private static final int LAYOUT_ITEMBALANCELIST = 23;

  private static final int LAYOUT_ITEMCARDLIST = 24;

  private static final int LAYOUT_ITEMEBPAYLIST = 25;

  private static final int LAYOUT_ITEMOUSHENADDRESS = 26;

  private static final int LAYOUT_ITEMPAYMENTINFOLIST = 27;

  private static final int LAYOUT_ITEMPROTOCOL = 28;

  private static final int LAYOUT_ITEMTRANSFERDETAIL = 29;

  private static final int LAYOUT_ITEMWECHATADDRESS = 30;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* constants. The initial capacity of
   * 30 equals the number of puts below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Runs once when the class loads. Adding a layout means adding a put here, a new LAYOUT_*
    // constant, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup. Missing any
    // one of these makes that layout unresolvable or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_recharge, LAYOUT_ACTIVITYFUNDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fund_recharge_infoweb, LAYOUT_ACTIVITYFUNDRECHARGEINFOWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation_receipt_payment, LAYOUT_DIALOGCONFIRMATIONRECEIPTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirming_filing_appeal, LAYOUT_DIALOGCONFIRMINGFILINGAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fund_detail_date, LAYOUT_DIALOGFUNDDETAILDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment_confirmation, LAYOUT_DIALOGPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_cancel, LAYOUT_DIALOGRECHARGECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_payment_receipt, LAYOUT_DIALOGUPLOADPAYMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_confirm_risk_bank, LAYOUT_DIALOGWITHDRAWCONFIRMRISKBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdraw_limitation, LAYOUT_DIALOGWITHDRAWLIMITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_detail, LAYOUT_FRAGMENTFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fund_recharge, LAYOUT_FRAGMENTFUNDRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_generic_withdraw, LAYOUT_FRAGMENTGENERICWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_withdraw, LAYOUT_FRAGMENTPARENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proxy_withdraw, LAYOUT_FRAGMENTPROXYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_parent, LAYOUT_FRAGMENTRECHARGEPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rechargeinfo, LAYOUT_FRAGMENTRECHARGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawinfo, LAYOUT_FRAGMENTWITHDRAWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_added_crypto_address, LAYOUT_ITEMADDEDCRYPTOADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alipay_address, LAYOUT_ITEMALIPAYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount, LAYOUT_ITEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_list, LAYOUT_ITEMBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_list, LAYOUT_ITEMCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ebpay_list, LAYOUT_ITEMEBPAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_oushen_address, LAYOUT_ITEMOUSHENADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paymentinfo_list, LAYOUT_ITEMPAYMENTINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_protocol, LAYOUT_ITEMPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transfer_detail, LAYOUT_ITEMTRANSFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wechat_address, LAYOUT_ITEMWECHATADDRESS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent from this array, so get returns 0. The if below is
    // then skipped and the method returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view inflated from a binding layout carries a tag such as "layout/item_amount_0". A
      // null tag means the view did not come from such a layout, and this is reported as a
      // RuntimeException rather than as a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag, the "_0" form for its own layout. Any other value
      // throws IllegalArgumentException quoting the received tag, for example
      // "layout/item_amount_1", or a tag naming a different layout that was passed with this
      // layout's id.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFUNDRECHARGE: {
          // Calling equals on the literal rather than on tag means a non-String tag, such as an
          // Integer set by app code, simply fails the comparison and reaches the throw below. It
          // does not cause a ClassCastException.
          if ("layout/activity_fund_recharge_0".equals(tag)) {
            return new ActivityFundRechargeBindingImpl(component, view);
          }
          // The message embeds the layout name and the actual tag, which shows whether the layout
          // id and the inflated view disagree.
          throw new IllegalArgumentException("The tag for activity_fund_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDRECHARGEINFOWEB: {
          if ("layout/activity_fund_recharge_infoweb_0".equals(tag)) {
            return new ActivityFundRechargeInfowebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fund_recharge_infoweb is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATIONRECEIPTPAYMENT: {
          if ("layout/dialog_confirmation_receipt_payment_0".equals(tag)) {
            return new DialogConfirmationReceiptPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation_receipt_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMINGFILINGAPPEAL: {
          if ("layout/dialog_confirming_filing_appeal_0".equals(tag)) {
            return new DialogConfirmingFilingAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirming_filing_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFUNDDETAILDATE: {
          if ("layout/dialog_fund_detail_date_0".equals(tag)) {
            return new DialogFundDetailDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fund_detail_date is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTCONFIRMATION: {
          if ("layout/dialog_payment_confirmation_0".equals(tag)) {
            return new DialogPaymentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGECANCEL: {
          if ("layout/dialog_recharge_cancel_0".equals(tag)) {
            return new DialogRechargeCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADPAYMENTRECEIPT: {
          if ("layout/dialog_upload_payment_receipt_0".equals(tag)) {
            return new DialogUploadPaymentReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_payment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWCONFIRMRISKBANK: {
          if ("layout/dialog_withdraw_confirm_risk_bank_0".equals(tag)) {
            return new DialogWithdrawConfirmRiskBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_confirm_risk_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWLIMITATION: {
          if ("layout/dialog_withdraw_limitation_0".equals(tag)) {
            return new DialogWithdrawLimitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_limitation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUNDDETAIL: {
          if ("layout/fragment_fund_detail_0".equals(tag)) {
            return new FragmentFundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_detail is invalid. Received: " + tag);
        }
        // The id-to-class pairing in each case must match the pairing in
        // INTERNAL_LAYOUT_ID_LOOKUP. Swapping two constants would construct the wrong binding
        // class for a view whose tag then fails the check.
        case  LAYOUT_FRAGMENTFUNDRECHARGE: {
          if ("layout/fragment_fund_recharge_0".equals(tag)) {
            return new FragmentFundRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fund_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERICWITHDRAW: {
          if ("layout/fragment_generic_withdraw_0".equals(tag)) {
            return new FragmentGenericWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_generic_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARENTWITHDRAW: {
          if ("layout/fragment_parent_withdraw_0".equals(tag)) {
            return new FragmentParentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_parent_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROXYWITHDRAW: {
          if ("layout/fragment_proxy_withdraw_0".equals(tag)) {
            return new FragmentProxyWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_proxy_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEPARENT: {
          if ("layout/fragment_recharge_parent_0".equals(tag)) {
            return new FragmentRechargeParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEINFO: {
          if ("layout/fragment_rechargeinfo_0".equals(tag)) {
            return new FragmentRechargeinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rechargeinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWINFO: {
          if ("layout/fragment_withdrawinfo_0".equals(tag)) {
            return new FragmentWithdrawinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdrawinfo is invalid. Received: " + tag);
        }
        // The item layouts from here down follow the same pattern as the dialog and fragment cases
        // above. Each builds its binding from the single root view plus the optional component.
        case  LAYOUT_ITEMADDEDCRYPTOADDRESS: {
          if ("layout/item_added_crypto_address_0".equals(tag)) {
            return new ItemAddedCryptoAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_added_crypto_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALIPAYADDRESS: {
          if ("layout/item_alipay_address_0".equals(tag)) {
            return new ItemAlipayAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alipay_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMOUNT: {
          if ("layout/item_amount_0".equals(tag)) {
            return new ItemAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCELIST: {
          if ("layout/item_balance_list_0".equals(tag)) {
            return new ItemBalanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARDLIST: {
          if ("layout/item_card_list_0".equals(tag)) {
            return new ItemCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEBPAYLIST: {
          if ("layout/item_ebpay_list_0".equals(tag)) {
            return new ItemEbpayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ebpay_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUSHENADDRESS: {
          if ("layout/item_oushen_address_0".equals(tag)) {
            return new ItemOushenAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_oushen_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTINFOLIST: {
          if ("layout/item_paymentinfo_list_0".equals(tag)) {
            return new ItemPaymentinfoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paymentinfo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROTOCOL: {
          if ("layout/item_protocol_0".equals(tag)) {
            return new ItemProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFERDETAIL: {
          if ("layout/item_transfer_detail_0".equals(tag)) {
            return new ItemTransferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWECHATADDRESS: {
          if ("layout/item_wechat_address_0".equals(tag)) {
            return new ItemWechatAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wechat_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside its case, since each case ends in a throw.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always safe to
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this overload checks only that the first root view has a tag. No case
    // here builds a binding from several root views, so a tagged views[0] still ends in the null
    // return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag. Callers cannot tell the two cases
    // apart, and 0 serves as the "not found" value.
    if (tag == null) {
      return 0;
    }
    // The lookup result is kept boxed so that a missing key, which gives null, is turned into 0.
    // Unboxing it directly would throw NullPointerException. For example, "layout/item_amount_0"
    // gives R.layout.item_amount, and "layout/unknown_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 6 gives null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 equals the number of adds below. Each call builds fresh mapper instances,
    // so the caller decides whether to keep or reuse the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The first entry is the androidx baseAdapters mapper from the data binding library. The
    // remaining entries are the mappers of the app modules whose layouts or binding variables this
    // module may depend on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.config.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.fund.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.hybrid.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.third.lib.DataBinderMapperImpl());
    result.add(new cam.android.hp.ab.user.api.DataBinderMapperImpl());
    result.add(new cam.android.hp.cache.DataBinderMapperImpl());
    result.add(new cam.android.hp.common.DataBinderMapperImpl());
    result.add(new cam.android.hp.datacentral.DataBinderMapperImpl());
    result.add(new cam.android.hp.framework.DataBinderMapperImpl());
    result.add(new cam.android.hp.image.DataBinderMapperImpl());
    result.add(new cam.android.hp.language.DataBinderMapperImpl());
    result.add(new cam.android.hp.net.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested class defers its static initializer until sKeys is first read.
   * This follows Java class initialization rules, so the BR name table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 7 matches the seven ids 0 to 6 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all", the data binding name used when every variable is reported as changed. Ids
      // 1 to 6 follow in alphabetical order of the variable names used by these layouts, so
      // convertBrIdToString(6) returns "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dialog");
      sKeys.put(3, "frag");
      sKeys.put(4, "item");
      sKeys.put(5, "view");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * This is the inverse of the tag checks in getDataBinder, loaded lazily like InnerBrLookup when
   * getLayoutId first reads sKeys. For example, "layout/item_amount_0" gives R.layout.item_amount.
   * Passing that id back to getDataBinder reaches case LAYOUT_ITEMAMOUNT (22), which accepts the
   * same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the literals in the switch character for character. A mismatch would let
     * getLayoutId resolve a tag that getDataBinder then rejects with IllegalArgumentException.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Only the "_0" variant of each layout is registered. Any other suffix makes getLayoutId
      // return 0, which agrees with the single-tag check in each switch case.
      sKeys.put("layout/activity_fund_recharge_0", R.layout.activity_fund_recharge);
      sKeys.put("layout/activity_fund_recharge_infoweb_0", R.layout.activity_fund_recharge_infoweb);
      sKeys.put("layout/dialog_confirmation_receipt_payment_0", R.layout.dialog_confirmation_receipt_payment);
      sKeys.put("layout/dialog_confirming_filing_appeal_0", R.layout.dialog_confirming_filing_appeal);
      sKeys.put("layout/dialog_fund_detail_date_0", R.layout.dialog_fund_detail_date);
      sKeys.put("layout/dialog_payment_confirmation_0", R.layout.dialog_payment_confirmation);
      sKeys.put("layout/dialog_recharge_cancel_0", R.layout.dialog_recharge_cancel);
      sKeys.put("layout/dialog_upload_payment_receipt_0", R.layout.dialog_upload_payment_receipt);
      sKeys.put("layout/dialog_withdraw_confirm_risk_bank_0", R.layout.dialog_withdraw_confirm_risk_bank);
      sKeys.put("layout/dialog_withdraw_limitation_0", R.layout.dialog_withdraw_limitation);
      sKeys.put("layout/fragment_fund_detail_0", R.layout.fragment_fund_detail);
      sKeys.put("layout/fragment_fund_recharge_0", R.layout.fragment_fund_recharge);
      sKeys.put("layout/fragment_generic_withdraw_0", R.layout.fragment_generic_withdraw);
      sKeys.put("layout/fragment_parent_withdraw_0", R.layout.fragment_parent_withdraw);
      sKeys.put("layout/fragment_proxy_withdraw_0", R.layout.fragment_proxy_withdraw);
      sKeys.put("layout/fragment_recharge_parent_0", R.layout.fragment_recharge_parent);
      sKeys.put("layout/fragment_rechargeinfo_0", R.layout.fragment_rechargeinfo);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdrawinfo_0", R.layout.fragment_withdrawinfo);
      sKeys.put("layout/item_added_crypto_address_0", R.layout.item_added_crypto_address);
      sKeys.put("layout/item_alipay_address_0", R.layout.item_alipay_address);
      sKeys.put("layout/item_amount_0", R.layout.item_amount);
      sKeys.put("layout/item_balance_list_0", R.layout.item_balance_list);
      sKeys.put("layout/item_card_list_0", R.layout.item_card_list);
      sKeys.put("layout/item_ebpay_list_0", R.layout.item_ebpay_list);
      sKeys.put("layout/item_oushen_address_0", R.layout.item_oushen_address);
      sKeys.put("layout/item_paymentinfo_list_0", R.layout.item_paymentinfo_list);
      sKeys.put("layout/item_protocol_0", R.layout.item_protocol);
      sKeys.put("layout/item_transfer_detail_0", R.layout.item_transfer_detail);
      sKeys.put("layout/item_wechat_address_0", R.layout.item_wechat_address);
    }
  }
}
