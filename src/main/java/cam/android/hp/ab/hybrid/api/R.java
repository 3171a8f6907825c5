package cam.android.hp.ab.hybrid.api;

public final class R {
  private R() {
  }
}
