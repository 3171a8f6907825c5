/*
 * Supplies one route: loadRouter builds it under the name "sports-events", pairing
 * SportsEventsRouter with the ISportsEventsRouter interface and passing true as the final
 * argument.
 */
package cam.android.hp.ab.sports.events.api;

import cam.android.hp.ab.sports.events.internal.SportsEventsRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class RouteServiceLoader_ISportsEventsRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        return RouterBuilder.buildRouter("sports-events", SportsEventsRouter.class, ISportsEventsRouter.class, true);
    }
}
