package cam.android.hp.language;

public final class R {
  private R() {
  }
}
