package cam.android.hp.ab.live.api;

public final class R {
  private R() {
  }
}
