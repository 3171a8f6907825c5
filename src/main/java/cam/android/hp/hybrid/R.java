package cam.android.hp.hybrid;

public final class R {
  private R() {
  }
}
