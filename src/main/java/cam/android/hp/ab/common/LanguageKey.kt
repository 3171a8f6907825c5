/*
 * Resolves display text from string keys through LanguageHelper, offered both as an extension on
 * the key and as a plain function, while LanguageKey gathers the keys as compile-time constants
 * grouped under headings. Callers pass a LanguageKey constant, and its value, not its name, is the
 * key handed to LanguageHelper.getText. Several constants share one value and many values differ
 * from their names, so the text shown depends only on the string. Because const values are inlined
 * into callers at compile time, a changed value reaches other modules only once they are
 * recompiled.
 */
package cam.android.hp.ab.common

import cam.android.hp.language.LanguageHelper

/**
 * 获取多语言文案
 */
fun String.getLanguageText(): String {
    // The receiver string is the key. This extension compiles to a static method taking one String
    // in the same file class as the plain function below, so that function carries a JvmName to
    // keep the two JVM signatures apart.
    return LanguageHelper.getText(this)
}

/** The function form of String.getLanguageText, for callers that pass the key. */
@JvmName("getLanguageTextOf")
fun getLanguageText(key: String): String = LanguageHelper.getText(key)

/**
 * Grouping headings here are comments only; nothing at run time links keys in the same group, and
 * a key's position has no effect on lookup.
 */
object LanguageKey {
    // REGISTER and TEXT_REGISTER both hold text_register, and LOGIN and TEXT_LOGIN both hold
    // text_login, so each pair fetches one text and editing either value splits it.
    const val REGISTER = "text_register"
    const val LOGIN = "text_login"
    const val TEXT_REGISTER = "text_register"
    const val TEXT_LOGIN = "text_login"
    const val TEXT_ALL_GAME = "text_all_game"
    const val TEXT_PASTE = "text_paste"

    //Common
    const val CLOSE = "close"
    // NO_DATA, EMPTY_NO_DATA, ORDER_EMPTY_NO_DATA and NO_MORE_DATA hold four different values, so
    // each can carry its own wording.
    const val NO_DATA = "no_data"
    const val LOADING = "loading"
    const val CANCEL = "cancel"
    const val SEARCH = "search"
    const val CONFIRM = "confirm"
    const val HELLO = "hello"
    const val RECORDS = "records"
    const val BET = "bet"
    const val WIN = "win"
    // HALF_WIN holds half_win while HALF_LOSE holds halflose; values follow no single spelling
    // rule, so a key cannot be rebuilt from its constant name and callers should pass the
    // constant.
    const val HALF_WIN = "half_win"
    const val LOSE = "lose"
    const val HALF_LOSE = "halflose"
    const val REFUNDED = "refunded"
    const val WAIT_FOR_LOADING = "wait_for_loading"
    const val COMMON_LOGIN_FAIL = "common_login_fail"
    const val COMMON_WALLET = "common_wallet"
    const val COMMON_COMPLETED = "common_completed"
    const val ABOUT_TO_START = "about_to_start"
    const val BACK_TO_TOP = "back_to_top"
    const val CHANGE = "change"
    const val DELETE = "delete"
    const val HANDICAP = "handicap"
    const val HELP_CENTER = "help_center"
    const val INVERT_SELECTION = "invert_selection"
    const val I_SEE = "i_see"
    const val I_UNDERSTOOD = "i_understood"
    const val NO_RECORDS = "no_records"
    const val OPTIONS = "options"
    const val SELECTION_HINT = "selection_hint"
    const val SELECT_ALL = "select_all"
    const val SELECT_LINK = "select_link"
    const val SETTLEMENT = "settlement"
    const val UNSETTLEMENT = "unsettlement"
    const val TOTAL = "total"
    const val VIP_CENTER = "vip_center"
    // sportName is the only lower-camel constant in this group; its value sport_name is an
    // ordinary key.
    const val sportName = "sport_name"

    // App state
    const val APP_EXIT_HINT = "app_exit_hint"
    // The IP-limit and maintenance entries split one message into title, describe and a third
    // part, each fetched by its own key.
    const val APP_IP_LIMIT_DESCRIBE = "app_ip_limit_describe"
    const val APP_IP_LIMIT_IP = "app_ip_limit_ip"
    const val APP_IP_LIMIT_TITLE = "app_ip_limit_title"
    const val APP_MAINTENANCE_DESCRIBE = "app_maintenance_describe"
    const val APP_MAINTENANCE_TIME = "app_maintenance_time"
    const val APP_MAINTENANCE_TITLE = "app_maintenance_title"
    const val BEHAVIOR_VALIDATION_LOAD_FAILED = "behavior_validation_load_failed"

    // Register
    const val LOGIN_PASSWORD = "login_password"

    // Head Title
    const val MAIN_HOME_PAGE = "main_home_page"
    // MAIN_PROFILE and MAIN_MINE are separate keys, as are MAIN_PROMO here and MAIN_PROMOTION
    // further down.
    const val MAIN_ORDER = "main_order"
    const val MAIN_PROMO = "main_promo"
    const val MAIN_PROFILE = "main_profile"
    const val MAIN_MINE = "main_mine"
    // APP_UPDATE_TITLE sits among the tab keys; the rest of the update keys come under app_update
    // below.
    const val APP_UPDATE_TITLE = "app_update_title"

    // Navigation
    const val NAVIGATION_WELCOME_TO_AB77 = "navigation_welcome_to_ab77"

    // Check In Bonus
    const val CHECK_IN_BONUS = "check_in_bonus"
    // These check-in keys are separate from the ME_DAILY_CHECKIN keys in the wallet group.
    const val CHECK_IN_DAY = "check_in_day"
    const val CHECK_IN_SUCCESS = "check_in_success"

    // HISTORY
    const val HISTORY_NEW = "history_new"

    //empty
    const val EMPTY_RELOAD_TITLE = "empty_reload_title"
    // Names and values diverge here: EMPTY_NO_DATA holds empty_no_data_describe and LOAD_FAILED
    // holds empty_load_faile_describe, while load_failed itself belongs to LOAD_LOAD_FAILED in the
    // refresh group.
    const val EMPTY_NO_DATA = "empty_no_data_describe"
    const val LOAD_FAILED = "empty_load_faile_describe"
    const val EMPTY_NETWORK_ERROR_DESCRIBE = "empty_network_error_describe"
    const val TOKEN_IS_EMPTY = "token_is_empty"
    const val EMPTY_ALERT_NO_NETWORK = "empty_alert_no_network"

    //load more
    const val LOAD_MORE_LOADING = "load_more_loading"
    // These load-more keys and the SRL_FOOTER keys further down are two separate sets for similar
    // states; changing one set leaves the other's text as it was.
    const val LOAD_MORE_LOADING_NEXT_PAGE = "load_more_loading_next_page"
    const val LOAD_MORE_CLICK_TO_LOAD_NEXT_PAGE = "load_more_click_to_load_next_page"
    const val LOAD_MORE_LOAD_END = "load_more_load_end"
    const val LOAD_MORE_LOAD_FAILED = "load_more_load_failed"
    const val LOAD_MORE_LOAD_COMPLETE = "load_more_load_complete"

    //refresh
    const val REFRESH_PULL_DOWN_TO_PREVIOUS_PAGE = "refresh_pull_down_to_previous_page"
    // REFRESH_FAILED, LOAD_LOAD_FAILED and LOAD_MORE_LOAD_FAILED are three different values, so
    // each failure text is fetched separately.
    const val REFRESH_SUCCESS = "refresh_success"
    const val REFRESH_FAILED = "refresh_failed"
    const val REFRESHING = "refreshing"
    const val LOAD_LOAD_FAILED = "load_failed"
    const val LOAD_SUCCESS= "load_success"
    // The pull and release keys cover states that the SRL_HEADER and SRL_FOOTER keys also name,
    // but with different values.
    const val PULL_DOWN_TO_REFRESH= "pull_down_to_refresh"
    const val RELEASE_TO_REFRESH= "release_to_refresh"
    const val PULL_UP_TO_LOAD_MORE= "pull_up_to_load_more"
    const val RELEASE_TO_LOAD_MORE= "release_to_load_more"
    const val NO_MORE_DATA= "no_more_data"

    //app_update
    const val APP_UPDATE_NOTICE = "app_update_notice"
    // The update keys come in parallel sets: UPGRADE_NOW and UPGRADE_LATER hold
    // app_update_button_confirm and app_update_button_cancel, while UPDATE_NOW and UPDATE_LATER
    // hold update_now and update_later, so the same choice can be worded two ways.
    const val APP_UPDATE_VERSION_UPDATING = "app_update_version_updating"
    const val APP_UPDATE_UPDATING = "app_update_updating"
    const val APP_UPDATE_DOWNLOADING = "app_update_downloading"
    const val APP_UPDATE_DOWNLOAD_PROCESS = "app_update_download_process"
    const val APP_UPDATE_SERVICE_RUNNING = "app_update_service_running"
    const val APP_UPDATE_FINISHED = "app_update_finished"
    const val APP_UPDATE_IN_BROWSER = "app_update_in_browser"
    const val APP_UPDATE_DOWNLOAD_FAIL_RETRY = "app_update_download_fail_retry"
    // APP_UPDATE_SILENT_DOWNLOAD holds app_update_silent_downloading; getText receives the value,
    // not the name.
    const val APP_UPDATE_SILENT_DOWNLOAD = "app_update_silent_downloading"
    const val UPGRADE_NOW = "app_update_button_confirm"
    const val UPGRADE_LATER = "app_update_button_cancel"
    const val UPDATE_DISCOVERING_VERSION = "update_discovering_version"
    const val UPDATE_IN_BROWSER = "update_in_browser"
    const val UPDATE_LATER = "update_later"
    const val UPDATE_NOW = "update_now"
    const val UPDATE_UNABLE_TO = "update_unable_to"
    // ME_NEW_VERSION_UPDATE carries the me_ prefix of the profile keys though it is listed with
    // the update keys.
    const val ME_NEW_VERSION_UPDATE = "me_new_version_update"

    //forgot
    const val FORGOT_CONFIRM_NEW_PASSWORD = "forgot_confirm_new_password"
    // Password keys come from several prefixes (forgot_, profile_, me_change_password_), and
    // FORGOT_CONFIRM_NEW_PASSWORD, PROFILE_CONFIRM_NEW_PASSWORD and
    // ME_CHANGE_PASSWORD_CONFIRM_NEW_PASSWORD are three distinct values.
    const val FORGOT_NEW_PASSWORD = "forgot_new_password"
    const val FORGOT_RESET_PASSWORD = "forgot_reset_password"
    const val SET_NEW_PASSWORD = "set_new_password"
    const val SUCCESSFULLY_MODIFIED = "successfully_modified"
    // PROFILE_ENTER_VALID_PASSWORD and PROFILE_NEW_VALID_PASSWORD hold values spelled vaild;
    // getText receives them as written, so respelling a value changes the key being fetched.
    const val PROFILE_ENTER_VALID_PASSWORD = "profile_enter_vaild_password"
    const val PROFILE_NEW_VALID_PASSWORD = "profile_new_vaild_password"
    const val PROFILE_CONFIRM_NEW_PASSWORD = "profile_confirm_new_password"
    const val PROFILE_INPUT_CURRENT_PASSWORD = "profile_input_current_password"
    const val PROFILE_CHANGE_PHONE_HINT = "profile_change_phone_hint"
    const val REGISTER_PROMOTE_FORMAT = "register_promote_format"
    const val REGISTER_PROMOTE_CODE_HINT = "register_promote_code_hint"
    const val REGISTER_FILL_PROMOTE_CODE_HINT = "register_fill_promote_code_hint"
    const val REGISTER_INPUT_ERROR_MESSAGE = "register_input_error_message"
    const val VERIFY_MOBILE_NUMBER = "verify_mobile_number"
    const val VERIFY_MOBILE_ERROR_TOO_MANY_TIME_STOP = "verify_mobile_error_too_many_time_stop"
    const val ENTER_CONFIRMATION_CODE = "enter_confirmation_code"
    const val HINT_SELECT_DATE = "hint_select_date"
    const val VERIFICATION_CODE_ERROR = "verification_code_error"
    // VERIFICATION_CODE_SENT and VERIFICATION_CODE_SENT_SUCCESSFULLY, near the end, hold different
    // values.
    const val VERIFICATION_CODE_SENT = "verification_code_sent"
    const val VERIFICATION_ALERT_SERVICE_NOTICE = "verification_alert_service_notice"
    const val RESEND_LATER = "resend_later"
    const val RESEND = "resend"
    // The ranges 8_20 and 6_16 appear only inside these key strings; nothing here checks a
    // password length.
    const val ENTER_A_PASSWORD_CONSISTING_OF_8_20_LETTERS_AND_NUMBERS =
        "enter_a_password_consisting_of_8_20_letters_and_numbers"
    const val ENTER_A_COMBINATION_OF_6_16_LETTERS_AND_NUMBERS =
        "enter_a_combination_of_6_16_letters_and_numbers"
    // TWICE_NEW_PASSWORDS_IS_NOT_SAME and TWO_PASSWORD_NOT_SAME further down are different values
    // for similar wording.
    const val TWICE_NEW_PASSWORDS_IS_NOT_SAME = "twice_new_passwords_is_not_same"
    const val ADD_WALLET_ADDRESS = "add_wallet_address"
    const val CHANGE_LOGIN_PASSWORD = "change_login_password"
    const val ME_CHANGE_PASSWORD_CONFIRM_NEW_PASSWORD = "me_change_password_confirm_new_password"
    const val ME_CHANGE_PASSWORD_NEW_PASSWORD = "me_change_password_new_password"
    const val ME_CHANGE_PASSWORD_OLD_PASSWORD = "me_change_password_old_password"
    // ME_HELP's value me_help is also held by FINANCE_HELP_CENTER, so both constants fetch the
    // same text.
    const val ME_TRANSACTION = "me_transaction"
    const val ME_HELP = "me_help"
    const val ME_INFO_PHONE_NUMBER = "me_info_phone_number"
    const val ME_INFO_PASSWORD = "me_info_password"
    const val ME_WALLET_BALANCE = "me_wallet_balance"
    const val ME_INFO_REGISTER_DATE = "me_info_register_date"
    const val ME_INFO_CANCEL = "me_info_cancel"
    const val ME_INFO_CONFIRM = "me_info_confirm"
    const val ME_INFO_LOGOUT = "me_info_logout"
    const val ME_INFO_YOUR_BIRTHDAY = "me_info_your_birthday"
    const val DATE_OF_BIRTH = "date_of_birth"
    const val ME_CASH_IN = "me_cash_in"
    const val ME_CASH_OUT = "me_cash_out"
    const val ME_APP_VERSION = "me_app_version"
    const val ME_BANKING = "me_banking"
    const val ME_VIEW_MORE = "me_view_more"
    // HISTORY_DATE_LAST_SEVEN_DAYS holds history_date_seven_days and ODDS_VALUES holds odds_value;
    // the DATE_FILTER keys near the end are a separate date-range set.
    const val HISTORY_DATE_LAST_SEVEN_DAYS = "history_date_seven_days"
    const val HISTORY_DATE_YESTERDAY = "history_date_yesterday"
    const val HISTORY_DATE_TODAY = "history_date_today"
    const val HISTORY_DATE_NO_CONTENT = "history_date_no_content"
    const val ODDS_VALUES = "odds_value"
    const val HISTORY_PLAY_NOW = "history_play_now"
    const val ERROR_TIPS_PHONE_NUMBER = "error_tips_phone_number"
    const val ERROR_TIPS_VERIFY_CODE = "error_tips_verify_code"
    const val TWO_PASSWORD_NOT_SAME = "two_password_not_same"
    const val PLEASE_ENTER_YOUR_10_DIGIT_MOBILE_PHONE_NUMBER =
        "please_enter_your_10_digit_mobile_phone_number"
    // LOGIN_BY_ACCOUNT, LOGIN_USERNAME_LOGIN, LOGIN_NUMBER_LOGIN and MOBILE_PHONE_NUMBER_LOGIN are
    // four distinct values.
    const val LOGIN_BY_ACCOUNT = "login_by_account"
    const val LOGIN_EXPERIENCE = "login_experience"
    const val LOGIN_NUMBER_LOGIN = "login_number_login"
    const val LOGIN_USERNAME_LOGIN = "login_username_login"
    const val LOGIN_TO_VIEW = "login_to_view"
    const val MOBILE_PHONE_NUMBER_LOGIN = "mobile_phone_number_login"
    const val PASSWORD = "password"
    const val ALREADY_HAVE_AN_ACCOUNT_LOGIN = "already_have_an_account_login"
    // FORGOT_PASSOWRD has the same spelling in name and value, so callers reference it exactly as
    // spelled.
    const val FORGOT_PASSOWRD = "forgot_passowrd"
    const val USER_NAME_VALID_FORMAT = "user_name_valid_format"
    const val PASSWORD_VALID_FORMAT = "password_valid_format"
    const val LOGIN_HINT_MESSAGE = "login_hint_message"
    const val LOGIN_HINT_TITLE = "login_hint_title"
    // MAIN_SPORTS and MAIN_HISTORY add to the main_ keys near the top; where they are listed has
    // no effect.
    const val MAIN_SPORTS = "main_sports"
    const val MAIN_HISTORY = "main_history"
    const val ME_INFO_BIRTHDAY = "me_info_birthday"
    const val ME_INFO_OTP_VERIFICATION = "me_info_otp_verification"
    const val ADD_A_DATE = "add_a_date"
    const val ME_MAIL = "me_mail"
    const val MESSAGE_CENTER = "message_center"
    // The three check states hold three separate values, so each state reads independently.
    const val ME_CHECK_NOW = "me_check_now"
    const val ME_CHECKED_IN = "me_checked_in"
    const val ME_CHECK_IN_PENDING = "me_check_in_pending"

    // Home Page
    const val DEPOSIT_NOW = "deposit_now"
    // CHOOSE_AMOUNT and the other home keys are independent of the finance amount keys further
    // down.
    const val CHOOSE_AMOUNT = "choose_amount"
    const val OUTSTANDING_SPORTS_MATCH = "outstanding_sports_match"
    const val POKER_ROOM = "poker_room"

    //entertainments
    const val ENTERTAINMENT_DISCOUNT = "entertainment_discount"
    const val ENTERTAINMENT_ACTIVITY_TIME = "entertainment_activity_time"
    // COPY_SUCCESS sits in the entertainment group but holds a general copy_success key with no
    // group prefix.
    const val COPY_SUCCESS = "copy_success"

    // Sport
    const val SPORT_FOOTBALL = "sport_football"
    // Sport values mix two styles: sport_virtualHorse and sport_asianGames keep camel-case
    // segments, while sport_e_football is all snake case; a value must be copied exactly.
    const val SPORT_BASKETBALL = "sport_basketball"
    const val SPORT_TENNIS = "sport_tennis"
    const val SPORT_CRICKET = "sport_cricket"
    const val SPORT_BASEBALL = "sport_baseball"
    const val SPORT_VOLLEYBALL = "sport_volleyball"
    const val SPORT_VIRTUAL_HORSE = "sport_virtualHorse"
    const val SPORT_VIRTUAL_GREYHOUNDS = "sport_virtualGreyhounds"
    const val SPORT_VIRTUAL_MOTORBIKE = "sport_virtualMotorbike"
    const val SPORT_VIRTUAL_SOCCER = "sport_virtualSoccer"
    const val SPORT_VIRTUAL_SPEEDWAY = "sport_virtualSpeedway"
    const val SPORT_ASIAN_GAME = "sport_asianGames"
    const val SPORT_E_FOOTBALL = "sport_e_football"
    const val SPORT_E_BASKETBALL = "sport_e_basketball"
    // SPORT_CS, SPORT_LOL and SPORT_KOG have short names but values that spell out longer forms.
    const val SPORT_CS = "sport_counterStrikerGO"
    const val SPORT_LOL = "sport_leagueOfLegends"
    const val SPORT_KOG = "sport_kingOfGlory"
    const val SPORT_SPECIALS = "sport_specials"
    const val SPORT_OLYMPIC = "sport_olympic"
    const val SPORT_OTHERS = "sport_others"
    const val SPORT_SNOOKER = "sport_snooker"
    const val SPORT_TABLETENNIS = "sport_tableTennis"
    const val SPORT_BADMINTON = "sport_badminton"
    const val SPORT_E_SPORTS = "sport_e_sports"
    // SPORT_NO_LIVE holds match_animation and SPORT_VIDEO holds match_live, outside the sport_
    // prefix; SPORT_ANIMATION under ALL GAME holds match_animation too, so the two share one text.
    const val SPORT_NO_LIVE = "match_animation"
    const val SPORT_VIDEO = "match_live"
    const val SPORT_ALL_DATES = "sport_all_dates"
    // NO_LIVE_MATCHES_HINT and NO_LIVE_MATCHED_HINT1 are two separate keys.
    const val NO_LIVE_MATCHES_HINT = "no_live_matches_hint"
    const val NO_LIVE_MATCHED_HINT1 = "no_live_matched_hint1"

    // Market
    const val MARKET_TAG_POPULAR = "market_tag_popular"

    // Market Tips
    const val MARKET_TAG_HANDICAP_NOSCORE_AND_OVER_UNDER = "market_tag_handicap_noScore_and_over_under"
    // Market tag values keep mixed case, as in market_tag_handicap_noScore_and_over_under above;
    // TIME_TYPE_ALL later uses this prefix as well with market_tag_all.
    const val MARKET_TAG_CORRECT_SCORE = "market_tag_correct_score"
    const val MARKET_TAG_CORNER = "market_tag_corner"
    const val MARKET_TAG_SPECIAL = "market_tag_special"
    const val MARKET_TAG_BOOKING = "market_tag_booking"
    const val MARKET_TAG_SCORE = "market_tag_score"
    const val MARKET_TAG_INTERVALS = "market_tag_intervals"
    const val MARKET_TAG_HALF = "market_tag_half"
    const val MARKET_TAG_QUARTER = "market_tag_quarter"
    const val MARKET_TAG_SETS = "market_tag_sets"


    // A second run of sport keys without a heading; these are snake case except
    // sport_mixedMartialArts, sport_motorCycleRacing, sport_stockCarRacing and sport_waterPolo.
    const val SPORT_AMERICAN_FOOTBALL = "sport_american_football"
    const val SPORT_BEACH_VOLLEYBALL = "sport_beach_volleyball"
    const val SPORT_BOWLS = "sport_bowls"
    const val SPORT_DARTS = "sport_darts"
    const val SPORT_ICE_HOCKEY = "sport_ice_hockey"
    const val SPORT_RUGBY = "sport_rugby"
    const val SPORT_DOTA2 = "sport_dota2"
    const val SPORT_BOXING = "sport_boxing"
    const val SPORT_FLOOR_BALL = "sport_floorball"
    const val SPORT_FORMULA_F1 = "sport_formula1"
    const val SPORT_FUTSAL = "sport_futsal"
    const val SPORT_GOLF = "sport_golf"
    const val SPORT_HANDBALL = "sport_handball"
    const val SPORT_MIXED_MARTIAL_ARTS = "sport_mixedMartialArts"
    const val SPORT_MOTORCYCLE_RACING = "sport_motorCycleRacing"
    const val SPORT_CYCLING = "sport_cycling"
    const val SPORT_STOCK_CAR_RACING = "sport_stockCarRacing"
    const val SPORT_WATER_POLO = "sport_waterPolo"
    const val STARTUP_TRUSTED = "startup_trusted"
    const val STARTUP_ENTERTAINMENT = "startup_entertainment"
    const val STARTUP_TO_GAIN = "startup_to_gain"
    // The digits in LAUNCH_CONTENT_1 and LAUNCH_CONTENT_2 belong to the key strings; a third text
    // needs its own constant.
    const val LAUNCH_CONTENT_1 = "launch_content_1"
    const val LAUNCH_CONTENT_2 = "launch_content_2"
    const val LAUNCH_BUTTON_TITLE = "launch_button_title"
    const val SINGLE_BET = "single_bet"
    const val PROMOTIONS_LONG_EVENT = "promotions_long_event"
    // MAIN_PROMOTION and PROMOTIONS_LONG_EVENT are distinct from MAIN_PROMO in the tab group.
    const val MAIN_PROMOTION = "main_promotion"
    // MATCH_STATUS_CANCEL holds cancle, without the match_status_ prefix its neighbours use;
    // SPORT_MATCH_STATUS_CANCELLED is a different key.
    const val MATCH_STATUS_CANCEL = "cancle"
    // Several statuses have close relatives with different values: MATCH_STATUS_MATCH_END holds
    // match_status_match_ends, MATCH_STATUS_ENDED holds match_status_ended and MATCH_STATUS_END
    // holds match_status_end, so choose by value.
    const val MATCH_STATUS_MATCH_END = "match_status_match_ends"
    const val MATCH_STATUS_SECOND_QUARTER = "match_status_second_quarter"
    const val MATCH_STATUS_FIRST_QUARTER = "match_status_first_quarter"
    const val MATCH_STATUS_REGULAR_TIME_END = "match_status_regular_time_ends"
    const val MATCH_STATUS_INNING_END = "match_status_inning_end"
    const val MATCH_STATUS_MATCH_NOT_START = "match_status_match_not_start"
    const val MATCH_STATUS_PENALTY_SHOOTOUT_END = "match_status_penalty_shootout_ends"
    const val MATCH_STATUS_EXTRA_TIME_END = "match_status_extra_time_ends"
    const val MATCH_STATUS_PENALTY_KICK_END = "match_status_penalty_kick_end"
    const val MATCH_STATUS_GOLDEN_SET_END = "match_status_golden_set_end"
    const val MATCH_STATUS_GOLDEN_SET_AWAITING = "match_status_golden_set_awaiting"
    const val MATCH_STATUS_THE_ROUNDS = "match_status_the_rounds"
    const val MATCH_STATUS_GOLDEN_SET = "match_status_golden_set"
    const val MATCH_STATUS_EXTRA_TIME_FIRST_HALF = "match_status_extra_time_first_half"
    // MATCH_STATUS_HALFTIME_PROCESS, MATCH_STATUS_HALF_TIME and MATCH_STATUS_HALFTIME hold three
    // values (_halftime_process, _half_time, _halftime), each fetching its own text.
    const val MATCH_STATUS_HALFTIME_PROCESS = "match_status_halftime_process"
    const val MATCH_STATUS_EXTRA_INNING_BOTTOM = "match_status_extra_inning_bottom"
    const val MATCH_STATUS_OVERTIME_BREAK = "match_status_overtime_break"
    const val MATCH_STATUS_EXTRA_TIME_HALFTIME = "match_status_extra_time_halftime"
    const val MATCH_STATUS_EXTRA_TIME_SECOND_HALF = "match_status_extra_time_second_half"
    const val MATCH_STATUS_INNING_BOTTOM = "match_status_inning_bottom"
    const val MATCH_STATUS_EXTRA_INNING_TOP = "match_status_extra_inning_top"
    const val MATCH_STATUS_AWAITING_SD = "match_status_awaiting_sd"
    const val MATCH_STATUS_AFTER_SD = "match_status_after_sd"
    const val MATCH_STATUS_ENDED = "match_status_ended"
    const val MATCH_STATUS_AFTER_OVERTIME = "match_status_after_overtime"
    // MATCH_STATUS_AWAITING_PENALTY_KICK, MATCH_STATUS_AWAITING_PENALTY and
    // MATCH_STATUS_WAITING_FOR_PENALTY_SHOOTOUT are separate values.
    const val MATCH_STATUS_AWAITING_PENALTY_KICK = "match_status_awaiting_penalty_kick"
    const val MATCH_STATUS_OVERTIME = "match_status_overtime"
    const val MATCH_STATUS_PENALTY_KICK = "match_status_penalty_kick"
    const val MATCH_STATUS_AWAY_TEAM_OVERTIME = "match_status_away_team_overtime"
    const val MATCH_STATUS_HOME_TEAM_OVERTIME = "match_status_home_team_overtime"
    const val MATCH_STATUS_WAITING_FOR_PENALTY_SHOOTOUT =
        "match_status_waiting_for_penalty_shootout"
    const val MATCH_STATUS_PLAYER_RETIRED = "match_status_player_retired"
    const val MATCH_STATUS_PENALTY_SHOOTOUT = "match_status_penalty_shootout"
    // The four innings keys differ in team and innings within the value, so home and away each
    // have a first and second key.
    const val MATCH_STATUS_HOME_TEAM_SECOND_INNINGS = "match_status_home_team_second_innings"
    const val MATCH_STATUS_AWAY_TEAM_SECOND_INNINGS = "match_status_away_team_second_innings"
    const val MATCH_STATUS_AWAY_TEAM_FIRST_INNINGS = "match_status_away_team_first_innings"
    const val MATCH_STATUS_HOME_TEAM_FIRST_INNINGS = "match_status_home_team_first_innings"
    const val MATCH_STATUS_BREAK_TOP_BOTTOM = "match_status_break_top_bottom"
    const val MATCH_STATUS_BREAK_EI_TOP_EI_BOTTOM = "match_status_break_ei_top_ei_bottom"
    const val MATCH_STATUS_FIRST_HALF = "match_status_first_half"
    const val MATCH_STATUS_SECOND_HALF = "match_status_second_half"
    const val MATCH_STATUS_HALF_TIME = "match_status_half_time"
    const val MATCH_STATUS_ABANDONED = "match_status_abandoned"
    const val MATCH_STATUS_POSTPONED = "match_status_postponed"
    const val MATCH_STATUS_IN_PROGRESS = "match_status_in_progress"
    const val MATCH_STATUS_INTERRUPTION = "match_status_interruption"
    const val MATCH_STATUS_HALFTIME = "match_status_halftime"
    const val MATCH_STATUS_LUNCH_BREAK = "match_status_lunch_break"
    const val MATCH_STATUS_TEA_BREAK = "match_status_tea_break"
    const val MATCH_STATUS_STUMPS = "match_status_stumps"
    const val MATCH_STATUS_DELAYED = "match_status_delayed"
    const val MATCH_STATUS_AWAITING_PENALTY = "match_status_awaiting_penalty"
    // MATCH_STATUS_NOT_STARTED and MATCH_STATUS_MATCH_NOT_START are different keys, and
    // MATCH_STATUS_PAUSED holds match_status_pause.
    const val MATCH_STATUS_NOT_AVAILABLE = "match_status_not_available"
    const val MATCH_STATUS_WALKOVER_PLAYER_WON = "match_status_walkover_player_won"
    const val MATCH_STATUS_SD = "match_status_sd"
    const val MATCH_STATUS_WAITING_FOR_EXTRA_TIME = "match_status_waiting_for_extra_time"
    const val MATCH_STATUS_NOT_STARTED = "match_status_not_started"
    const val MATCH_STATUS_PAUSED = "match_status_pause"
    const val MATCH_STATUS_REGULAR_END = "match_status_regular_end"
    // The PLAYER_WON variants differ inside their values (walkover_player_won against
    // walkover_player_player_won, defaulted against default_player_player), so each is its own
    // key.
    const val MATCH_STATUS_NEGATIVE_PLAYER_WON = "match_status_negative_player_won"
    const val MATCH_STATUS_RETIRED_PLAYER_PLAYER_WON = "match_status_retired_player_player_won"
    const val MATCH_STATUS_DEFAULTED_PLAYER_WON = "match_status_defaulted_player_won"
    const val MATCH_STATUS_DEFAULT_PLAYER_PLAYER_WON = "match_status_default_player_player_won"
    // The third and fourth quarter keys pair with the first and second near the top of the status
    // list; list order has no effect.
    const val MATCH_STATUS_THIRD_QUARTER = "match_status_third_quarter"
    const val MATCH_STATUS_FOURTH_QUARTER = "match_status_fourth_quarter"
    const val MATCH_STATUS_QUARTER_END = "match_status_quarter_end"
    const val MATCH_STATUS_END = "match_status_end"
    const val MATCH_STATUS_WALKOVER_PLAYER_PLAYER_WON = "match_status_walkover_player_player_won"
    const val MATCH_STATUS_THE_ROUNDS_END = "match_status_the_rounds_end"
    const val MATCH_STATUS_THE_SET = "match_status_the_set"
    const val MATCH_STATUS_FRAME_BREAK = "match_status_frame_break"
    const val MATCH_STATUS_THE_SET_END = "match_status_the_set_end"

    // Sport match status
    const val SPORT_MATCH_STATUS_ABANDONED = "sport_match_status_abandoned"
    // A coarser set of ten sport_match_status_ keys, separate from the MATCH_STATUS keys above;
    // cancellation here is sport_match_status_cancelled.
    const val SPORT_MATCH_STATUS_CANCELLED = "sport_match_status_cancelled"
    const val SPORT_MATCH_STATUS_COVERAGE_LOST = "sport_match_status_coverage_lost"
    const val SPORT_MATCH_STATUS_DELAYED = "sport_match_status_delayed"
    const val SPORT_MATCH_STATUS_ENDED = "sport_match_status_ended"
    const val SPORT_MATCH_STATUS_INTERRUPTED = "sport_match_status_interrupted"
    const val SPORT_MATCH_STATUS_LIVE = "sport_match_status_live"
    const val SPORT_MATCH_STATUS_NOT_STARTED = "sport_match_status_not_started"
    const val SPORT_MATCH_STATUS_POSTPONED = "sport_match_status_postponed"
    const val SPORT_MATCH_STATUS_SUSPENDED = "sport_match_status_suspended"

    // Betting setting
    const val SPORT_SETTING_BET_RULE_NO_ANY_ODDS = "sport_setting_bet_rule_no_any_odds"
    // The three bet-rule options hold three distinct values under the sport_setting_bet_rule_
    // prefix.
    const val SPORT_SETTING_BET_RULE_ODD_BETTER = "sport_setting_bet_rule_odd_better"
    const val SPORT_SETTING_BET_RULE_ANY_ODDS_AUTOMATICALLY =
        "sport_setting_bet_rule_any_odds_automatically"

    // Handicap
    const val SPORT_SETTING_HANDICAP_ASIAN = "sport_setting_handicap_asian"
    // Handicap values use mixed prefixes: the Asian key holds sport_setting_handicap_asian while
    // Hong Kong and European hold home_menu_handicap_hp and home_menu_handicap_europe.
    const val SPORT_SETTING_HANDICAP_HONG_KONG = "home_menu_handicap_hp"
    const val SPORT_SETTING_HANDICAP_EUROPEAN = "home_menu_handicap_europe"

    // oder page
    const val MAIN_CUSTOMER_SERVICE = "main_customer_service"
    // MAIN_CUSTOMER_SERVICE sits under the order heading; ORDER_HALF_WIN and ORDER_HALF_LOSE are
    // separate from HALF_WIN and HALF_LOSE at the top.
    const val ORDER_BET_MY = "order_bet_my"
    const val ORDER_UNSETTLEMENT = "order_unsettlement"
    const val ORDER_SETTLEMENT = "order_settlement"
    const val ORDER_EMPTY_NO_DATA = "order_empty_no_data"
    const val ORDER_HALF_LOSE = "order_half_lose"
    const val ORDER_HALF_WIN = "order_half_win"
    const val ORDER_BET_CUSTOMER_DATE = "order_bet_customer_date"
    const val ORDER_BET_RECENTLY = "order_bet_recently"
    const val ORDER_DISPLAY_TIME = "order_display_time"


    // coupon type
    const val BET_RESULT_DEFAULT = "bet_result_default"
    // BET_RESULT_FAILED holds bet_result_fail; these four are distinct from BET_SUCCESSFUL and
    // BET_FAILED in the bet section.
    const val BET_RESULT_CONFIRMING = "bet_result_confirming"
    const val BET_RESULT_FAILED = "bet_result_fail"
    const val BET_RESULT_DONE = "bet_result_done"

    // profile page
    const val PROFILE_HELLO = "profile_hello"
    const val PROFILE_RESET_PASSWORD = "profile_reset_password"
    const val PROFILE_RESET_PASSWORD_SUBMIT = "profile_reset_password_submit"
    const val PROFILE_MEMBER_REGISTER_IN = "profile_member_register_in"
    // The _v2 suffix is part of the value, so PROFILE_MEMBER_REGISTER_IN and
    // PROFILE_MEMBER_REGISTER_IN_V2 fetch separate texts.
    const val PROFILE_MEMBER_REGISTER_IN_V2 = "profile_member_register_in_v2"
    const val PROFILE_VIP_INTRO = "profile_vip_intro"

    //bet page
    const val BET_SINGLE = "bet_single"
    // BET_PARLEY holds bet_parley while BET_PARLAY_BET further down holds bet_parlay_bet; both
    // spellings are in use as keys.
    const val BET_SINGLE_WAY = "bet_single_way"
    const val BET_PARLEY = "bet_parley"

    // Wallet Status
    const val TRANSACTION_TYPE = "transaction_type"
    // The transaction keys are independent of the FINANCE_DETAIL keys further down.
    const val TRANSACTION_SUBTYPE = "transaction_subtype"
    const val TRANSACTION_STATUS_SUCCESS = "transaction_status_success"
    const val TRANSACTION_REQUEST_AMOUNT = "transaction_request_amount"
    const val TRANSACTION_RECEIVED_AMOUNT = "transaction_received_amount"

    // Finance Page
    const val FINANCE_MY_BALANCE = "finance_mybalance"
    // FINANCE_MY_BALANCE holds finance_mybalance, a different key from MY_BALANCE (my_balance)
    // further down.
    const val FINANCE_RECHARGE = "finance_recharge"
    const val FINANCE_WITHDRAW = "finance_withdraw"
    const val FINANCE_RECHARGE_REFERENCE = "finance_recharge_reference"
    const val FINANCE_WITHDRAWAL_TUTORIAL = "finance_withdrawal_tutorial"
    const val FINANCE_RECHARGE_AMOUNT_CONSISTENCY = "finance_recharge_amount_consistency"
    const val FINANCE_RECHARGE_TIME = "finance_recharge_time"
    const val FINANCE_RECHARGE_FAIL = "finance_recharge_fail"
    // FINANCE_WITHDRAWAL_CHANGE_PHONE shares finance_withdraw_change_phone with
    // FINANCE_WITHDRAW_CHANGE_PHONE, and FINANCE_HELP_CENTER shares me_help with ME_HELP; each
    // pair fetches one text.
    const val FINANCE_WITHDRAWAL_CHANGE_PHONE = "finance_withdraw_change_phone"
    const val FINANCE_HELP_CENTER = "me_help"
    const val FINANCE_LIMIT = "finance_limit"
    const val FINANCE_LIMIT_PROMPT = "finance_limit_prompt"
    const val FINANCE_NO_BANKCARD = "finance_no_bankcard"
    const val FINANCE_ORDER_COPY = "finance_order_copy"
    const val FINANCE_ORDER_INFO = "finance_order_info"
    const val FINANCE_ORDER_NO = "finance_order_no"
    const val FINANCE_ORDER_PAY_SUCCESS = "finance_order_pay_success"
    const val FINANCE_ORDER_REVIEW = "finance_order_review"
    const val FINANCE_ORDER_REVIEW_FAILED = "finance_order_review_failed"
    const val FINANCE_ORDER_REVIEW_PASS = "finance_order_review_pass"
    const val FINANCE_ORDER_TIMEOUT_CANCEL = "finance_order_timeout_cancel"
    const val FINANCE_RECHARGE_APOLOGIZE = "finance_recharge_apologize"
    const val FINANCE_RECHARGE_BANK_QR = "finance_recharge_bank_qr"
    const val FINANCE_RECHARGE_BENEFIT_ACCOUNT_NAME = "finance_recharge_benefit_account_name"
    const val FINANCE_RECHARGE_BRANCH_NAME = "finance_recharge_branch_name"
    const val FINANCE_RECHARGE_CHARGE_CARD_INFO = "finance_recharge_charge_card_info"
    const val FINANCE_RECHARGE_CONFIRM = "finance_recharge_confirm"
    const val FINANCE_RECHARGE_COUNTDOWN_TIPS = "finance_recharge_countdown_tips"
    const val FINANCE_RECHARGE_ENTER_HOLDER_NAME = "finance_recharge_enter_holder_name"
    const val FINANCE_RECHARGE_FILL_REGISTER_NAME = "finance_recharge_fill_register_name"
    const val FINANCE_RECHARGE_GUIDE = "finance_recharge_guide"
    // Names and values diverge here: FINANCE_RECHARGE_INFO_PERFECT holds
    // finance_fill_in_your_register_name, FINANCE_RECHARGE_ORDER_PROMOTE holds
    // finance_recharge_order_prompt and FINANCE_RECHARGE_SERVICE holds finance_customer_service.
    const val FINANCE_RECHARGE_INFO_PERFECT = "finance_fill_in_your_register_name"
    const val FINANCE_RECHARGE_INFO_PLACEHOLDER = "finance_recharge_info_placeholder"
    const val FINANCE_RECHARGE_MODE = "finance_recharge_mode"
    const val FINANCE_RECHARGE_ORDER_PROMOTE = "finance_recharge_order_prompt"
    const val FINANCE_RECHARGE_PAYMENT_ACCOUNT_NO = "finance_recharge_payment_account_no"
    const val FINANCE_RECHARGE_PAY_INFO = "finance_recharge_pay_info"
    const val FINANCE_RECHARGE_SERVICE = "finance_customer_service"
    // The step number is part of each key, so the steps are three unrelated strings, not a
    // numbered series.
    const val FINANCE_RECHARGE_STEP_ONE = "finance_recharge_step_one"
    const val FINANCE_RECHARGE_STEP_TWO = "finance_recharge_step_two"
    const val FINANCE_RECHARGE_STEP_THREE = "finance_recharge_step_three"
    const val FINANCE_WITHDRAW_AMOUNT = "finance_withdraw_amount"
    const val FINANCE_WITHDRAW_AMOUNT_AVAILABLE = "finance_withdraw_amount_available"
    const val FINANCE_WITHDRAW_BANK = "finance_withdraw_bank"
    const val FINANCE_WITHDRAW_BANK_NO = "finance_withdraw_bank_no"
    const val FINANCE_WITHDRAW_CHANGE_PHONE = "finance_withdraw_change_phone"
    const val FINANCE_WITHDRAW_DEPOSIT_BANK = "finance_withdraw_deposit_bank"
    const val FINANCE_WITHDRAW_FAIL = "finance_withdraw_fail"
    // FINANCE_WITHDRAW_FINISH_PHONE_ESTIMATE and FINANCE_WITHDRAWAL_FINISH_PHONE_ESTIMATE in the
    // withdrawal group hold the same value.
    const val FINANCE_WITHDRAW_FINISH_PHONE_ESTIMATE = "finance_withdraw_finish_phone_estimate"
    const val FINANCE_WITHDRAW_PLACEHOLDER = "finance_withdraw_placeholder"
    const val FINANCE_WITHDRAW_SUCCESS = "finance_withdraw_success"
    const val FINANCE_WITHDRAW_TIME = "finance_withdraw_time"
    const val RECHARGE_CANCEL_ORDER_SUCCESS = "recharge_cancel_order_success"
    // The recharge and withdrawal in-progress keys are separate values.
    const val THERE_IS_CURRENTLY_A_RECHARGE_ORDER_IN_PROGRESS =
        "there_is_currently_a_recharge_order_in_progress"
    const val THERE_IS_CURRENTLY_A_WITHDRAWAL_ORDER_IN_PROGRESS =
        "there_is_currently_a_withdrawal_order_in_progress"
    const val SUPPORT_QUERYING_LAST_THIRTY_DAY = "support_querying_last_thirty_day"
    const val START_DATE = "start_date"
    const val END_DATE = "end_date"

    // HISTORY
    const val SRL_HEADER_PULLING = "srl_header_pulling" //手指下拉 —> 下拉刷新
    // The SRL header and footer keys are separate, so the same state (refreshing, finished,
    // failed) can read differently at the header and the footer.
    const val SRL_HEADER_RELEASE = "srl_header_release" //释放立即刷新 —> 松开刷新
    const val SRL_HEADER_REFRESHING = "srl_header_refreshing" //正在刷新
    const val SRL_HEADER_SECONDARY = "srl_header_secondary" //二楼(释放进入二楼)
    const val SRL_HEADER_UPDATE = "srl_header_update" //越过释放更新
    const val SRL_HEADER_FINISH = "srl_header_finish" //刷新完成
    const val SRL_HEADER_FAILED = "srl_header_failed" //刷新失败
    const val SRL_HEADER_LOADING = "srl_header_loading" //正在加载… —> 正在刷新...
    const val SRL_FOOTER_LOADING = "srl_footer_loading" //正在加载…
    const val SRL_FOOTER_PULLING = "srl_footer_pulling" //上拉加载更多
    const val SRL_FOOTER_RELEASE = "srl_footer_release" //释放立即加载 —> 松开刷新
    const val SRL_FOOTER_REFRESHING = "srl_footer_refreshing" //正在刷新… —> 正在加载…
    const val SRL_FOOTER_FINISH = "srl_footer_finish" //加载完成
    const val SRL_FOOTER_FAILED = "srl_footer_failed" //加载失败
    const val SRL_FOOTER_NOTHING = "srl_footer_nothing" //全部加载完成

    // ALL GAME
    const val TIME_TYPE_TODAY = "time_type_today"
    // TIME_TYPE_ALL holds market_tag_all, borrowing the market tag prefix, and SPORT_ANIMATION
    // repeats SPORT_NO_LIVE's match_animation.
    const val TIME_TYPE_ATTENTION = "time_type_attention"
    const val TIME_TYPE_CHAMPION = "time_type_champion"
    const val TIME_TYPE_ROLLING_BALL = "time_type_rolling_ball"
    const val TIME_TYPE_MORNING = "time_type_morning"
    const val TIME_TYPE_PARLEY = "time_type_parley"
    const val TIME_TYPE_HOT ="time_type_hot"
    const val TIME_TYPE_ALL ="market_tag_all"
    const val SPORT_ANIMATION="match_animation"

    //wallet
    const val ME_DAILY_CHECKIN="me_daily_checkin"
    // The two INELIGIBLE values contain an upper-case I, and MY_DAILY_CHECKIN_DEPOSIT_AMOUNT uses
    // a my_ prefix; values are passed exactly as written.
    const val ME_DAILY_CHECKIN_RECEIVED_TITLE="me_daily_checkin_received_title"
    const val ME_DAILY_CHECKIN_CONTINUOUS_TITLE="me_daily_checkin_continuous_title"
    const val ME_DAILY_CHECKIN_CONTINUOUS_DAY="me_daily_checkin_continuous_day"
    const val ME_DAILY_CHECKIN_RULE_TITLE="me_daily_checkin_rule_title"
    const val ME_DAILY_CHECKIN_INELIGIBLE_TITLE="me_daily_checkin_Ineligible_title"
    const val ME_DAILY_CHECKIN_INELIGIBLE_SUBTITLE="me_daily_checkin_Ineligible_subtitle"
    const val MY_DAILY_CHECKIN_DEPOSIT_AMOUNT="my_daily_checkin_deposit_amount"

    // Order Details
    const val BET_RESULT_CONTINUE_BET = "bet_result_continue_bet"

    // Sign Out
    const val REMINDER = "reminder"
    // REMINDER and SIGN_OUT have no group prefix in their values.
    const val IF_NEED_TO_MODIFY_THE_BOUND_MOBILE = "if_need_to_modify_the_bound_mobile"
    const val SIGN_OUT = "sign_out"

    //bet-------------------------------------------------------------------------------
    // MAIN
    const val HOME_MENU_BET_RULES = "home_menu_bet_rules"//网投规则
    const val HOME_MENU_BET_RULES_ODD_NO_CHANGE = "home_menu_bet_rules_odd_no_change"//赔率变更
    const val HOME_MENU_HANDICAP_SET = "home_menu_handicap_set"//端口设定
    const val HOME_MENU_LANGUAGE_CHOOSE = "home_menu_language_choose"//语言选择
    //投注网页返回
    const val BACK = "back"//返回
    //右侧菜单
    ///导航
    const val HOME_MENU_TITLE = "home_menu_title"//赛事筛选
    // Names and values diverge in the bet section too: BET_COMPETITION_TIME holds
    // bet_competing_time, BET_DETAIL holds betting_detail and BET_ORDER_CONFIRMED holds
    // bet_order_confirm.
    const val BET_BASE = "bet_base"//常用功能-注单号查询、前往支付
    // This value has a lower-case canwin while BET_EVENT_TOTAL_CANWIN_AMOUNT holds canWin; they
    // are different keys.
    const val BET_BOTTOM_TOTAL_CANWIN_AMOUNT = "bet_bottom_total_canwin_amount"//全部注单 可赢金额
    const val BET_INFO = "bet_info"//注单信息/注单号/预计派彩
    const val BET_SLIP_NUMBER = "bet_slip_number"//注单号
    const val ORDER_PROTOCOL = "order_protocol"
    const val BET_AMOUNT = "bet_amount"//投注金额
    // BET_AMOUNT2 is a separate key from BET_AMOUNT; the 2 is part of the value.
    const val BET_AMOUNT2 = "bet_amount2"
    const val MAXIMUM_WINNABLE = "maximum_winnable"//可赢金额
    const val BET_COMPETITION_TIME = "bet_competing_time"//比赛时间
    const val BET_COMPETITION_TEAM = "bet_competition_team"//比赛 队伍名称
    const val BET_LEAGUE_BELONG = "bet_league_belong"//所属队伍联赛名称
    const val BET_HANDICAP = "bet_handicap"//盘口线球
    const val BET_ODDS = "bet_odds"//分及赔率名称
    // BETTING_ODDS and BET_ODDS are different values.
    const val BETTING_ODDS = "betting_odds"
    const val BET_DETAIL = "betting_detail"//投注详情
    const val BET_DETAIL_ORDER = "bet_detail_order"
    const val BET_BALANCE = "bet_balance"//可用余额
    const val BET_EVENT_DELETE = "bet_event_delete"//删除投注确认提示（您确认需要删除？）
    const val BET_EVENT_STATUS_EXISTS_SAME = "bet_event_status_exists_same"//原赔率
    const val BET_EVENT_STATUS_CLOSED = "bet_event_status_closed"//停赛
    const val BET_IS_SUSPENDED = "bet_is_suspended"//[置灰]状态
    const val BET_AMOUNT_DEFAULT = "bet_amount_default"//固定--------------------投注内容/任意赔率过高的自动提交
    // The SPORT_ORDER result keys are separate from WIN and LOSE at the top.
    const val SPORT_ORDER_EQUAL= "sport_order_equal"//走水
    const val SPORT_ORDER_LOSE= "sport_order_lose"//输
    const val SPORT_ORDER_VALID_BET= "sport_order_valid_bet"//有效投注
    const val SPORT_ORDER_TOTAL= "sport_order_total"//共
    const val SPORT_ORDER_NO_RESULT= "sport_order_no_result"//无结果
    const val BET_TOTAL_DEFAULT = "bet_total_default"//实时更新。默认-  共：{N} 个有效投注
    const val BET_BOTTOM_TOTAL_AMOUNT = "bet_bottom_total_amount"//计算出的共享金额
    const val BET_INPUT_LIMIT_AMOUNT = "bet_input_limit_amount"//金额输入最大为限红金额
    const val BET_INPUT_AMOUNT_LIMIT = "bet_input_amount_limit"//请输入不少于， Less than NT$____/Minimum betting amount
    const val BET_CONFIRM = "bet_confirm"//要求投注确认/确定
    const val BET_RESERVE = "bet_reserve"//交易数据未准备好状态
    const val BETTING_IS_BEING_PROCESSED = "betting_is_being_processed"//串关中，请稍持有分及被锁定的状态提示
    const val BET_FOOTER_ADD_SERIES = "bet_footer_add_series"//要求添加序列：，，，
    const val BET_FOOTER_NOT_SUPPORT_SERIES = "bet_footer_not_support_series"//不支持的序列投注（单一和序列）
    const val HANDICAP_IS_CLOSED = "handicap_is_closed"//该玩法目前关闭中
    const val BET_NETWORK_ERROR ="bet_network_error"//网络发生错误/响应未响应
    const val BET_CONFIRMED ="bet_confirmed"//发起投注，收到确认--------------投注后
    const val BET_SUCCESSFUL = "bet_successful"//投注成功状态
    const val BET_SELECTED = "bet_selected"//投注选择状态
    const val BET_FAILED = "bet_failed"//投注失败状态
    const val BET_EVENT_TOTAL_CANWIN_AMOUNT = "bet_event_total_canWin_amount"//全部注单 可赢Q 确认+串关有效
    const val BET_EVENT_TOTAL_BET_AMOUNT = "bet_event_total_bet_amount"// 全部注单 投注QQ 确认+串关有效
    const val BET_RESULT_CANWIN_AMOUNT ="bet_result_canwin_amount"//投注结果 可赢QQ，一单只填入一次
    const val BET_RESULT ="bet_result"//投注结果 投注号码
    const val BET_SERIES_MAX_LIMIT_REACHED = "bet_series_max_limit_reached"//串关选择上限判定，提示
    const val BET_SERIES_NAME = "bet_series_name"// 串关： 名称
    const val BET_HEADER_SINGLE = "bet_header_single"//确认。如：方式选择：1-3串1；
    const val BET_HEADER_SERIES ="bet_header_series"//实时更新为：方式选择：3-4串1；
    const val BET_ORDER_CONFIRMED = "bet_order_confirm"//已确认
    const val BET_FOOTER_BET = "bet_footer_bet"
    const val BET_FOOTER_INSUFFICIENT_BALANCE = "bet_footer_insufficient_balance"//跟随投注/余额清零
    const val BET_SHOPCAR_TITLE = "bet_shopcar_title"//购物车筛选
    const val BET_METHOD = "bet_method"// 方式:
    const val BET_ORDER = "bet_order" //投注单
    // BET_SUBMIT and BET_SUBMIT_HEADER_TITLE share one inline note but hold different values, so
    // each can be worded on its own.
    const val  BET_SUBMIT = "bet_submit" //提交下单
    const val BET_SUBMIT_HEADER_TITLE = "bet_submit_header_title" //提交下单
    const val BET_ORDER_CREATE_SUCCESS = "bet_order_create_success" //下单成功
    const val BET_ORDER_NUMBER = "bet_order_number" //下注单号
    // BET_ORDER_TIME holds betting_order_time, not a bet_order_ value.
    const val BET_ORDER_TIME = "betting_order_time"
    const val BET_ORDER_SCORE = "bet_order_score"
    const val BET_ORDER_CANCEL = "bet_order_cancel"
    const val BETTING_RECORD = "betting_record" //投注记录

    // This value is spelled dispay, unlike the name; getText receives the value.
    const val ORDER_DISPLAY_BET_FROM_TO = "order_dispay_bet_from_to"// 从到 金额
    const val BET_ORDER_RECEIVED = "bet_order_received"//已收到
    // BET_ORDER_SETTLED and BET_ORDER_SETTLED_DONE are distinct keys.
    const val BET_ORDER_SETTLED = "bet_order_settled"//结算完成
    const val BET_ORDER_SETTLED_DONE = "bet_order_settled_done"// 已结算
    const val BET_ORDER_UNCONFIRMED = "bet_order_unconfirmed"//未确认
    const val BET_ORDER_REJECT = "bet_order_reject"//拒绝
    const val MATCH_NO = "match_no" //注单号
    const val MATCH_NAME = "match_name" //赛事名
    const val ORDER_BET_REWARDS = "order_bet_rewards" //投注奖励
    const val SPENDING_ON_BET = "spending_on_bet"//投注花费
    const val VALID_TOTAL = "valid_total"//有效总额
    const val WINNER_BET = "winner_bet"//赢家投注
    const val EARLY_CASHOUT_AMOUNT = "early_cashout_amount"//赏金提前兑现金额
    const val EARLY_CASHOUT_CONFIRMATION = "early_cashout_confirmation"
    const val LATEST_APP_RELEASE = "latest_app_release"//最新版本
    const val DDDS_HAVE_CHANGED = "ddds_have_changed"//可用域名已更新，准备重新登录！
    const val YOUR_OPERATION_IS_TOO_FAST_JUST_MONMENT = "your_operation_is_too_fast_just_monment"//您的操作过快，请稍等片刻
    const val FINANCE_PLEASE_WAIT_HANDLE_SOON = "finance_please_wait_handle_soon"//请耐心等待我们的处理
    const val SIZE = "size"
    const val EARN = "earn"
    // NO_PAYMENT_ADDRESS_YET and YOU_HAVE_NOT_ADDED_WALLET_ADDRESS are distinct values.
    const val NO_PAYMENT_ADDRESS_YET = "no_payment_address_yet"
    const val WALLET_NAME = "wallet_name"
    const val WALLET_ADDRESS = "wallet_address"
    const val EFFECTIVE_FLOW = "effective_flow"
    const val RECHARGE_ADDRESS = "recharge_address"
    const val PAYMENT_ADDRESS = "payment_address"
    const val CONTACT_CUSTOMER_SERVICE = "contact_customer_service"
    const val YOU_HAVE_NOT_ADDED_WALLET_ADDRESS = "you_have_not_added_wallet_address"
    const val ADD = "add"
    const val CARDHOLDER = "cardholder"
    const val DEBIT_CARD = "debit_card"
    const val CHOOSE_YOUR_BANK = "choose_your_bank"
    const val MAKE_SURE_CARDHOLDER_NAME = "make_sure_cardholder_name"
    const val ENTER_FULL_NAME_BANK_CARD = "enter_full_name_bank_card"

    const val WITHDRAWAL_SMS_VERIFICATION = "withdrawal_sms_verification"
    const val GET_VERIFICATION_CODE = "get_verification_code"
    // The currency keys are independent labels; none links to an amount key such as USDT_AMOUNT.
    const val COIN_CURRENCY = "coin_currency"
    const val DIGITAL_AMOUNT = "digital_amount"
    const val USDT_AMOUNT = "usdt_amount"
    const val FLAT_CURRENCY = "flat_currency"
    const val VIRTUAL_CURRENCY = "virtual_currency"
    const val REVISE = "revise"
    const val WITHDRAW_ADDRESS = "withdraw_address"
    // BANK_CARD_LIST_ADD_ALERT values use the bankcardlist_ prefix and end in banknum and bankname
    // for NUM and NAME, while BANK_CARD_LIST_DELETE_FAIL and _SUCCESS further down use bank_list_.
    const val BANK_CARD_LIST_ADD_ALERT_TITLE = "bankcardlist_add_alert_title"
    const val BANK_CARD_LIST_ADD_ALERT_USERNAME = "bankcardlist_add_alert_username"
    const val BANK_CARD_LIST_ADD_ALERT_NUM = "bankcardlist_add_alert_banknum"
    const val BANK_CARD_LIST_ADD_ALERT_NAME = "bankcardlist_add_alert_bankname"
    const val BANK_CARD_LIST_ADD_ALERT_NOTICE = "bankcardlist_add_alert_notice"
    const val BANK_LIST_ADD = "bank_list_add"
    const val MY_BALANCE = "my_balance"
    const val RECHARGE_NOW = "recharge_now"
    // The three crash keys share the crash_ prefix.
    const val CRASH_COPY_LOG = "crash_copy_log"
    const val CRASH_INFORMATION = "crash_information"
    const val CRASH_APPLICATION = "crash_application"
    const val BET_PARLAY_BET = "bet_parlay_bet"
    const val BET_TIME = "bet_time"

    const val BET_ORDER_PARLEY = "bet_order_parley"
    // The three BET_ORDER_PARLEY keys are distinct values, differing only in their suffix.
    const val BET_ORDER_PARLEY_WITHOUT_QUOTE = "bet_order_parley_without_quote"
    const val BET_ORDER_PARLEY_ICON = "bet_order_parley_icon"
    const val BET_TWO_PARLEY_ONE = "bet_two_parley_one"
    //bet end ----------------------------------------------------------------

    const val FINANCE_ORDER_WAIT_FOR_PAY = "finance_order_wait_for_pay"
    const val FUND_DETAILS = "fund_details"
    const val FINANCE_CANCEL_ORDER = "finance_cancel_order"


    //Obser page
    const val FINANCE_WITHDRAWAL_FEE_TIPS = "finance_withdrawal_fee_tips"
    const val FINANCE_WITHDRAWAL_INSTRUCTIONS = "finance_withdrawal_instructions"
    const val FINANCE_WITHDRAWAL_INSUFFICIENT = "finance_withdrawal_insufficient"
    const val FINANCE_WITHDRAWAL_LIMIT = "finance_withdrawal_limit"
    const val FINANCE_WITHDRAWAL_LIMIT_TIMES = "finance_withdrawal_limit_times"
    const val FINANCE_WITHDRAWAL_VERY_PHONE = "finance_withdraw_very_phone"
    const val FINANCE_WITHDRAWAL_FINISH_PHONE_ESTIMATE = "finance_withdraw_finish_phone_estimate"
    const val FINANCE_WITHDRAWAL_REMAIN_TURNOVER = "finance_withdraw_remain_turnover"
    const val FINANCE_WITHDRAWAL_CONTACT_OUR_CS = "finance_withdraw_contact_our_cs"
    const val FINANCE_WITHDRAWAL_PAUSE = "finance_withdraw_pause"
    const val FINANCE_WITHDRAWAL_UNABLE = "finance_withdraw_unable"
    const val FINANCE_WITHDRAWAL_CHECK_AMOUNT = "finance_withdrawal_check_amount"
    const val FINANCE_WITHDRAWAL_USED_UP = "finance_withdraw_used_up"
    const val FINANCE_WITHDRAW_ORDER = "check_withdraw_order"
    const val FINANCE_RECHARGE_NO_AVAILABLE = "finance_recharge_no_available"

    //Password
    const val PASSWORD_RESET_COMPLETE = "password_reset_complete"

    //Obser valid.
    const val TOTAL_BET_AMOUNT = "total_bet_amount"
    // COMPETITION_FULL_RESULTS and COMPETITION_RESULTS are separate values.
    const val COMPETITION_FULL_RESULTS = "competition_full_results"
    const val COMPETITION_RESULTS = "competition_results"
    const val CONFIRM_UPPERCASE = "confirm_uppercase"
    const val FINANCE_ORDER_MEMBER_CANCEL = "finance_order_member_cancel"
    // This holds finance_recharge_revokeorder, a key separate from FINANCE_CANCEL_ORDER and
    // RECHARGE_CANCEL_ORDER_SUCCESS.
    const val FINANCE_RECHARGE_CANCEL_ORDER = "finance_recharge_revokeorder"
    const val FINANCE_RECHARGE_CANCEL_ADVICE = "finance_recharge_cancel_advice"

    //订单管理界面订单状态类型
    const val BET_ORDER_UNSETTLED_PENDING = "bet_order_unsettle_pending" // 注单结算中

    //账变记录界面订单状态类型
    const val FINANCE_ORDER_STATUS_FAIL = "finance_order_status_fail" // 订单状态 失败 finance_order_status_fail
    // The three finance order status keys differ from TRANSACTION_STATUS_SUCCESS in the wallet
    // status group.
    const val FINANCE_ORDER_STATUS_SUCCESS = "finance_order_status_success" // 订单状态 成功
    const val FINANCE_ORDER_STATUS_INPROGRESS= "finance_order_status_inprogress" // 订单状态 处理中
    const val FINANCE_LOOKUP_WITHDRAWAL = "finance_lookup_withdrawal" // 查询订单
    const val LOTTERY_NO = "lottery_no" // 彩票号
    const val MULTIPLE_NO = "multiple_no" // 倍数
    const val SEAT_NO = "seat_no" // 座位号
    const val ROOM_NO = "room_no" // 房间号
    const val TABLE_NO = "table_no" // 桌号
    const val ROUND_NO = "round_no" // 局号

    //账变记录界面分类
    const val FINANCE_DETAIL_ALL_TYPE = "finance_detail_all_type"
    const val FINANCE_DETAIL_TRANSACTION = "finance_detail_transaction" // 交易流水
    const val FINANCE_DETAIL_REBATE = "finance_detail_rebate" // 返水
    const val FINANCE_DETAIL_TRANSFER = "finance_detail_transfer" // 转 账
    const val FINANCE_DETAIL_CREDIT_ADDITION = "finance_detail_credit_addition" // 设 置 -加款
    const val FINANCE_DETAIL_CREDIT_DEDUCTION = "finance_detail_credit_deduction" // 设 置 -减款
    const val FINANCE_DETAIL_CASH_IN = "finance_detail_cash_in" // 存 款
    const val FINANCE_DETAIL_CASH_OUT = "finance_detail_cash_out" // 提 款
    const val FINANCE_DETAIL_AFFILIATE_DEPOSIT = "finance_detail_affiliate_deposit" // 加 盟 返点
    // FUND_DETAIL_RESOURCE and FUND_DETAIL_CATEGORY use a fund_detail_ prefix, apart from the
    // finance_detail_ keys above them.
    const val FUND_DETAIL_RESOURCE ="fund_detail_resource"//资金来源
    const val FUND_DETAIL_CATEGORY ="fund_detail_category"//资金类别


    // 排序方式
    const val FINANCE_DETAIL_TRANSACTION_DATE_TYPE = "finance_detail_transaction_date_type" // 交易日期类型
    // The DATE_FILTER keys and the HISTORY_DATE keys earlier are two separate date-range sets.
    const val DATE_FILTER_TODAY = "date_filter_today"                      // 日期筛選 今日
    const val DATE_FILTER_YESTERDAY = "date_filter_yesterday"              // 日期筛選 昨日
    const val DATE_FILTER_SEVEN_DAY = "date_filter_seven_day"              // 日期筛選 七日内
    const val DATE_FILTER_THIRTY_DAY = "date_filter_thirty_day"            // 日期筛選 三十日内

    const val FINANCE_FEE = "finance_fee" // 手续费

    //充值提交
    const val FINANCE_RECHARGE_INPUT_AMOUNT ="finance_recharge_input_amount"//充值确认-请输入充值金额
    const val FINANCE_RECHARGE_AMOUNT = "finance_recharge_amount"//充值金额
    const val FINANCE_RECHARGE_COUNTDOWN_END = "finance_recharge_countdown_end"//充值时间截止

    //充值内容 充值成功提示内容
    const val FINANCE_RECHARGE_SUCCESS= "finance_recharge_success"

    // BET_RECORD and BETTING_RECORD hold different values.
    const val BET_RECORD = "bet_record"
    const val WIN_LOSE_AMOUNT = "win_lose_amount"
    const val REGISTRATION_NEW_GUEST = "registration_new_guest"
    const val PERSONAL_INFORMATION = "personal_information"
    const val SELECT_BANK_CARD = "select_bank_card"
    const val PHONE_NUMBER = "phone_number"
    const val PLEASE_ENTER_A_NEW_PASSWORD = "please_enter_a_new_password"
    const val PLEASE_ENTER_CURRENT_PASSWORD = "please_enter_current_password"
    const val CONFIRM_THE_NEW_PASSWORD = "confirm_the_new_password"
    const val PLEASE_ENTER_VERIFICATION_CODE = "please_enter_verification_code"
    // This holds a registration_ value, separate from VERIFICATION_CODE_SENT.
    const val VERIFICATION_CODE_SENT_SUCCESSFULLY = "registration_verification_code_sent_successfully"
    // PLEASE_INPUT_USERNAME and PLEASE_ENTER_USER_NAME further down are distinct keys.
    const val PLEASE_INPUT_USERNAME = "please_input_username"
    const val REGISTRATION_MEMBER = "registration_member"
    const val IN_ADVANCE = "in_advance"
    // The 5 is part of the key only; no card count is checked here.
    const val UP_TO_5_BANK_CARDS_CAN_BE_ADDED = "up_to_5_bank_cards_can_be_added"
    const val BANK_LIST_ADD_STEP_CONFIRMATION = "bank_list_add_step_confirmation"
    const val EARLY_PAYMENTBEEN_PROCESSED = "early_paymentbeen_processed"

    //add Bank
    const val BANK_LIST_ADD_STEP_ACCOUNT_DETAIL = "bank_list_add_step_account_detail"
    // This value ends in subtittle; it is passed as written, so respelling it changes the key
    // fetched.
    const val BANK_LIST_ADD_STEP_OTP_SUBTITLE = "bank_list_add_step_otp_subtittle"
    const val BANK_LIST_BIND_SUCCESS = "bank_list_bind_success"
    const val BANK_LIST_EDIT_DESC = "bank_list_edit_desc"
    const val BANK_LIST_EDIT_PROCEED = "bank_list_edit_proceed"
    const val BANK_LIST_PLEASE_FILL_CORRECT_CARD_NO = "bank_list_please_fill_correct_card_no"
    const val BANK_CARD_LIST_DELETE_FAIL = "bank_list_delete_fail"
    const val BANK_CARD_LIST_DELETE_SUCCESS = "bank_list_delete_success"
    const val ACCOUNT_OPENING_BANK = "account_opening_bank"
    const val REGISTRATION_SEND_CHANGE = "registration_send_change"
    const val REGISTRATION_FILL_IN_YOUR_DETAIL = "registration_fill_in_your_detail"
    const val CARD_NUMBER = "card_number"
    const val EXPIRATION_DATE = "expiration_date"
    const val PLEASE_ENTER_THE_CARD_NUMBER = "please_enter_the_card_number"

    const val LOGIN_TO_ENJOY_MORE_SERVICES = "login_to_enjoy_more_services"
    // REGISTRATION_USERNAME and PLEASE_ENTER_USER_NAME are separate values.
    const val REGISTRATION_USERNAME = "registration_username"
    const val REGISTRATION_SUCCESS = "registration_success"
    const val REGISTRATION_PASSWORD_INCLUDING_8_20 = "registration_password_including_8_20"
    const val REGISTRATION_WELCOME_GUEST = "registration_welcome_guest"
    const val CONGRATULATE_REGISTER_ACCOUNT_SUCCESS = "congratulate_register_account_success"
    const val LOGIN_CORRECT_MOBILE_PHONE_FORMAT = "login_correct_mobile_phone_format"
    // FIRST_DEPOIST_BONUS uses the same spelling in name and value, so callers reference it as
    // spelled.
    const val FIRST_DEPOIST_BONUS = "first_depoist_bonus"
    const val REGISTER_AN_ACCOUNT = "register_an_account"
    const val LOGIN_GET_OTP = "login_get_otp"
    const val PLEASE_ENTER_USER_NAME = "please_enter_user_name"
    const val PLEASE_ENTER_PASSWORD = "please_enter_password"
    const val PLEASE_ENTER_PHONE_NUMBER = "please_enter_phone_number"
    const val REGISTRATION_DATE = "registration_date"

    // h5
    const val HOME_AB77_AFFILIATE = "home_ab77_affiliate"
    // The home tab and league keys are independent of the MAIN_ tab keys near the top.
    const val HOME_TITLE_ALL_MATCHES = "home_title_all_matches"
    const val HOME_TAB_WHATS_NEW = "home_tab_whats_new"
    const val HOME_TAB_CATEGORY = "home_tab_category"
    const val HOT_LEAGUES = "hot_leagues"
    const val ALL_LEAGUES = "all_leagues"
    const val LEAGUES_FILTER = "leagues_filter"
    const val LEAGUES = "leagues"
    const val LEAGUES_COUNT_CONTENT_TAIL = "leagues_count_content_tail"
    const val TIME = "time"
    const val SELECT_DATE = "select_date"
    const val HOME_ENTER_THE_GAME_NOW = "home_enter_the_game_now"
    const val HOME_BANNER_READ_MORE = "home_banner_read_more"
    const val HOME_CATEGORY_SPORTS = "home_category_sports"
    const val HOME_CATEGORY_CASINO = "home_category_casino"
    const val HOME_CATEGORY_LOTTERY = "home_category_lottery"
    const val HOME_CATEGORY_E_SPORTS = "home_category_e_sports"
    const val HOME_CATEGORY_POKER = "home_category_poker"
    const val HOME_CATEGORY_SLOTS = "home_category_slots"
    const val HOME_CATEGORY_FISHING = "home_category_fishing"
    const val HOME_CATEGORY_COCK_FIGHTING = "home_category_cock_fighting"
    // The four HOME_CATEGORY_LABEL keys are separate from the two HOME_CATEGORY_TOAST keys, so a
    // label and its toast can be worded differently.
    const val HOME_CATEGORY_LABEL_HOT = "home_category_label_hot"
    const val HOME_CATEGORY_LABEL_NEW = "home_category_label_new"
    const val HOME_CATEGORY_LABEL_MAINTAIN = "home_category_label_maintain"
    const val HOME_CATEGORY_LABEL_STAY_TUNED = "home_category_label_stay_tuned"
    const val HOME_CATEGORY_CHILD_GAME_TAB_ALL = "home_category_child_game_tab_all"
    const val HOME_CATEGORY_TOAST_STAY_TUNED = "home_category_toast_stay_tuned"
    const val HOME_CATEGORY_TOAST_MAINTAIN = "home_category_toast_maintain"

    const val DATE_MONTH_DAY = "date_month_day"
    // The date picker keys are separate values from DATE_MONTH_DAY and SELECT_DATE.
    const val DATE_PICKER_YEAR = "date_picker_year"
    const val DATE_PICKER_MONTH = "date_picker_month"
    const val DATE_PICKER_DAY = "date_picker_day"

    // 注册
    const val ACCOUNT_NAME = "account_name"
}
