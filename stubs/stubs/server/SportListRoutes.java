// Stand-in for the app's backend / the sports vendors' servers: SportListRoutes.
package stubs.server;

public final class SportListRoutes {
    private SportListRoutes() {}

    public static void register(BackendServer s) {
    }
}
