package cam.android.hp.ab.fund.internal;

public final class R {
  private R() {}

  public static final class anim {
    public static int anim_bottom_in = 0x7f010018;

    public static int anim_bottom_out = 0x7f010019;

    private anim() {}
  }

  public static final class drawable {
    public static int btn_confirm = 0x7f0700e7;

    public static int design_shape_red_100_radius18 = 0x7f070118;

    public static int ic_c2c_notification_arrow_down = 0x7f070143;

    public static int ic_cancel_order_warning = 0x7f07014a;

    public static int ic_cash_in = 0x7f07014b;

    public static int ic_cash_out = 0x7f07014c;

    public static int ic_close_circle_1 = 0x7f07015b;

    public static int ic_withdraw_insufficient = 0x7f07027e;

    public static int ico_transaction_type_add_coin = 0x7f070289;

    public static int ico_transaction_type_bouns = 0x7f07028a;

    public static int ico_transaction_type_help_recharge = 0x7f07028b;

    public static int ico_transaction_type_live_gift = 0x7f07028c;

    public static int ico_transaction_type_miuns_coin = 0x7f07028d;

    public static int ico_transaction_type_recharge = 0x7f07028e;

    public static int ico_transaction_type_transfer = 0x7f07028f;

    public static int ico_transaction_type_withdraw = 0x7f070290;

    public static int icon_cancel_order = 0x7f0702aa;

    public static int icon_check_off = 0x7f0702ab;

    public static int icon_check_on = 0x7f0702ac;

    public static int icon_close = 0x7f0702ad;

    public static int icon_copy = 0x7f0702ae;

    public static int icon_info = 0x7f0702bd;

    public static int icon_recharge_teach = 0x7f0702d7;

    public static int icon_recommend = 0x7f0702d8;

    public static int icon_upload_payment_receipt = 0x7f0702ee;

    public static int icon_upload_payment_receipt_delete = 0x7f0702ef;

    public static int icon_warn = 0x7f0702f7;

    public static int icon_warn_v2 = 0x7f0702f8;

    public static int icon_withdrawal_progress_1 = 0x7f0702f9;

    public static int icon_withdrawal_progress_2 = 0x7f0702fa;

    public static int icon_withdrawal_progress_3 = 0x7f0702fb;

    public static int image_upload_receipt_example_c2c_alipay = 0x7f070301;

    public static int image_upload_receipt_example_c2c_bankcard = 0x7f070302;

    public static int selector_withdraw_method_check = 0x7f0703a0;

    public static int shape_33c2f200_r16_stroke2_c2f200 = 0x7f0703d9;

    public static int shape_gray_r_6 = 0x7f070450;

    public static int shape_white_all_r_10 = 0x7f070474;

    public static int shape_white_r_6 = 0x7f070477;

    private drawable() {}
  }

  public static final class id {
    public static int btn_cancel = 0x7f0900b6;

    public static int btn_confirm = 0x7f0900bb;

    public static int btn_recharge = 0x7f0900c1;

    public static int btn_retry = 0x7f0900c2;

    public static int btn_service = 0x7f0900c3;

    public static int btn_withdraw = 0x7f0900c7;

    public static int clLargeWithdraw = 0x7f0900f4;

    public static int clNormalWithdraw = 0x7f0900f5;

    public static int clOuShenRechargeLink = 0x7f0900fa;

    public static int clPaymentStepInfo = 0x7f0900fb;

    public static int clRechargeAddress = 0x7f0900fe;

    public static int clRoot = 0x7f0900ff;

    public static int cl_content = 0x7f09010d;

    public static int cl_custom = 0x7f09010e;

    public static int cl_protocol = 0x7f090116;

    public static int cl_real_name = 0x7f090117;

    public static int cl_recharge_type = 0x7f090118;

    public static int cl_root = 0x7f090119;

    public static int content = 0x7f09012f;

    public static int etCustomValue = 0x7f090189;

    public static int et_custom_value = 0x7f09018e;

    public static int et_name = 0x7f090193;

    public static int flAddress = 0x7f0901a9;

    public static int flAmount = 0x7f0901aa;

    public static int flContainer = 0x7f0901b2;

    public static int flEmptyBindInfo = 0x7f0901b6;

    public static int flProtocol = 0x7f0901c5;

    public static int flQuantity = 0x7f0901c6;

    public static int flRate = 0x7f0901c7;

    public static int flRechargeMethod = 0x7f0901c8;

    public static int flTime = 0x7f0901d0;

    public static int flWithDrawDigitalAmount = 0x7f0901d2;

    public static int flWithdrawFee = 0x7f0901d3;

    public static int flWithdrawMethod = 0x7f0901d4;

    public static int fl_history = 0x7f0901da;

    public static int fl_root = 0x7f0901e1;

    public static int fragmentContainer = 0x7f0901f0;

    public static int ilEqual = 0x7f09022e;

    public static int ilExchangeRate = 0x7f09022f;

    public static int ilRechargeAddressCopy = 0x7f090230;

    public static int ilWithdrawMethod = 0x7f090234;

    public static int il_copy_id = 0x7f090235;

    public static int il_toolbar = 0x7f090239;

    public static int iv = 0x7f09026b;

    public static int ivBack = 0x7f09027c;

    public static int ivBalanceRefreshInErrorView = 0x7f09027d;

    public static int ivCancelOrder = 0x7f090282;

    public static int ivCheckLarge = 0x7f090284;

    public static int ivCheckNormal = 0x7f090285;

    public static int ivCheckRisk = 0x7f090286;

    public static int ivClose = 0x7f090287;

    public static int ivLoadDelete = 0x7f0902b7;

    public static int ivLogo = 0x7f0902be;

    public static int ivMoneyHistory = 0x7f0902c1;

    public static int ivPayeeQRCode = 0x7f0902d0;

    public static int ivQrcode = 0x7f0902db;

    public static int ivReceipt = 0x7f0902dc;

    public static int ivRecommend = 0x7f0902dd;

    public static int ivRefreshRate = 0x7f0902df;

    public static int ivRemind = 0x7f0902e0;

    public static int iv_balance_refresh = 0x7f090313;

    public static int iv_error = 0x7f09031d;

    public static int iv_fund_back = 0x7f090324;

    public static int iv_icon = 0x7f090327;

    public static int iv_logo = 0x7f090330;

    public static int llAddressCopy = 0x7f0903df;

    public static int llC2cProgress = 0x7f0903ee;

    public static int llContent = 0x7f0903f1;

    public static int llOrderCopy = 0x7f09041a;

    public static int llOrderInfo = 0x7f09041b;

    public static int llOuShenRechargeLink = 0x7f09041c;

    public static int llOuShenRechargeLinkGotoPay = 0x7f09041d;

    public static int llPayeeAccountCopy = 0x7f090421;

    public static int llPayeeAccountNameCopy = 0x7f090422;

    public static int llPayeeBankCopy = 0x7f090423;

    public static int llStep1Info = 0x7f090435;

    public static int llUpload = 0x7f09043c;

    public static int llWithDrawAmountInput = 0x7f090441;

    public static int llWithDrawAmountRecommendAmount = 0x7f090442;

    public static int ll_copy = 0x7f09044d;

    public static int ll_error = 0x7f090454;

    public static int ll_icon = 0x7f090459;

    public static int ll_protocol_introduce = 0x7f090464;

    public static int ll_recharge = 0x7f090465;

    public static int ll_withdraw = 0x7f090471;

    public static int money = 0x7f0904a7;

    public static int qbl = 0x7f09052d;

    public static int recyclerViewRecommendAmount = 0x7f09053e;

    public static int root = 0x7f090556;

    public static int rvBindInfo = 0x7f090562;

    public static int rvData = 0x7f090566;

    public static int rvWithdrawTabs = 0x7f09057d;

    public static int rv_protocol = 0x7f09058a;

    public static int rv_recharge_type = 0x7f09058b;

    public static int rv_recommend_value = 0x7f09058c;

    public static int srl = 0x7f0905f4;

    public static int statusViewLayout = 0x7f09060a;

    public static int status_view = 0x7f09060d;

    public static int status_view_layout = 0x7f09060e;

    public static int toolbar = 0x7f09068e;

    public static int tv = 0x7f0906a1;

    public static int tvAddress = 0x7f0906a3;

    public static int tvAddressTitle = 0x7f0906a4;

    public static int tvAddressValue = 0x7f0906a5;

    public static int tvAmount = 0x7f0906a9;

    public static int tvAmount2 = 0x7f0906aa;

    public static int tvAmountTitle = 0x7f0906ab;

    public static int tvAmountWithCurrencyTitle = 0x7f0906ac;

    public static int tvBalanceInErrorView = 0x7f0906ba;

    public static int tvCancel = 0x7f0906de;

    public static int tvCheckRisk = 0x7f0906e2;

    public static int tvConfirm = 0x7f0906f4;

    public static int tvConfirmReceipt = 0x7f0906f5;

    public static int tvContinue = 0x7f0906fc;

    public static int tvCustom = 0x7f090701;

    public static int tvCustomValueHint = 0x7f090702;

    public static int tvDate = 0x7f090703;

    public static int tvDesc = 0x7f09070b;

    public static int tvDigitalTitle = 0x7f09070e;

    public static int tvEqualAmount = 0x7f090719;

    public static int tvExchangeRate = 0x7f09071c;

    public static int tvIAlreadyPay = 0x7f09074f;

    public static int tvIAlreadyPayWaitConfirm = 0x7f090750;

    public static int tvImgError = 0x7f090751;

    public static int tvInfo = 0x7f090752;

    public static int tvInfo1Title = 0x7f090753;

    public static int tvInfo1Value = 0x7f090754;

    public static int tvInfo2Title = 0x7f090755;

    public static int tvInfo2Value = 0x7f090756;

    public static int tvLargeFee = 0x7f090760;

    public static int tvLargeLimit = 0x7f090761;

    public static int tvLargeWithdraw = 0x7f090762;

    public static int tvLargeWithdrawAmountLabel = 0x7f090763;

    public static int tvMark = 0x7f090782;

    public static int tvMessage = 0x7f090789;

    public static int tvNormalFee = 0x7f090799;

    public static int tvNormalLimit = 0x7f09079a;

    public static int tvNormalWithdraw = 0x7f09079b;

    public static int tvNormalWithdrawAmountLabel = 0x7f09079c;

    public static int tvOuShenRechargeLink = 0x7f0907a6;

    public static int tvOuShenRechargeValue = 0x7f0907a7;

    public static int tvPayeeAccountNameTitle = 0x7f0907a9;

    public static int tvPayeeAccountNameValue = 0x7f0907aa;

    public static int tvPayeeAccountTitle = 0x7f0907ab;

    public static int tvPayeeAccountValue = 0x7f0907ac;

    public static int tvPayeeBankTitle = 0x7f0907ad;

    public static int tvPayeeBankValue = 0x7f0907ae;

    public static int tvPayeeQRCodeTitle = 0x7f0907af;

    public static int tvProgress1 = 0x7f0907b5;

    public static int tvProgress2 = 0x7f0907b6;

    public static int tvProgress3 = 0x7f0907b7;

    public static int tvQRDes = 0x7f0907ba;

    public static int tvRate = 0x7f0907bb;

    public static int tvReMark = 0x7f0907bd;

    public static int tvRemindContent = 0x7f0907c8;

    public static int tvRemindTitle = 0x7f0907c9;

    public static int tvStatus = 0x7f0907fb;

    public static int tvStep1 = 0x7f0907fc;

    public static int tvStep1Tips = 0x7f0907fe;

    public static int tvStep1Tips2 = 0x7f0907ff;

    public static int tvStep1Title = 0x7f090800;

    public static int tvStep2 = 0x7f090801;

    public static int tvStep2Tips = 0x7f090803;

    public static int tvStep2Title = 0x7f090804;

    public static int tvSymbol = 0x7f09080c;

    public static int tvTabName = 0x7f09080f;

    public static int tvTargetDest = 0x7f090813;

    public static int tvText = 0x7f09081b;

    public static int tvTime = 0x7f09081d;

    public static int tvTimeTitle = 0x7f090820;

    public static int tvTip = 0x7f090824;

    public static int tvTips = 0x7f090825;

    public static int tvTips2 = 0x7f090826;

    public static int tvTransactionMainType = 0x7f09082d;

    public static int tvTransactionMainType2 = 0x7f09082e;

    public static int tvType = 0x7f09082f;

    public static int tvWithDrawDigitalAmountTitle = 0x7f090848;

    public static int tvWithDrawDigitalAmountValue = 0x7f090849;

    public static int tvWithdrawFee = 0x7f09084b;

    public static int tvWithdrawMethod = 0x7f09084c;

    public static int tv_amount = 0x7f090866;

    public static int tv_avaiable_balance = 0x7f09086a;

    public static int tv_balance = 0x7f09086f;

    public static int tv_bankname = 0x7f090870;

    public static int tv_block_address = 0x7f09088c;

    public static int tv_cardno = 0x7f090891;

    public static int tv_change_bank_card = 0x7f090893;

    public static int tv_continue_withdraw = 0x7f090899;

    public static int tv_cratetime_value = 0x7f09089e;

    public static int tv_custom_value_hint = 0x7f0908a1;

    public static int tv_empty_hint = 0x7f0908a8;

    public static int tv_error_msg = 0x7f0908a9;

    public static int tv_error_title = 0x7f0908aa;

    public static int tv_fund_deposit = 0x7f0908b5;

    public static int tv_fund_withdraw = 0x7f0908b6;

    public static int tv_msg = 0x7f0908ee;

    public static int tv_name = 0x7f0908f0;

    public static int tv_order_id = 0x7f090903;

    public static int tv_orderid_des_column = 0x7f090904;

    public static int tv_orderid_value = 0x7f090905;

    public static int tv_orderid_value_column = 0x7f090906;

    public static int tv_paymentName_des = 0x7f09090b;

    public static int tv_paymentName_value = 0x7f09090c;

    public static int tv_payment_name = 0x7f09090d;

    public static int tv_protocol = 0x7f090922;

    public static int tv_protocol_introduce = 0x7f090923;

    public static int tv_real_name = 0x7f09092a;

    public static int tv_recharge_amount = 0x7f09092c;

    public static int tv_recharge_type = 0x7f09092d;

    public static int tv_request_amt_value = 0x7f090934;

    public static int tv_retry = 0x7f09093f;

    public static int tv_status = 0x7f090958;

    public static int tv_sub_msg = 0x7f09095a;

    public static int tv_subtitle = 0x7f09095e;

    public static int tv_time = 0x7f090967;

    public static int tv_tip = 0x7f090968;

    public static int tv_title = 0x7f09096a;

    public static int tv_type = 0x7f090971;

    public static int vp = 0x7f0909fd;

    public static int vpWithdrawMethod = 0x7f090a01;

    public static int wv_web = 0x7f090a35;

    private id() {}
  }

  public static final class layout {
    public static int activity_fund_detail = 0x7f0c0034;

    public static int activity_fund_recharge = 0x7f0c0035;

    public static int activity_fund_recharge_infoweb = 0x7f0c0036;

    public static int dialog_confirmation_receipt_payment = 0x7f0c007a;

    public static int dialog_confirming_filing_appeal = 0x7f0c007b;

    public static int dialog_fund_detail_date = 0x7f0c0082;

    public static int dialog_payment_confirmation = 0x7f0c0099;

    public static int dialog_recharge_cancel = 0x7f0c009b;

    public static int dialog_upload_payment_receipt = 0x7f0c00a7;

    public static int dialog_withdraw_confirm_risk_bank = 0x7f0c00a9;

    public static int dialog_withdraw_limitation = 0x7f0c00aa;

    public static int fragment_fund_detail = 0x7f0c00c2;

    public static int fragment_fund_recharge = 0x7f0c00c3;

    public static int fragment_generic_withdraw = 0x7f0c00c5;

    public static int fragment_parent_withdraw = 0x7f0c00dc;

    public static int fragment_proxy_withdraw = 0x7f0c00df;

    public static int fragment_recharge_parent = 0x7f0c00e1;

    public static int fragment_rechargeinfo = 0x7f0c00e2;

    public static int fragment_withdraw = 0x7f0c00f4;

    public static int fragment_withdrawinfo = 0x7f0c00f5;

    public static int fund_item_detail = 0x7f0c00f8;

    public static int item_added_crypto_address = 0x7f0c0104;

    public static int item_alipay_address = 0x7f0c0106;

    public static int item_amount = 0x7f0c0107;

    public static int item_balance_list = 0x7f0c010d;

    public static int item_card_list = 0x7f0c0115;

    public static int item_ebpay_list = 0x7f0c0123;

    public static int item_oushen_address = 0x7f0c0163;

    public static int item_paymentinfo_list = 0x7f0c0164;

    public static int item_protocol = 0x7f0c0167;

    public static int item_transfer_detail = 0x7f0c0180;

    public static int item_wechat_address = 0x7f0c0185;

    public static int item_withdraw_tab = 0x7f0c0187;

    public static int layout_c2c_withdraw_info_notification_float = 0x7f0c019a;

    public static int layout_equal_usdt = 0x7f0c01a6;

    public static int layout_error_tips = 0x7f0c01a8;

    public static int layout_usdt_exchange_rate = 0x7f0c01c7;

    public static int layout_withdraw_method = 0x7f0c01c8;

    private layout() {}
  }

  public static final class string {
    public static int hello_blank_fragment = 0x7f110128;

    private string() {}
  }

  public static final class style {
    public static int dialog_bottom_animation = 0x7f120491;

    private style() {}
  }
}
