package cam.android.hp.cache;

public final class R {
    private R() {
    }
}
