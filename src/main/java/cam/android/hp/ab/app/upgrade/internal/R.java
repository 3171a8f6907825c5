package cam.android.hp.ab.app.upgrade.internal;

/**
 * The upgrade module's resources. No committed R class held them, so their ids are pinned here (in a
 * range of their own, past the ids of the other R classes) the same way the others pin theirs.
 */
public final class R {
    private R() {
    }

    public static final class id {
        public static int iv_force_upgrade = 0x7f090e10;
        public static int rv_upgrade_content = 0x7f090e11;
        public static int tv_app_update_notice = 0x7f090e12;
        public static int tv_upgrade_title = 0x7f090e13;
        public static int tv_upgrade_content = 0x7f090e14;
        public static int sb_process = 0x7f090e15;
        public static int tv_seek_bar_process = 0x7f090e16;

        private id() {
        }
    }

    public static final class layout {
        public static int app_upgrade_content_item = 0x7f0c0e10;
        public static int app_upgrade_dialog_apk_download = 0x7f0c0e11;
        public static int app_upgrade_dialog_weak_upgrade = 0x7f0c0e12;

        private layout() {
        }
    }
}
