// Stand-in for the app's backend / the sports vendors' servers: UserRoutes.
package stubs.server;

public final class UserRoutes {
    private UserRoutes() {}

    public static void register(BackendServer s) {
    }
}
