package cam.android.hp.ab.sports.events.api;

public final class R {
    private R() {}
}
