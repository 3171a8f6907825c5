package cam.android.hp.common;

public final class R {
    private R() {
    }
}
