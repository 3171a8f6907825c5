// Stand-in for the app's backend / the sports vendors' servers: LoginRoutes.
package stubs.server;

public final class LoginRoutes {
    private LoginRoutes() {}

    public static void register(BackendServer s) {
    }
}
