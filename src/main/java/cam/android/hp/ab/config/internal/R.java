package cam.android.hp.ab.config.internal;

public final class R {
    private R(){}

    public static final class drawable {
        public static int ic_network_connecting = 2131165629;
        public static int ic_network_connecting_bg = 2131165630;
        public static int ic_network_error = 2131165631;
        public static int ic_network_success = 2131165632;
        public static int ic_network_unavailable = 2131165633;
        public static int shape_00bd16_r16 = 2131166133;
        public static int shape_1a000000_r16 = 2131166165;
        public static int shape_white_1b1b28_r16 = 2131166323;

        private drawable() {}
    }

    public static final class id {
        public static int cl_connection_failed = 2131296523;
        public static int cl_no_network = 2131296530;
        public static int cl_success = 2131296539;
        public static int fcNetworkDetection = 2131296669;
        public static int flStep1 = 2131296716;
        public static int flStep2 = 2131296717;
        public static int flStep3 = 2131296718;
        public static int ilToolbar = 2131296818;
        public static int include_failed = 2131296848;
        public static int include_no_network = 2131296849;
        public static int include_success = 2131296850;
        public static int ivStatus = 2131297013;
        public static int ivStatusBg = 2131297014;
        public static int iv_failed_icon = 2131297055;
        public static int iv_no_network_icon = 2131297077;
        public static int iv_success_icon = 2131297106;
        public static int lineStep1 = 2131297221;
        public static int lineStep2 = 2131297222;
        public static int statusBar = 2131297798;
        public static int stepIndicator = 2131297809;
        public static int tvActionButton = 2131297954;
        public static int tvContactService = 2131298040;
        public static int tvMainMessage = 2131298175;
        public static int tvReconnect = 2131298240;
        public static int tvStep1 = 2131298300;
        public static int tvStep1Number = 2131298301;
        public static int tvStep2 = 2131298305;
        public static int tvStep2Number = 2131298306;
        public static int tvStep3 = 2131298309;
        public static int tvStep3Number = 2131298310;
        public static int tv_failed_main_message = 2131298479;
        public static int tv_failed_sub_message = 2131298480;
        public static int tv_main_message = 2131298531;
        public static int tv_no_network_check_desc = 2131298550;
        public static int tv_no_network_check_title = 2131298551;
        public static int tv_no_network_huawei_method1_desc = 2131298552;
        public static int tv_no_network_huawei_method1_title = 2131298553;
        public static int tv_no_network_huawei_method2_desc = 2131298554;
        public static int tv_no_network_huawei_method2_title = 2131298555;
        public static int tv_no_network_huawei_title = 2131298556;
        public static int tv_no_network_intro = 2131298557;
        public static int tv_no_network_mobile_method = 2131298558;
        public static int tv_no_network_title = 2131298559;
        public static int tv_no_network_wifi_method = 2131298560;
        public static int tv_sub_message = 2131298649;
        public static int tv_success_main_message = 2131298655;
        public static int tv_success_sub_message = 2131298656;
        public static int viewBackground = 2131298767;
        public static int view_background = 2131298795;

        private id() {}
    }

    public static final class layout {
        public static int activity_network_detection = 2131492928;
        public static int fragment_network_detection_step_one = 2131493078;
        public static int fragment_network_detection_step_three = 2131493079;
        public static int fragment_network_detection_step_two = 2131493080;
        public static int layout_network_detection_step3_failed = 2131493304;
        public static int layout_network_detection_step3_no_network = 2131493305;
        public static int layout_network_detection_step3_success = 2131493306;
        public static int layout_network_detection_step_indicator = 2131493307;

        private layout() {}
    }

    public static final class string {
        public static int network_detection_confirm = 2131821028;
        public static int network_detection_next_step = 2131821029;
        public static int network_detection_step1_main_message = 2131821030;
        public static int network_detection_step1_title = 2131821031;
        public static int network_detection_step2_main_message = 2131821032;
        public static int network_detection_step2_sub_message = 2131821033;
        public static int network_detection_step2_title = 2131821034;
        public static int network_detection_step3_failed_action_contact = 2131821035;
        public static int network_detection_step3_failed_action_reconnect = 2131821036;
        public static int network_detection_step3_failed_main_message = 2131821037;
        public static int network_detection_step3_failed_sub_message = 2131821038;
        public static int network_detection_step3_main_message = 2131821039;
        public static int network_detection_step3_no_network_check_desc = 2131821040;
        public static int network_detection_step3_no_network_check_title = 2131821041;
        public static int network_detection_step3_no_network_huawei_method1_desc = 2131821042;
        public static int network_detection_step3_no_network_huawei_method1_title = 2131821043;
        public static int network_detection_step3_no_network_huawei_method2_desc = 2131821044;
        public static int network_detection_step3_no_network_huawei_method2_title = 2131821045;
        public static int network_detection_step3_no_network_huawei_title = 2131821046;
        public static int network_detection_step3_no_network_intro = 2131821047;
        public static int network_detection_step3_no_network_mobile_method = 2131821048;
        public static int network_detection_step3_no_network_title = 2131821049;
        public static int network_detection_step3_no_network_wifi_method = 2131821050;
        public static int network_detection_step3_sub_message = 2131821051;
        public static int network_detection_step3_title = 2131821052;
        public static int network_detection_title = 2131821053;

        private string() {}
    }
}
