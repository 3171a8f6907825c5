package cam.android.hp.ab.history.internal;

public final class R {

  private R() {}

  public static final class color {
    private color() {}

    public static int history_tab_text_selector = 2131034468;
  }

  public static final class dimen {
    private dimen() {}

    public static int unsettlement_count_height = 2131101029;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_bet_amount = 2131165324;

    public static int bg_draw = 2131165336;

    public static int bg_fail = 2131165339;

    public static int bg_lose = 2131165359;

    public static int bg_win = 2131165400;

    public static int custom_cursor = 2131165447;

    public static int design_item_radius12_rt15 = 2131165454;

    public static int design_primary_image_game = 2131165457;

    public static int ic_odds_minus = 2131165649;

    public static int ic_odds_plus = 2131165650;

    public static int ic_pre_settle_back = 2131165667;

    public static int ic_pre_settle_setting = 2131165668;

    public static int ic_share_reserve = 2131165727;

    public static int ic_sports_bet_number_copy = 2131165765;

    public static int icon_arrow = 2131165841;

    public static int icon_bet_fail = 2131165846;

    public static int icon_bet_processing = 2131165847;

    public static int icon_bet_remove = 2131165848;

    public static int icon_bet_success = 2131165849;

    public static int icon_blue_order_badminton = 2131165850;

    public static int icon_blue_order_baseball = 2131165851;

    public static int icon_blue_order_basketball = 2131165852;

    public static int icon_blue_order_beach_volleyball = 2131165853;

    public static int icon_blue_order_boxing = 2131165854;

    public static int icon_blue_order_esport = 2131165855;

    public static int icon_blue_order_handball = 2131165856;

    public static int icon_blue_order_ice_hockey = 2131165857;

    public static int icon_blue_order_other = 2131165858;

    public static int icon_blue_order_ruby = 2131165859;

    public static int icon_blue_order_snooker = 2131165860;

    public static int icon_blue_order_table_tennis = 2131165861;

    public static int icon_blue_order_tennis = 2131165862;

    public static int icon_blue_order_volleyball = 2131165863;

    public static int icon_blue_sport_soccer = 2131165864;

    public static int icon_cancel_flag = 2131165865;

    public static int icon_copy = 2131165870;

    public static int icon_error_flag = 2131165873;

    public static int icon_expand = 2131165874;

    public static int icon_keyboard_close = 2131165886;

    public static int icon_keyboard_delete = 2131165887;

    public static int icon_no_result = 2131165894;

    public static int icon_odds_up = 2131165895;

    public static int icon_order_cancel = 2131165897;

    public static int icon_order_champion = 2131165898;

    public static int icon_order_combo = 2131165899;

    public static int icon_order_confirm = 2131165900;

    public static int icon_order_confrim_ing = 2131165901;

    public static int icon_order_created = 2131165902;

    public static int icon_order_dialog_close = 2131165903;

    public static int icon_order_settle = 2131165904;

    public static int icon_placeholder_cancel = 2131165905;

    public static int icon_placeholder_draw = 2131165906;

    public static int icon_placeholder_lose = 2131165907;

    public static int icon_placeholder_pending = 2131165908;

    public static int icon_placeholder_win = 2131165909;

    public static int icon_reserved = 2131165915;

    public static int icon_result_cancel = 2131165916;

    public static int icon_result_equal = 2131165917;

    public static int icon_result_half_lose = 2131165918;

    public static int icon_result_half_win = 2131165919;

    public static int icon_result_lose = 2131165920;

    public static int icon_result_no = 2131165921;

    public static int icon_result_win = 2131165922;

    public static int image_share_left = 2131165952;

    public static int order_confirm_selector = 2131166051;

    public static int order_gray200_radius40 = 2131166052;

    public static int shape_14da0000_r4 = 2131166163;

    public static int shape_circle_bg_reserve = 2131166203;

    public static int shape_circle_bg_with_stroke = 2131166204;

    public static int shape_eef1f5_1f1f2b_r16 = 2131166208;

    public static int shape_r4_stroke_14000000_14ffffff_w1 = 2131166299;

    public static int shape_share_bottom_join_us_background = 2131166304;

    public static int shape_sports_bet_slip_tab_item_background = 2131166307;

    public static int shape_sports_bet_slip_tab_item_background_selected = 2131166308;

    public static int shape_sports_bet_slip_tab_item_background_selector = 2131166309;
  }

  public static final class id {
    private id() {}

    public static int acbBetOrderShare = 2131296281;

    public static int actNotice = 2131296323;

    public static int barrier_odds = 2131296393;

    public static int barrier_top = 2131296394;

    public static int betInfo = 2131296404;

    public static int bgMain = 2131296405;

    public static int bikbv_combine_input = 2131296409;

    public static int bikbv_combine_item = 2131296410;

    public static int bikbv_item = 2131296411;

    public static int bt_close = 2131296425;

    public static int bt_confirm = 2131296426;

    public static int btnClean = 2131296430;

    public static int btnSeries = 2131296435;

    public static int btn_cancel = 2131296438;

    public static int btn_cancel_reserve = 2131296439;

    public static int btn_confirm = 2131296443;

    public static int btn_end_date = 2131296446;

    public static int btn_modify = 2131296448;

    public static int btn_retry = 2131296450;

    public static int btn_seven_day = 2131296452;

    public static int btn_start_date = 2131296453;

    public static int btn_today = 2131296454;

    public static int btn_yesterday = 2131296456;

    public static int clCxt = 2131296498;

    public static int clInput = 2131296499;

    public static int clSummary = 2131296512;

    public static int cl_bet_result = 2131296520;

    public static int cl_bet_result_state = 2131296521;

    public static int cl_can_win = 2131296522;

    public static int cl_content = 2131296525;

    public static int cl_option = 2131296531;

    public static int cl_place_bet_keyboard = 2131296533;

    public static int cl_root = 2131296537;

    public static int cl_single_total_result = 2131296538;

    public static int container = 2131296558;

    public static int divider = 2131296609;

    public static int et_input_amount = 2131296656;

    public static int et_reserve_amount = 2131296661;

    public static int et_reserve_odds = 2131296662;

    public static int ffBet = 2131296670;

    public static int flBet = 2131296685;

    public static int flLoading = 2131296705;

    public static int flRefresh = 2131296713;

    public static int fl_content = 2131296727;

    public static int fl_pre_settle_type = 2131296733;

    public static int fl_remain_cashout_count = 2131296734;

    public static int fl_reserve_btn = 2131296735;

    public static int fl_return_count = 2131296736;

    public static int fl_top = 2131296742;

    public static int fl_type = 2131296743;

    public static int flow = 2131296748;

    public static int fragmentContainer = 2131296752;

    public static int fragment_container = 2131296753;

    public static int gl_can_win = 2131296762;

    public static int group = 2131296768;

    public static int guideline_center = 2131296779;

    public static int ilToolbar = 2131296818;

    public static int il_empty = 2131296822;

    public static int il_pre_settle_details = 2131296824;

    public static int il_toolbar = 2131296825;

    public static int image_result = 2131296834;

    public static int img_arrow_right = 2131296835;

    public static int img_copy = 2131296836;

    public static int img_game = 2131296838;

    public static int img_game_logo = 2131296839;

    public static int img_place_holder = 2131296842;

    public static int img_refresh = 2131296843;

    public static int indicator_failed = 2131296858;

    public static int indicator_in_progress = 2131296859;

    public static int iv = 2131296875;

    public static int ivBetAmountInfo = 2131296896;

    public static int ivClose = 2131296903;

    public static int ivEndDate = 2131296916;

    public static int ivRefresh = 2131296990;

    public static int ivSportType = 2131297010;

    public static int ivStartDate = 2131297011;

    public static int ivStatus = 2131297013;

    public static int ivSwitchCustomer = 2131297018;

    public static int iv_bet_cancel = 2131297044;

    public static int iv_bet_state_flag = 2131297046;

    public static int iv_close = 2131297048;

    public static int iv_error = 2131297053;

    public static int iv_expand = 2131297054;

    public static int iv_loading = 2131297071;

    public static int iv_odds_change_flag = 2131297078;

    public static int iv_odds_minus = 2131297079;

    public static int iv_odds_plus = 2131297080;

    public static int iv_place_bet_delete = 2131297083;

    public static int iv_pre_setting_red_dot = 2131297088;

    public static int iv_pre_settle_settings = 2131297089;

    public static int iv_register_success_flag = 2131297095;

    public static int iv_service = 2131297098;

    public static int iv_settle_cancel = 2131297100;

    public static int l_arrow_1 = 2131297135;

    public static int l_arrow_2 = 2131297136;

    public static int l_arrow_line_1 = 2131297137;

    public static int l_arrow_line_2 = 2131297138;

    public static int l_center = 2131297139;

    public static int l_divider = 2131297140;

    public static int layoutCount = 2131297163;

    public static int layout_container = 2131297200;

    public static int layout_multiple_info = 2131297204;

    public static int layout_total = 2131297210;

    public static int llBattleNScore = 2131297253;

    public static int llBattleTeams = 2131297254;

    public static int llBet = 2131297255;

    public static int llGameOdds = 2131297283;

    public static int llMarqueeView = 2131297301;

    public static int llMatchInfo = 2131297302;

    public static int ll_all = 2131297348;

    public static int ll_bet_amount = 2131297350;

    public static int ll_bet_input_container = 2131297351;

    public static int ll_bet_input_title = 2131297352;

    public static int ll_bet_range = 2131297353;

    public static int ll_cash_out = 2131297355;

    public static int ll_copy_bet_number = 2131297358;

    public static int ll_count = 2131297359;

    public static int ll_date_select = 2131297361;

    public static int ll_empty = 2131297362;

    public static int ll_failed = 2131297365;

    public static int ll_in_progress = 2131297370;

    public static int ll_part_content = 2131297376;

    public static int ll_place_bet_content = 2131297377;

    public static int ll_pre_settle_setting = 2131297379;

    public static int ll_reserve_amount = 2131297382;

    public static int ll_reserve_bet_container = 2131297383;

    public static int ll_reserve_content_v2 = 2131297384;

    public static int ll_reserve_tab = 2131297385;

    public static int ll_result = 2131297386;

    public static int ll_root = 2131297387;

    public static int ll_tab = 2131297390;

    public static int llc_bet_error = 2131297395;

    public static int magic_indicator = 2131297411;

    public static int marqueeView = 2131297414;

    public static int pbiv_bet_item = 2131297545;

    public static int pbiv_series_place_bet = 2131297546;

    public static int psv_single_bet = 2131297571;

    public static int recyclerView = 2131297591;

    public static int recycler_view = 2131297600;

    public static int rvDetail = 2131297640;

    public static int rvEvents = 2131297643;

    public static int rvOdds = 2131297654;

    public static int rv_bets = 2131297662;

    public static int rv_card = 2131297663;

    public static int rv_content_menu = 2131297664;

    public static int rv_order = 2131297670;

    public static int rv_place_bet = 2131297672;

    public static int rv_series_combines = 2131297677;

    public static int rv_single_place_bet = 2131297678;

    public static int rv_unified = 2131297682;

    public static int seekbar_part_bet_amount = 2131297708;

    public static int seekbar_reserve_bet_amount = 2131297709;

    public static int seekbar_reserve_return_amount = 2131297710;

    public static int sl_keyboard_close = 2131297726;

    public static int sl_keyboard_decimal_point = 2131297727;

    public static int sl_keyboard_decimal_zero_zero = 2131297728;

    public static int sl_keyboard_delete = 2131297729;

    public static int sl_keyboard_eight = 2131297730;

    public static int sl_keyboard_five = 2131297731;

    public static int sl_keyboard_four = 2131297732;

    public static int sl_keyboard_max = 2131297733;

    public static int sl_keyboard_nine = 2131297734;

    public static int sl_keyboard_one = 2131297735;

    public static int sl_keyboard_one_zero = 2131297736;

    public static int sl_keyboard_seven = 2131297737;

    public static int sl_keyboard_six = 2131297738;

    public static int sl_keyboard_three = 2131297739;

    public static int sl_keyboard_two = 2131297740;

    public static int smartRefreshLayout = 2131297742;

    public static int smart_refresh_layout = 2131297745;

    public static int srl = 2131297780;

    public static int stateView = 2131297794;

    public static int statusBarPlaceholder = 2131297799;

    public static int statusView = 2131297801;

    public static int status_bar_placeholder = 2131297804;

    public static int status_view = 2131297805;

    public static int textBetAmount = 2131297864;

    public static int textBetAmountValue = 2131297865;

    public static int textBetOdd = 2131297866;

    public static int textMagnificent = 2131297868;

    public static int textMatchTeam = 2131297869;

    public static int textMaxWinAmount = 2131297870;

    public static int textResultValue = 2131297871;

    public static int textValidBetAmount = 2131297876;

    public static int text_bet = 2131297881;

    public static int text_bet_amount = 2131297882;

    public static int text_bet_number = 2131297883;

    public static int text_bet_type = 2131297884;

    public static int text_handicap = 2131297890;

    public static int text_match = 2131297899;

    public static int text_reserve_odds = 2131297908;

    public static int text_result = 2131297910;

    public static int text_state = 2131297912;

    public static int text_total = 2131297914;

    public static int text_total_value = 2131297915;

    public static int tsb_choose_amount = 2131297952;

    public static int tvBet = 2131297991;

    public static int tvBetAmount = 2131297992;

    public static int tvBetAmtDesc = 2131297993;

    public static int tvBetAmtValue = 2131297994;

    public static int tvBetMultiType = 2131297999;

    public static int tvBetNormalAmount = 2131298000;

    public static int tvBetResult = 2131298007;

    public static int tvBetTime = 2131298008;

    public static int tvCashoutAmount = 2131298015;

    public static int tvCashoutReturn = 2131298016;

    public static int tvClock = 2131298023;

    public static int tvContent = 2131298041;

    public static int tvDate = 2131298051;

    public static int tvDateDisplay = 2131298052;

    public static int tvDaySelect = 2131298055;

    public static int tvEndDate = 2131298069;

    public static int tvLimit = 2131298162;

    public static int tvMatchTime = 2131298183;

    public static int tvMoney = 2131298186;

    public static int tvMoneyAmount = 2131298187;

    public static int tvName = 2131298197;

    public static int tvOriginBetAmount = 2131298211;

    public static int tvRemainCashoutCount = 2131298246;

    public static int tvReserveTime = 2131298250;

    public static int tvReturnAmount = 2131298253;

    public static int tvReturnBetAmount = 2131298254;

    public static int tvReturnCount = 2131298255;

    public static int tvScore = 2131298270;

    public static int tvStartDate = 2131298295;

    public static int tvState = 2131298297;

    public static int tvStatus = 2131298299;

    public static int tvTime = 2131298333;

    public static int tvTitle = 2131298343;

    public static int tvType = 2131298351;

    public static int tvValue = 2131298356;

    public static int tv_amount = 2131298406;

    public static int tv_bet = 2131298418;

    public static int tv_bet_amount = 2131298419;

    public static int tv_bet_amount_label = 2131298420;

    public static int tv_bet_amount_title = 2131298421;

    public static int tv_bet_confirm = 2131298422;

    public static int tv_bet_continue = 2131298423;

    public static int tv_bet_error = 2131298424;

    public static int tv_bet_match_pair = 2131298425;

    public static int tv_bet_name = 2131298426;

    public static int tv_bet_normal_amount_label = 2131298427;

    public static int tv_bet_odds = 2131298429;

    public static int tv_bet_odds_title = 2131298430;

    public static int tv_bet_order = 2131298431;

    public static int tv_bet_refund_amount = 2131298432;

    public static int tv_bet_refund_title = 2131298433;

    public static int tv_bet_result_amount = 2131298434;

    public static int tv_bet_result_amount_label = 2131298435;

    public static int tv_bet_result_odds = 2131298436;

    public static int tv_bet_result_odds_label = 2131298437;

    public static int tv_bet_result_win_amount = 2131298438;

    public static int tv_bet_result_win_label = 2131298439;

    public static int tv_bet_series = 2131298440;

    public static int tv_bet_state = 2131298441;

    public static int tv_blane_amount = 2131298442;

    public static int tv_blane_title = 2131298443;

    public static int tv_book_order_badge = 2131298445;

    public static int tv_can_win_amount = 2131298446;

    public static int tv_can_win_amount_title = 2131298447;

    public static int tv_cancel = 2131298448;

    public static int tv_choose_amount_cancel = 2131298452;

    public static int tv_choose_amount_title = 2131298453;

    public static int tv_confirm = 2131298454;

    public static int tv_confirm_part_pre_settle = 2131298455;

    public static int tv_custom_time = 2131298463;

    public static int tv_custom_time_hint = 2131298464;

    public static int tv_failed = 2131298478;

    public static int tv_in_progress = 2131298509;

    public static int tv_keyboard_close = 2131298511;

    public static int tv_keyboard_decimal_point = 2131298512;

    public static int tv_keyboard_delete1 = 2131298513;

    public static int tv_keyboard_eight = 2131298514;

    public static int tv_keyboard_five = 2131298515;

    public static int tv_keyboard_four = 2131298516;

    public static int tv_keyboard_nine = 2131298517;

    public static int tv_keyboard_one = 2131298518;

    public static int tv_keyboard_one_zero = 2131298519;

    public static int tv_keyboard_one_zero_zero = 2131298520;

    public static int tv_keyboard_seven = 2131298521;

    public static int tv_keyboard_six = 2131298522;

    public static int tv_keyboard_three = 2131298523;

    public static int tv_keyboard_two = 2131298524;

    public static int tv_left_odds = 2131298525;

    public static int tv_left_text = 2131298526;

    public static int tv_msg = 2131298542;

    public static int tv_origin_bet_amount_label = 2131298567;

    public static int tv_part_pre_settle_title = 2131298570;

    public static int tv_place_bet_market_type = 2131298576;

    public static int tv_post_order = 2131298581;

    public static int tv_post_order_limit = 2131298582;

    public static int tv_post_order_limit_2 = 2131298583;

    public static int tv_pre_settle_all_amount = 2131298584;

    public static int tv_pre_settle_cancel = 2131298585;

    public static int tv_pre_settle_confirm = 2131298586;

    public static int tv_register_success_hint = 2131298608;

    public static int tv_register_success_title = 2131298609;

    public static int tv_reserve = 2131298613;

    public static int tv_reserve_badge = 2131298614;

    public static int tv_reserve_bet_amount = 2131298615;

    public static int tv_reserve_cancel = 2131298616;

    public static int tv_reserve_confirm = 2131298617;

    public static int tv_reserve_edit = 2131298618;

    public static int tv_reserve_limit = 2131298619;

    public static int tv_reserve_odds_label = 2131298620;

    public static int tv_reserve_return_amount = 2131298621;

    public static int tv_reserve_total_amount = 2131298622;

    public static int tv_score = 2131298629;

    public static int tv_settle = 2131298636;

    public static int tv_sub_msg = 2131298650;

    public static int tv_tab_title = 2131298658;

    public static int tv_total_bet_amount = 2131298669;

    public static int tv_total_bet_amount_title = 2131298670;

    public static int tv_type_part = 2131298674;

    public static int tv_type_reserve = 2131298675;

    public static int tv_understand = 2131298676;

    public static int tv_unsettle = 2131298677;

    public static int txtAmountValue = 2131298694;

    public static int txtBetValue = 2131298695;

    public static int txtBetValue2 = 2131298696;

    public static int txtProfit = 2131298697;

    public static int txtSpendingValue = 2131298698;

    public static int txtSummary = 2131298699;

    public static int txt_amount = 2131298700;

    public static int txt_bet_count = 2131298703;

    public static int txt_board_game = 2131298704;

    public static int txt_handicap = 2131298705;

    public static int txt_league = 2131298706;

    public static int txt_order_amount = 2131298707;

    public static int txt_order_number = 2131298708;

    public static int txt_sport_name = 2131298711;

    public static int txt_start_time = 2131298712;

    public static int txt_summary = 2131298713;

    public static int txt_teams = 2131298714;

    public static int txt_time = 2131298715;

    public static int vPanel = 2131298750;

    public static int vTitle = 2131298751;

    public static int view_bottom_border = 2131298796;

    public static int view_click = 2131298797;

    public static int view_pager = 2131298801;

    public static int view_top_border = 2131298804;

    public static int vp = 2131298813;
  }

  public static final class layout {
    private layout() {}

    public static int activity_sports_announcement_list = 2131492934;

    public static int activity_sports_bet_slip_list = 2131492935;

    public static int dialog_cancel_reserve = 2131492975;

    public static int dialog_pre_settle_success = 2131493018;

    public static int dialog_select_post_order = 2131493023;

    public static int dialog_settled_date = 2131493027;

    public static int fragment_game_history = 2131493060;

    public static int fragment_history = 2131493065;

    public static int fragment_sports_announcement_list = 2131493099;

    public static int fragment_sports_bet_record_list = 2131493100;

    public static int fragment_sports_bet_slip_reserve = 2131493101;

    public static int fragment_sports_bet_slip_settled_list = 2131493102;

    public static int fragment_sports_bet_slip_unsettled = 2131493103;

    public static int history_ingame = 2131493114;

    public static int item_bet_order = 2131493135;

    public static int item_bet_order_detail = 2131493136;

    public static int item_bet_slip_multiple_base = 2131493137;

    public static int item_history_bet = 2131493167;

    public static int item_order_sport_detail = 2131493218;

    public static int item_pre_settle_details = 2131493222;

    public static int item_reserve_bet_failed = 2131493227;

    public static int item_reserve_bet_in_progress = 2131493228;

    public static int item_reserve_bet_info = 2131493229;

    public static int item_settlement_bet_slip_multiple = 2131493230;

    public static int item_settlement_bet_slip_single = 2131493231;

    public static int item_sport_announcement = 2131493234;

    public static int item_unsettlement_bet_slip_multiple = 2131493249;

    public static int item_unsettlement_bet_slip_single = 2131493250;

    public static int layout_error_tips = 2131493288;

    public static int layout_history_tab = 2131493295;

    public static int layout_load_end = 2131493298;

    public static int layout_no_more_data = 2131493309;

    public static int order_dialog_confirm_bet_item = 2131493392;

    public static int order_dialog_confirm_series_bet_item = 2131493393;

    public static int order_dialog_place_bet_parentt = 2131493394;

    public static int order_dialog_pre_settle_simple = 2131493395;

    public static int order_dialog_series_bet_confirm = 2131493396;

    public static int order_dialog_single_bet_confirm = 2131493397;

    public static int order_fragment_series_place_bet = 2131493398;

    public static int order_fragment_single_place_bet = 2131493399;

    public static int order_ic_reserve_value = 2131493400;

    public static int order_ic_settlement_value = 2131493401;

    public static int order_ic_unsettlement_value = 2131493402;

    public static int order_item_series_combine = 2131493403;

    public static int order_item_series_odds_confirm = 2131493404;

    public static int order_item_series_place_bet = 2131493405;

    public static int order_view_place_bet_item = 2131493406;

    public static int order_view_place_bet_keyboard = 2131493407;

    public static int order_view_pre_settle_v2 = 2131493408;

    public static int popupwindow_valid_bets_amount = 2131493413;

    public static int view_ingame_title = 2131493457;
  }

  public static final class string {
    private string() {}

    public static int share_settlement_to_friend = 2131821096;
  }

  public static final class style {
    private style() {}

    public static int dialog_bottom_animation = 2131887249;
  }
}
