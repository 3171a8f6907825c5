package cam.android.hp.ab.maintain.internal;

public final class R {
	private R() {
	}

	public static final class drawable {

		public static int ic_app_maintain = 2131165488;

		public static int ic_ip_confined = 2131165593;

		private drawable() {
		}

	}

	public static final class id {

		public static int image_confined = 2131296829;

		public static int image_maintain = 2131296832;

		public static int layout_maintain = 2131297201;

		public static int text_confined_ip = 2131297887;

		public static int text_contact = 2131297888;

		public static int text_maintain = 2131297895;

		public static int text_maintain_message = 2131297896;

		public static int text_maintain_time = 2131297897;

		public static int text_maintain_title = 2131297898;

		private id() {

		}

	}

	public static final class layout {

		public static int activity_app_maintain = 2131492913;

		public static int activity_ip_maintain = 2131492920;

		public static int view_app_maintain = 2131493454;

		public static int view_ip_maintain = 2131493458;

		private layout() {

		}

	}

}
