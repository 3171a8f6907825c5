package cam.android.hp.ab.third.lib;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int is_auto_play = 2130903733;

    public static int scroll_time = 2130904180;

    public static int sidebarSelectTextColor = 2130904216;

    public static int sidebarSelectTextSize = 2130904217;

    public static int sidebarUnSelectTextColor = 2130904218;

    public static int sidebarUnSelectTextSize = 2130904219;

    public static int sidebarWordBackground = 2130904220;

    public static int sidebarWordTextColor = 2130904221;

    public static int sidebarWordTextSize = 2130904222;

    private attr() {
    }
  }

  public static final class drawable {
    public static int sort_text_view_hint_bg = 2131166332;

    private drawable() {
    }
  }

  public static final class id {
    public static int sortView = 2131297757;

    public static int tvTips = 2131298341;

    private id() {
    }
  }

  public static final class layout {
    public static int view_sidebar_layout = 2131493461;

    private layout() {
    }
  }

  public static final class styleable {
    public static int[] SideBarLayout = {2130903733, 2130904180, 2130904216, 2130904217, 2130904218, 2130904219, 2130904220, 2130904221, 2130904222};

    public static int SideBarLayout_is_auto_play = 0;

    public static int SideBarLayout_scroll_time = 1;

    public static int SideBarLayout_sidebarSelectTextColor = 2;

    public static int SideBarLayout_sidebarSelectTextSize = 3;

    public static int SideBarLayout_sidebarUnSelectTextColor = 4;

    public static int SideBarLayout_sidebarUnSelectTextSize = 5;

    public static int SideBarLayout_sidebarWordBackground = 6;

    public static int SideBarLayout_sidebarWordTextColor = 7;

    public static int SideBarLayout_sidebarWordTextSize = 8;

    private styleable() {
    }
  }
}
