/*
 * Registers the config route: loadRouter builds a Route named "config" that pairs ConfigRouter
 * with the IConfigRouter interface, passing true as the final argument.
 */
package cam.android.hp.ab.config.api;

import cam.android.hp.ab.config.ConfigRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class RouteServiceLoader_IConfigRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("config", ConfigRouter.class, IConfigRouter.class, true);
  }
}
