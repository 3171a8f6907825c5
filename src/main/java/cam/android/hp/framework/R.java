package cam.android.hp.framework;

/**
 * Wrapper class for the resources.
 */
public final class R {
    private R() {
    }
    public static final class anim {
        private anim() {
        }

        public static int dialog_in_from_bottom = 0x7f01002c;
        public static int dialog_in_from_top = 0x7f01002d;
        public static int dialog_out_to_bottom = 0x7f01002e;
        public static int dialog_out_to_top = 0x7f01002f;
        public static int none = 0x7f010044;
        public static int scale_animation = 0x7f010045;
        public static int slide_bottom_in = 0x7f010046;
        public static int slide_bottom_out = 0x7f010047;
        public static int slide_in_from_top = 0x7f01004a;
        public static int slide_left_in = 0x7f01004b;
        public static int slide_left_out = 0x7f01004c;
        public static int slide_out_to_top = 0x7f01004f;
        public static int slide_right_in = 0x7f010050;
        public static int slide_right_out = 0x7f010051;
    }
    public static final class attr {
        private attr() {
        }

        public static int fullScreen = 0x7f03023a;
        public static int statubarColor = 0x7f030506;
        public static int sv_empty_layout = 0x7f03054d;
        public static int sv_error_layout = 0x7f03054e;
        public static int sv_load_layout = 0x7f03054f;
        public static int sv_network_layout = 0x7f030550;
        public static int sv_status = 0x7f030551;
    }
    public static final class color {
        private color() {
        }

        public static int app_bg = 0x7f050029;
        public static int colorAccent = 0x7f050048;
        public static int colorPrimary = 0x7f050049;
        public static int colorPrimaryDark = 0x7f05004a;
        public static int color_toast = 0x7f05010c;
        public static int color_toast_content = 0x7f05010d;
        public static int color_toast_title = 0x7f05010e;
    }
    public static final class drawable {
        private drawable() {
        }

        public static int dialog_anim_bg = 0x7f07011e;
        public static int ic_default_empty = 0x7f070167;
        public static int ic_icon_error_toast = 0x7f070194;
        public static int ic_icon_succeed_toast = 0x7f070195;
        public static int ic_launcher_background = 0x7f07019c;
        public static int ic_warm = 0x7f070276;
        public static int shape_toast = 0x7f07046b;
        public static int shape_toast_2 = 0x7f07046c;
    }
    public static final class id {
        private id() {
        }

        public static int fl_loading_bg = 0x7f0901db;
        public static int iv_animation = 0x7f09030f;
        public static int ll_content = 0x7f09044c;
        public static int lottieView = 0x7f09047f;
        public static int statusViewLayout = 0x7f09060a;
        public static int statusbarutil_fake_status_bar_view = 0x7f09060f;
        public static int statusbarutil_translucent_view = 0x7f090610;
        public static int tv_content = 0x7f090898;
        public static int tv_text = 0x7f090966;
        public static int tv_title = 0x7f09096a;
        public static int warn = 0x7f090a09;
    }
    public static final class layout {
        private layout() {
        }

        public static int dialog_loading_layout = 0x7f0c0093;
        public static int status_view_layout_empty = 0x7f0c0242;
        public static int status_view_layout_error = 0x7f0c0243;
        public static int status_view_layout_load = 0x7f0c0244;
        public static int status_view_layout_no_network = 0x7f0c0245;
        public static int view_message = 0x7f0c0254;
        public static int view_toast = 0x7f0c0256;
    }
    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f1100c6;
        public static int statusView_empty = 0x7f11023e;
    }
    public static final class style {
        private style() {
        }

        public static int FullScreenDialogTheme = 0x7f120133;
        public static int bottomStyle = 0x7f12048f;
        public static int nullStyle = 0x7f120494;
        public static int topStyle = 0x7f120495;
        public static int transparent_dialog = 0x7f120496;
    }
    public static final class styleable {
        private styleable() {
        }

        public static int StatusViewLayout_sv_empty_layout = 0;
        public static int StatusViewLayout_sv_error_layout = 1;
        public static int StatusViewLayout_sv_load_layout = 2;
        public static int StatusViewLayout_sv_network_layout = 3;
        public static int StatusViewLayout_sv_status = 4;
        public static int[] StatusViewLayout = {
            0x7f03054d, 0x7f03054e, 0x7f03054f, 0x7f030550,
            0x7f030551
        };
    }
}
