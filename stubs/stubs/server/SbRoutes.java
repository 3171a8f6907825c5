// Stand-in for the app's backend / the sports vendors' servers: SbRoutes.
package stubs.server;

public final class SbRoutes {
    private SbRoutes() {}

    public static void register(BackendServer s) {
    }
}
