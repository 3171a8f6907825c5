package cam.android.hp.image;

public final class R {
  private R() {
  }
}
