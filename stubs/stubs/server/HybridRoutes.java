// Stand-in for the app's H5 site (the H5 domain, type 2 = <base>/h5): small pages of its own
// (stubs/server/h5/*.html) whose script calls the app's JS bridge, for the in-app web pages, the
// web customer service, the H5 sports page and the third-party games. Any other path under /h5
// gets the plain stand-in page.
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class HybridRoutes {
    private HybridRoutes() {}

    public static void register(BackendServer s) {
        // Replaces StartRoutes' plain page for /h5 (one handler per prefix).
        s.routePrefix("/h5", r -> {
            String p = r.path;
            if (p.equals("/h5/bridge.js")) return BackendServer.Raw.text("application/javascript; charset=utf-8", page("bridge.js"));
            if (p.startsWith("/h5/service")) return html(page("service.html"));
            if (p.startsWith("/h5/sport")) return html(page("sport.html"));
            if (p.startsWith("/h5/game/")) return html(page("game.html"));
            if (p.startsWith("/h5/bridge") || p.startsWith("/h5/help") || p.startsWith("/h5/sponsor")) return html(page("bridge.html"));
            return html("<!DOCTYPE html><html><head><title>Stand-in page</title></head><body><p>Stand-in page: " + p + "</p></body></html>");
        });
    }

    private static BackendServer.Raw html(String body) {
        return BackendServer.Raw.text("text/html; charset=utf-8", body);
    }

    /** A page of stubs/server/h5 on the class path. */
    public static String page(String name) {
        try (InputStream in = HybridRoutes.class.getResourceAsStream("/stubs/server/h5/" + name)) {
            if (in == null) throw new IllegalStateException("no page " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
