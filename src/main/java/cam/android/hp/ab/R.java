package cam.android.hp.ab;

public final class R {

    private R() {
    }

    public static final class attr {


        private attr() {
        }

        public static int icon_night = 2130903698;
        public static int icon_normal = 2130903699;
        public static int icon_selected = 2130903700;
        public static int lottie_path = 2130903903;
        public static int tab_isNight = 2130904435;
        public static int tab_name = 2130904436;
        public static int tab_selected = 2130904437;
        public static int text_night_color = 2130904503;
        public static int text_normal_color = 2130904504;
        public static int text_selected_color = 2130904505;
        public static int text_size = 2130904506;

    }

    public static final class drawable {

        private drawable() {
        }

        public static int bg_splash = 2131165379;
        public static int bg_splash_2 = 2131165380;
        public static int ic_tab_hall_off = 2131165775;
        public static int ic_tab_home_off = 2131165776;
        public static int ic_tab_profile_off = 2131165777;
        public static int ic_tab_record_off = 2131165778;
        public static int ic_tab_sport_off = 2131165779;
        public static int umeng_push_notification_default_large_icon = 2131166349;
        public static int umeng_push_notification_default_small_icon = 2131166350;

    }

    public static final class id {

        private id() {
        }

        public static int barrierEnd = 2131296389;
        public static int barrierTop = 2131296391;
        public static int btClose = 2131296423;
        public static int btJump = 2131296424;
        public static int ivBell = 2131296895;
        public static int ivClose = 2131296903;
        public static int ivIcon = 2131296935;
        public static int iv_splash_logo = 2131297104;
        public static int lavIcon = 2131297142;
        public static int layoutServerStatus = 2131297187;
        public static int layout_container = 2131297200;
        public static int statusBar = 2131297798;
        public static int tabLayout = 2131297834;
        public static int tvContent = 2131298041;
        public static int tvTitle = 2131298343;
        public static int viewPager = 2131298781;
        public static int viewRedDot = 2131298785;
    }

    public static final class integer {

        private integer() {
        }

        public static int meta_env = 2131361839;

    }

    public static final class layout {

        private layout() {
        }

        public static int activity_load = 2131492922;
        public static int activity_main = 2131492923;
        public static int item_tab = 2131493246;
        public static int layout_push_withdraw = 2131493313;

    }

    public static final class raw {

        private raw() {
        }

        public static int tab_hall = 2131755014;
        public static int tab_home = 2131755015;
        public static int tab_profile = 2131755016;
        public static int tab_record = 2131755017;
        public static int tab_sport = 2131755018;

    }

    public static final class string {

        private string() {
        }

        public static int app_name = 2131820742;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820768;
        public static int gcm_defaultSenderId = 2131820829;
        public static int google_api_key = 2131820830;
        public static int google_app_id = 2131820831;
        public static int google_crash_reporting_api_key = 2131820832;
        public static int google_storage_bucket = 2131820833;
        public static int project_id = 2131821080;

    }

    public static final class style {

        private style() {
        }

        public static int AppBaseTheme = 2131886097;
        public static int Loading = 2131886389;
        public static int mainActivityTheme = 2131887251;

    }

    public static final class styleable {

        private styleable() {
        }

        public static int[] LottieTabView = {2130903698, 2130903699, 2130903700, 2130903903, 2130904435, 2130904436, 2130904437, 2130904503, 2130904504, 2130904505, 2130904506};
        public static int LottieTabView_icon_night = 0;
        public static int LottieTabView_icon_normal = 1;
        public static int LottieTabView_icon_selected = 2;
        public static int LottieTabView_lottie_path = 3;
        public static int LottieTabView_tab_isNight = 4;
        public static int LottieTabView_tab_name = 5;
        public static int LottieTabView_tab_selected = 6;
        public static int LottieTabView_text_night_color = 7;
        public static int LottieTabView_text_normal_color = 8;
        public static int LottieTabView_text_selected_color = 9;
        public static int LottieTabView_text_size = 10;
    }

    public static final class xml {

        private xml() {
        }

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int file_paths = 2132017154;
    }
}
