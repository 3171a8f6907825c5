// Stand-in for the app's backend: the live area. For now the open-live list that the global poller
// asks for every 30 s (no anchor is live here).
package stubs.server;

public final class LiveRoutes {
    private LiveRoutes() {}

    public static void register(BackendServer s) {
        s.route("GET", "/live/basic/listOpenLive", r -> J.ok(J.a()));
    }
}
