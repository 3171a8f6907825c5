package cam.android.hp.datacentral;

/**
 * Wrapper class for the resources.
 */
public final class R {
    private R() {
    }
}
