package cam.android.hp.ab.login.api;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int dialog_login_hint = 2131493012;
    }

    public static final class id {
        private id() {
        }

        public static int ivLoginHint = 2131296957;

        public static int layout_container = 2131297200;

        public static int stvCancel = 2131297814;

        public static int stvLogin = 2131297816;

        public static int tvLoginHintContent = 2131298172;

        public static int tvLoginHintTitle = 2131298173;
    }
}
