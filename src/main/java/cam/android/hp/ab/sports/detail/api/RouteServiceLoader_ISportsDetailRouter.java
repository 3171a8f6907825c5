/*
 * Gives the router library this module's route. Each loadRouter call builds the Route through
 * RouterBuilder from the name, the implementing class and the interface, and nothing is cached
 * here.
 */
package cam.android.hp.ab.sports.detail.api;

import cam.android.hp.ab.sports.detail.internal.SportsDetailRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class RouteServiceLoader_ISportsDetailRouter implements RouterLoader {
    @Override
    public Route loadRouter() {
        // Binds the "sports-detail" route to SportsDetailRouter behind the ISportsDetailRouter
        // interface.
        return RouterBuilder.buildRouter("sports-detail", SportsDetailRouter.class, ISportsDetailRouter.class, true);
    }
}
