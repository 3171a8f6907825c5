// Stand-in for the app's backend / the sports vendors' servers: FbRoutes.
package stubs.server;

public final class FbRoutes {
    private FbRoutes() {}

    public static void register(BackendServer s) {
    }
}
