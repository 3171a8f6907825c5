// Stand-in for the app's backend / the sports vendors' servers: HomeRoutes.
package stubs.server;

public final class HomeRoutes {
    private HomeRoutes() {}

    public static void register(BackendServer s) {
    }
}
