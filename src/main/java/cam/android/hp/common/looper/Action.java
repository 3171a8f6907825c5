package cam.android.hp.common.looper;

/**
 * A task body that may throw any exception, leaving its handling to the caller.
 */
public interface Action {
    void run() throws Exception;
}
