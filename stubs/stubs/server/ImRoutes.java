// Stand-in for the app's backend / the sports vendors' servers: ImRoutes.
package stubs.server;

public final class ImRoutes {
    private ImRoutes() {}

    public static void register(BackendServer s) {
    }
}
