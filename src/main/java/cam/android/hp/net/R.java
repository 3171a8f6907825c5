package cam.android.hp.net;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static int network_connection_failed = 0x7f1101e2;

    public static int network_connection_timedout = 0x7f1101e3;

    public static int network_error = 0x7f1101fe;

    public static int network_no_authorized = 0x7f1101ff;

    public static int network_parsing_error = 0x7f110200;

    public static int network_request_denied = 0x7f110201;

    public static int network_server_server_error = 0x7f110202;

    public static int network_server_timedout = 0x7f110203;

    public static int network_server_unavailable = 0x7f110204;

    public static int network_unknown_mistake = 0x7f110205;

    public static int network_verification_failed = 0x7f110206;
  }
}
