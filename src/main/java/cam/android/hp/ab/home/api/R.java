package cam.android.hp.ab.home.api;

public final class R {
  private R() {
  }
}
