// Stand-in for the app's backend / the sports vendors' servers: DbRoutes.
package stubs.server;

public final class DbRoutes {
    private DbRoutes() {}

    public static void register(BackendServer s) {
    }
}
