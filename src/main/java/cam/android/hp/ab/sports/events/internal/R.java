package cam.android.hp.ab.sports.events.internal;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int selector_sports_filter_item_text = 2131035163;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_font_guide = 2131165560;
    public static int ic_sport_calendar = 2131165734;
    public static int ic_sport_guide = 2131165745;
    public static int ic_sport_live = 2131165747;
    public static int ic_sport_neutral_detail = 2131165749;
    public static int ic_sport_player = 2131165755;
    public static int ic_sport_soccer_ground_v2 = 2131165758;
    public static int ic_sport_time = 2131165762;
    public static int ic_sports_filter_more = 2131165767;
    public static int ic_sports_time_switch = 2131165770;
    public static int selector_sports_league_filter = 2131166110;
    public static int shadow = 2131166117;
    public static int shape_handicap_underline = 2131166289;
    public static int shape_sports_class_radius6 = 2131166310;
    public static int shape_sports_top_radius18 = 2131166311;
  }

  public static final class id {
    private id() {}

    public static int bbbSportList = 2131296396;
    public static int clBottom = 2131296488;
    public static int clBottom1 = 2131296489;
    public static int clBottom2 = 2131296490;
    public static int clBottom3 = 2131296491;
    public static int clBottom4 = 2131296492;
    public static int clBottomContent = 2131296493;
    public static int clBottomScore = 2131296494;
    public static int clChampionTop = 2131296495;
    public static int clContent = 2131296497;
    public static int clOption1 = 2131296502;
    public static int clOption2 = 2131296503;
    public static int clOption3 = 2131296504;
    public static int clOption4 = 2131296505;
    public static int cl_container = 2131296524;
    public static int cl_content = 2131296525;
    public static int content = 2131296559;
    public static int divider = 2131296609;
    public static int ebInput = 2131296630;
    public static int flLetter = 2131296701;
    public static int handicapLayout1 = 2131296780;
    public static int handicapLayout2 = 2131296781;
    public static int ibBackTop = 2131296801;
    public static int image_close = 2131296828;
    public static int image_menu = 2131296833;
    public static int includeSportScoreItem = 2131296847;
    public static int indicator = 2131296853;
    public static int indicator0 = 2131296854;
    public static int indicator1 = 2131296855;
    public static int indicator2 = 2131296856;
    public static int ivArrow = 2131296879;
    public static int ivArrowDown = 2131296880;
    public static int ivFavourite = 2131296917;
    public static int ivGuideIcon = 2131296929;
    public static int ivInput = 2131296937;
    public static int ivLeague = 2131296941;
    public static int ivLive = 2131296947;
    public static int ivLock1 = 2131296953;
    public static int ivLock2 = 2131296954;
    public static int ivLock3 = 2131296955;
    public static int ivLock4 = 2131296956;
    public static int ivLogo = 2131296958;
    public static int ivMaintainIcon = 2131296959;
    public static int ivNeutralGround = 2131296964;
    public static int ivOddStatus1 = 2131296970;
    public static int ivOddStatus2 = 2131296971;
    public static int ivOddStatus3 = 2131296972;
    public static int ivOddStatus4 = 2131296973;
    public static int ivOddsGuide = 2131296974;
    public static int ivPlay = 2131296985;
    public static int ivSelectAll = 2131297000;
    public static int ivSoccerAnimation = 2131297006;
    public static int ivState = 2131297012;
    public static int ivSwitch = 2131297016;
    public static int ivSwitch2 = 2131297017;
    public static int ivTeam1ServeTheBall = 2131297021;
    public static int ivTeam2ServeTheBall = 2131297022;
    public static int ivTeamLogo1 = 2131297025;
    public static int ivTeamLogo2 = 2131297026;
    public static int iv_back = 2131297042;
    public static int iv_close = 2131297048;
    public static int iv_collapse = 2131297049;
    public static int iv_collapse_all = 2131297050;
    public static int iv_league_filter = 2131297068;
    public static int iv_selected = 2131297097;
    public static int layoutTest = 2131297192;
    public static int lineTopTitle = 2131297223;
    public static int llBottomContent = 2131297258;
    public static int llContent = 2131297265;
    public static int llHandicap2 = 2131297286;
    public static int llHandicap4 = 2131297287;
    public static int llHandicap5 = 2131297288;
    public static int llInput = 2131297290;
    public static int llSelectAll = 2131297325;
    public static int llTopTitle = 2131297338;
    public static int ll_current_sport = 2131297360;
    public static int ll_font = 2131297366;
    public static int ll_indicator = 2131297371;
    public static int magicIndicatorTimer = 2131297410;
    public static int main = 2131297412;
    public static int moneyBar = 2131297448;
    public static int optionSpace = 2131297525;
    public static int recyclerView = 2131297591;
    public static int recyclerViewCategory = 2131297592;
    public static int recyclerViewChampion = 2131297593;
    public static int recyclerViewMenu = 2131297597;
    public static int rootLayout = 2131297623;
    public static int rvLeagueFilter = 2131297647;
    public static int rv_match_result = 2131297669;
    public static int rv_sports = 2131297679;
    public static int scoreLayout = 2131297690;
    public static int sideBarLayout = 2131297722;
    public static int smartRefreshLayout = 2131297742;
    public static int stateLayout = 2131297793;
    public static int statusView = 2131297801;
    public static int stvConfirm = 2131297815;
    public static int stvRedCard1 = 2131297818;
    public static int stvRedCard2 = 2131297819;
    public static int stvYellowCard1 = 2131297824;
    public static int stvYellowCard2 = 2131297825;
    public static int timeIndicator = 2131297925;
    public static int tvAllLeagueMatch = 2131297960;
    public static int tvAwayScore1 = 2131297975;
    public static int tvAwayScore2 = 2131297976;
    public static int tvAwayScore3 = 2131297977;
    public static int tvBetOdd1 = 2131298002;
    public static int tvBetOdd2 = 2131298003;
    public static int tvBetOdd3 = 2131298004;
    public static int tvBetOdd4 = 2131298005;
    public static int tvColumnNameMiddle = 2131298028;
    public static int tvColumnNameRight = 2131298029;
    public static int tvConfirm = 2131298036;
    public static int tvCount = 2131298048;
    public static int tvFilter = 2131298079;
    public static int tvFontBig = 2131298086;
    public static int tvFontLabel = 2131298087;
    public static int tvFontSmall = 2131298088;
    public static int tvHandicap1 = 2131298106;
    public static int tvHandicap2 = 2131298107;
    public static int tvHandicap3 = 2131298108;
    public static int tvHandicap4 = 2131298109;
    public static int tvHandicap5 = 2131298110;
    public static int tvHandicapStatistics = 2131298111;
    public static int tvHint = 2131298113;
    public static int tvHomeScore1 = 2131298122;
    public static int tvHomeScore2 = 2131298123;
    public static int tvHomeScore3 = 2131298124;
    public static int tvLeague = 2131298149;
    public static int tvLeagueSelectCount = 2131298151;
    public static int tvLeagueSelectCountTips = 2131298152;
    public static int tvLetter = 2131298160;
    public static int tvMaintainTime = 2131298176;
    public static int tvMatchName = 2131298181;
    public static int tvNM1 = 2131298193;
    public static int tvNM2 = 2131298194;
    public static int tvNM3 = 2131298195;
    public static int tvNM4 = 2131298196;
    public static int tvName = 2131298197;
    public static int tvScore1 = 2131298271;
    public static int tvScore2 = 2131298272;
    public static int tvScoreLink = 2131298273;
    public static int tvScoreTitle1 = 2131298274;
    public static int tvScoreTitle2 = 2131298275;
    public static int tvScoreTitle3 = 2131298276;
    public static int tvSearchEmpty = 2131298277;
    public static int tvSelectAll = 2131298280;
    public static int tvSelectCount = 2131298281;
    public static int tvSmallScore = 2131298288;
    public static int tvSoccerCornerNumber = 2131298289;
    public static int tvSoccerHalfTimeScore = 2131298290;
    public static int tvTeamName1 = 2131298327;
    public static int tvTeamName2 = 2131298328;
    public static int tvTime = 2131298333;
    public static int tvTitle = 2131298343;
    public static int tvVS = 2131298354;
    public static int tv_name = 2131298544;
    public static int tv_sport_name = 2131298645;
    public static int viewDashLine = 2131298770;
    public static int viewLineBottom = 2131298777;
    public static int viewLineTop = 2131298778;
    public static int viewPage2Category = 2131298779;
    public static int viewPage2SportSecondMenu = 2131298780;
    public static int viewTimeBg = 2131298788;
    public static int viewUnderline2 = 2131298789;
    public static int viewUnderline4 = 2131298790;
    public static int viewUnderline5 = 2131298791;
    public static int vp_bet_types = 2131298819;
    public static int vp_match_result = 2131298822;
  }

  public static final class layout {
    private layout() {}

    public static int activity_match_result = 2131492924;
    public static int dialog_large_font_swipe_guide = 2131493007;
    public static int dialog_leagues_filter = 2131493008;
    public static int dialog_select_sport = 2131493024;
    public static int fragment_match_result_list = 2131493075;
    public static int fragment_sport_champion = 2131493095;
    public static int fragment_sport_list = 2131493097;
    public static int fragment_sports = 2131493098;
    public static int fragment_sports_child = 2131493104;
    public static int include_sport_score_item = 2131493120;
    public static int item_bet_type_page = 2131493138;
    public static int item_bet_type_page_large = 2131493139;
    public static int item_champion_list = 2131493142;
    public static int item_league = 2131493176;
    public static int item_league_filter_category_title = 2131493177;
    public static int item_league_filter_content = 2131493178;
    public static int item_league_filter_league_content = 2131493179;
    public static int item_league_filter_letter = 2131493180;
    public static int item_match = 2131493201;
    public static int item_match_result = 2131493204;
    public static int item_newbie_match = 2131493217;
    public static int item_sport = 2131493233;
    public static int item_sport_list = 2131493240;
    public static int item_sport_list_league_filter = 2131493241;
    public static int item_sport_list_rolling_ball = 2131493242;
    public static int sport_indicator_early = 2131493431;
    public static int sport_indicator_menu = 2131493432;
    public static int sport_indicator_menu_child = 2131493433;
  }

  public static final class style {
    private style() {}

    public static int dialog_bottom_animation = 2131887249;
  }
}
