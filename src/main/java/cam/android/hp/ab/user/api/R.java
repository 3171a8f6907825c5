package cam.android.hp.ab.user.api;

public final class R {
  private R() {
  }
}
