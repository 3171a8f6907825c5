package cam.android.hp.ab.user.internal;

public final class R {
  private R() {
  }

  public static final class color {
    public static int selector_add_address_tab_title = 2131035146;

    private color() {}
  }

  public static final class drawable {
    public static int baseline_radio_button_checked_24 = 2131165318;

    public static int baseline_radio_button_unchecked_24 = 2131165319;

    public static int bg_profile_mail_container = 2131165365;

    public static int bg_vip_0 = 2131165385;

    public static int bg_vip_1 = 2131165386;

    public static int bg_vip_10 = 2131165387;

    public static int bg_vip_2 = 2131165388;

    public static int bg_vip_3 = 2131165389;

    public static int bg_vip_4 = 2131165390;

    public static int bg_vip_5 = 2131165391;

    public static int bg_vip_6 = 2131165392;

    public static int bg_vip_7 = 2131165393;

    public static int bg_vip_8 = 2131165394;

    public static int bg_vip_9 = 2131165395;

    public static int bg_vip_detail = 2131165396;

    public static int bg_wechat_qr_delete_circle = 2131165397;

    public static int btn_confirm = 2131165415;

    public static int btn_dialog_back = 2131165416;

    public static int btn_unconfirm = 2131165424;

    public static int ic_banlance_detail = 2131165501;

    public static int ic_cash_in = 2131165515;

    public static int ic_cash_out = 2131165516;

    public static int ic_check_in_success = 2131165519;

    public static int ic_long_arrow_right = 2131165611;

    public static int ic_profile_settings_birthday = 2131165670;

    public static int ic_qrcode_upload = 2131165672;

    public static int ic_search = 2131165680;

    public static int ic_vip_check = 2131165811;

    public static int ic_vip_not_check = 2131165812;

    public static int ic_welfare_brand_logo = 2131165818;

    public static int ic_welfare_copy = 2131165819;

    public static int icon_right_dark_only_double_arrow = 2131165923;

    public static int icon_vip_progress_ic = 2131165937;

    public static int icon_vip_right_birthday_gift = 2131165938;

    public static int icon_vip_right_exclusive_activity = 2131165939;

    public static int icon_vip_right_fast_withdrawals = 2131165940;

    public static int icon_vip_right_month_gift = 2131165941;

    public static int icon_vip_right_upgrade_gift = 2131165942;

    public static int input_bg_normal = 2131165968;

    public static int notification_last = 2131166043;

    public static int notification_next = 2131166044;

    public static int profile_banking = 2131166054;

    public static int profile_banner_vip = 2131166055;

    public static int profile_check_in_bg = 2131166056;

    public static int profile_check_now_bg = 2131166057;

    public static int profile_check_pending_bg = 2131166058;

    public static int profile_default_avatar = 2131166059;

    public static int profile_drag_flag = 2131166060;

    public static int profile_mail = 2131166061;

    public static int profile_question = 2131166062;

    public static int profile_setting = 2131166063;

    public static int profile_transaction = 2131166064;

    public static int profile_vip = 2131166065;

    public static int progress_bar_background = 2131166066;

    public static int progress_shape_with_stroke = 2131166067;

    public static int selector_add_address_tab_bg = 2131166071;

    public static int selector_add_bank_card = 2131166072;

    public static int shape_000000_ffffff_r12 = 2131166121;

    public static int shape_settings_item = 2131166303;

    public static int shape_vip_table_header = 2131166319;

    public static int shape_vip_table_last_row = 2131166320;

    public static int shape_wechat_qr_dash_border = 2131166321;

    public static int shape_white_all_r_10 = 2131166324;

    public static int vip_medium_0 = 2131166351;

    public static int vip_medium_1 = 2131166352;

    public static int vip_medium_10 = 2131166353;

    public static int vip_medium_2 = 2131166354;

    public static int vip_medium_3 = 2131166355;

    public static int vip_medium_4 = 2131166356;

    public static int vip_medium_5 = 2131166357;

    public static int vip_medium_6 = 2131166358;

    public static int vip_medium_7 = 2131166359;

    public static int vip_medium_8 = 2131166360;

    public static int vip_medium_9 = 2131166361;

    public static int vip_right_subtract_bg_top = 2131166362;

    public static int vip_right_text_with_left_right = 2131166363;

    public static int vip_small_0 = 2131166364;

    public static int vip_small_1 = 2131166365;

    public static int vip_small_10 = 2131166366;

    public static int vip_small_2 = 2131166367;

    public static int vip_small_3 = 2131166368;

    public static int vip_small_4 = 2131166369;

    public static int vip_small_5 = 2131166370;

    public static int vip_small_6 = 2131166371;

    public static int vip_small_7 = 2131166372;

    public static int vip_small_8 = 2131166373;

    public static int vip_small_9 = 2131166374;

    public static int welfare_copy_button_background = 2131166375;

    public static int welfare_logo_background = 2131166376;

    private drawable() {}
  }

  public static final class id {
    public static int aciVipCurrent = 2131296316;

    public static int aciVipIcon = 2131296317;

    public static int aciVipRight = 2131296318;

    public static int aciVipRightApply = 2131296319;

    public static int actCurrent = 2131296321;

    public static int actDepositTips = 2131296322;

    public static int actUserName = 2131296324;

    public static int actVipDetail = 2131296325;

    public static int actVipMaintainExp = 2131296326;

    public static int actVipRightAmount = 2131296327;

    public static int actVipRightContent = 2131296328;

    public static int actVipRightTitle = 2131296329;

    public static int actVipUpgradeExp = 2131296330;

    public static int bsl_mail = 2131296422;

    public static int bt_logout = 2131296427;

    public static int btn_copy_code = 2131296444;

    public static int btn_copy_url = 2131296445;

    public static int clQrCode = 2131296509;

    public static int clUserInfo = 2131296517;

    public static int cl_content = 2131296525;

    public static int cl_mail_item = 2131296529;

    public static int cl_root = 2131296537;

    public static int cl_wallet = 2131296541;

    public static int cllVipMaintainExp = 2131296546;

    public static int cllVipTitleContainer = 2131296547;

    public static int cllVipUpgradeExp = 2131296548;

    public static int edit_bank = 2131296632;

    public static int etAddress = 2131296645;

    public static int etAliPayAccount = 2131296646;

    public static int etBankOfAccountNumber = 2131296647;

    public static int etBankOfCardHolder = 2131296648;

    public static int etName = 2131296650;

    public static int etOuShenUserId = 2131296651;

    public static int etReMark = 2131296652;

    public static int et_invitation_code = 2131296657;

    public static int flContainer = 2131296690;

    public static int fl_day_night = 2131296728;

    public static int fl_empty = 2131296729;

    public static int fl_payment_address = 2131296732;

    public static int fl_switch_opt = 2131296739;

    public static int fl_tools = 2131296741;

    public static int ilToolbar = 2131296818;

    public static int il_toolbar = 2131296825;

    public static int img_delete = 2131296837;

    public static int img_logo = 2131296840;

    public static int ivAddressDefault = 2131296877;

    public static int ivAvatar = 2131296881;

    public static int ivClose = 2131296903;

    public static int ivCny = 2131296904;

    public static int ivLogo = 2131296958;

    public static int ivNotificationClose = 2131296966;

    public static int ivQrCode = 2131296986;

    public static int ivRefresh = 2131296990;

    public static int ivVip = 2131297032;

    public static int ivWelfareBanner = 2131297035;

    public static int iv_balance_refresh = 2131297043;

    public static int iv_close = 2131297048;

    public static int iv_content = 2131297051;

    public static int iv_logo = 2131297072;

    public static int iv_mail = 2131297073;

    public static int iv_mail_detail_close = 2131297074;

    public static int iv_mail_unread = 2131297075;

    public static int iv_profile_avatar = 2131297091;

    public static int iv_profile_service = 2131297092;

    public static int iv_profile_setting = 2131297093;

    public static int iv_setting_red_dot = 2131297099;

    public static int iv_specialist_logo = 2131297102;

    public static int iv_tool_position = 2131297111;

    public static int iv_version_red_dot = 2131297113;

    public static int iv_vip = 2131297114;

    public static int llCapacityRows = 2131297263;

    public static int llContactCustomerService = 2131297264;

    public static int llContent = 2131297265;

    public static int llDelete = 2131297269;

    public static int llDeposit = 2131297270;

    public static int llEvents = 2131297275;

    public static int llExpAndUpgradeRows = 2131297276;

    public static int llRewardRows = 2131297321;

    public static int llWithdrawal = 2131297347;

    public static int ll_balance = 2131297349;

    public static int ll_cash_in = 2131297354;

    public static int ll_cash_out = 2131297355;

    public static int ll_emtpy = 2131297363;

    public static int ll_tool_position = 2131297391;

    public static int ll_user_info = 2131297392;

    public static int llcProgress = 2131297394;

    public static int main = 2131297412;

    public static int mnv_profile = 2131297446;

    public static int phoneNumberView = 2131297549;

    public static int profile_banner = 2131297562;

    public static int progressContainer = 2131297564;

    public static int pv_new = 2131297577;

    public static int pv_new_confirm = 2131297578;

    public static int pv_old = 2131297579;

    public static int rb_switch_opt = 2131297587;

    public static int rvRightsList = 2131297658;

    public static int rv_list = 2131297667;

    public static int rv_mail = 2131297668;

    public static int rv_profile_mail = 2131297673;

    public static int rv_tabs = 2131297680;

    public static int rv_tool_position = 2131297681;

    public static int rv_welfare_specialists = 2131297684;

    public static int space = 2131297759;

    public static int srl_mail = 2131297786;

    public static int statusBarPlaceholder = 2131297799;

    public static int statusView = 2131297801;

    public static int statusViewLayout = 2131297802;

    public static int status_bar = 2131297803;

    public static int status_view = 2131297805;

    public static int status_view_layout = 2131297806;

    public static int text_birthday = 2131297886;

    public static int text_invitation_code = 2131297894;

    public static int text_password = 2131297904;

    public static int text_phone_name = 2131297905;

    public static int text_register_date = 2131297907;

    public static int text_reset_password = 2131297909;

    public static int text_user_name = 2131297916;

    public static int title = 2131297926;

    public static int tvAddress = 2131297955;

    public static int tvBankAccount = 2131297979;

    public static int tvBankCardNumber = 2131297980;

    public static int tvCancel = 2131298014;

    public static int tvConfirm = 2131298036;

    public static int tvContactCustomerService = 2131298039;

    public static int tvLogin = 2131298170;

    public static int tvMessage = 2131298185;

    public static int tvMoneyAmount = 2131298187;

    public static int tvName = 2131298197;

    public static int tvNotificationLast = 2131298205;

    public static int tvNotificationNext = 2131298206;

    public static int tvProgress = 2131298228;

    public static int tvService = 2131298282;

    public static int tvTitle = 2131298343;

    public static int tvUserName = 2131298352;

    public static int tvWelcome = 2131298369;

    public static int tv_add = 2131298405;

    public static int tv_app_version = 2131298409;

    public static int tv_banner_vip_action = 2131298417;

    public static int tv_cancel = 2131298448;

    public static int tv_confirm = 2131298454;

    public static int tv_day_night = 2131298468;

    public static int tv_download_url = 2131298470;

    public static int tv_mail_time = 2131298528;

    public static int tv_mail_title = 2131298529;

    public static int tv_mail_view_more = 2131298530;

    public static int tv_no_more = 2131298548;

    public static int tv_notification_time = 2131298561;

    public static int tv_notification_title = 2131298562;

    public static int tv_profile_mail = 2131298590;

    public static int tv_promotion_time = 2131298592;

    public static int tv_protocol = 2131298594;

    public static int tv_specialist_code = 2131298641;

    public static int tv_submit = 2131298653;

    public static int tv_tab_label = 2131298657;

    public static int tv_tips = 2131298665;

    public static int tv_tool_position = 2131298667;

    public static int tv_user_balance = 2131298683;

    public static int tv_user_name = 2131298684;

    public static int tv_welfare_contact = 2131298689;

    public static int txt_bank_name = 2131298702;

    public static int verifyCodeView = 2131298754;

    public static int viewWithdrawRedDot = 2131298793;

    public static int view_day_night = 2131298798;

    public static int view_tail_blank = 2131298803;

    public static int vpNotifications = 2131298815;

    public static int vpVips = 2131298816;

    public static int vp_address_list = 2131298818;

    public static int wvRule = 2131298866;

    public static int wv_content = 2131298867;

    public static int wv_mail_content = 2131298868;

    private id() {}
  }

  public static final class layout {
    public static int activity_add_address = 2131492909;

    public static int activity_address = 2131492910;

    public static int activity_profile_mail = 2131492929;

    public static int activity_profile_settings = 2131492930;

    public static int activity_vip_profile = 2131492938;

    public static int activity_vipactivity = 2131492939;

    public static int activity_welfare_specialist = 2131492940;

    public static int dialog_choose_bank = 2131492980;

    public static int dialog_choose_crypto_protocol = 2131492981;

    public static int dialog_confirm_risk_bank = 2131492985;

    public static int dialog_invitation_code = 2131493004;

    public static int dialog_notification = 2131493015;

    public static int dialog_request_default_address = 2131493021;

    public static int dialog_reset_password = 2131493022;

    public static int dialog_update_telephone = 2131493030;

    public static int dialog_welfare_special = 2131493032;

    public static int fragment_address_list = 2131493040;

    public static int fragment_header = 2131493064;

    public static int fragment_notification = 2131493082;

    public static int fragment_profile = 2131493085;

    public static int fragment_v_i_p_detail = 2131493106;

    public static int fragment_v_i_p_info = 2131493107;

    public static int item_address_list = 2131493125;

    public static int item_choose_bank = 2131493146;

    public static int item_choose_crypto_protocol = 2131493147;

    public static int item_vip_exp_info = 2131493251;

    public static int item_vip_right = 2131493252;

    public static int item_welfare_specialist = 2131493254;

    public static int item_withdrawal_address_tab = 2131493256;

    public static int layout_c2c_withdraw_notification_mine_float = 2131493275;

    public static int profile_dialog_mail_detail = 2131493414;

    public static int profile_dialog_mail_detail2 = 2131493415;

    public static int profile_item_mail = 2131493416;

    public static int profile_item_mail2 = 2131493417;

    public static int profile_item_tool_position = 2131493418;

    public static int profile_view_notification_mail = 2131493419;

    public static int profile_view_notification_mail2 = 2131493420;

    public static int user_layout_confirm_bank_card = 2131493452;

    private layout() {}
  }

  public static final class style {
    public static int dialog_bottom_animation = 2131887249;

    private style() {}
  }
}
