package cam.android.hp.ab.config.api;

public final class R {
  private R(){}
}
