package cam.android.hp.ab.home.internal;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_game_default_icon = 2131165563;

    public static int ic_home_category_hot = 2131165573;

    public static int ic_home_category_new = 2131165574;

    public static int ic_home_category_stay_tuned = 2131165575;

    public static int selector_home_category_tab_bg = 2131166084;

    public static int shape_home_game_card_bg = 2131166290;

    public static int shape_home_game_icon_bg = 2131166291;

    public static int shape_home_game_list_stroke = 2131166292;

    public static int shape_home_section_header_bg = 2131166293;

    public static int shape_hot_game_dot = 2131166294;

    private drawable() {
    }
  }

  public static final class id {
    public static int banner = 2131296384;

    public static int biv_home_banner = 2131296413;

    public static int etSearch = 2131296653;

    public static int flBanner = 2131296684;

    public static int flIcon1 = 2131296697;

    public static int flIcon2 = 2131296698;

    public static int flIcon3 = 2131296699;

    public static int flTabRoot = 2131296719;

    public static int il_toolbar = 2131296825;

    public static int item_image = 2131296873;

    public static int ivCustom = 2131296908;

    public static int ivDivider = 2131296913;

    public static int ivGameIcon = 2131296924;

    public static int ivGameIcon1 = 2131296925;

    public static int ivGameIcon2 = 2131296926;

    public static int ivGameIcon3 = 2131296927;

    public static int ivIcon = 2131296935;

    public static int ivItemBackground = 2131296938;

    public static int ivLabel = 2131296939;

    public static int ivLogo = 2131296958;

    public static int ivSearch = 2131296999;

    public static int ivTabIcon = 2131297019;

    public static int ivWorldCup = 2131297036;

    public static int llBottomTab = 2131297259;

    public static int llGame1 = 2131297279;

    public static int llGame2 = 2131297280;

    public static int llGame3 = 2131297281;

    public static int recyclerCategoryItem = 2131297590;

    public static int recyclerView = 2131297591;

    public static int recyclerViewCategory = 2131297592;

    public static int refreshLayout = 2131297603;

    public static int rl_maintain_time = 2131297620;

    public static int root = 2131297622;

    public static int rootLayout = 2131297623;

    public static int rvCategoryTabs = 2131297635;

    public static int rvGameList = 2131297645;

    public static int smartRefreshLayout = 2131297742;

    public static int stateLayout = 2131297793;

    public static int topHeader = 2131297936;

    public static int tvCategoryName = 2131298017;

    public static int tvGameName = 2131298093;

    public static int tvGameName1 = 2131298094;

    public static int tvGameName2 = 2131298095;

    public static int tvGameName3 = 2131298096;

    public static int tvResultCount = 2131298252;

    public static int tvSectionTitle = 2131298279;

    public static int tvTabName = 2131298319;

    public static int tvTitle = 2131298343;

    public static int tv_main_title = 2131298532;

    public static int tv_maintain_time = 2131298533;

    public static int tv_sub_title = 2131298651;

    public static int tv_title = 2131298666;

    public static int viewPager2ChildGame = 2131298782;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_child_game_info_list = 2131492914;

    public static int fragment_child_game_category_item = 2131493044;

    public static int fragment_home = 2131493066;

    public static int fragment_home_category_item = 2131493067;

    public static int home_category_indicator = 2131493115;

    public static int item_child_game_category = 2131493143;

    public static int item_child_game_category_tab = 2131493144;

    public static int item_game_title = 2131493164;

    public static int item_home_banner = 2131493168;

    public static int item_home_category_tab = 2131493169;

    public static int item_home_game_list = 2131493170;

    public static int item_home_hot_game_icon = 2131493171;

    public static int item_home_hot_games_section = 2131493172;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int home_arrow_right = 2131623937;

    private mipmap() {
    }
  }
}
