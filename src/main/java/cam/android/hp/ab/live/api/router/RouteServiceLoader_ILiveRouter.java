/*
 * Supplies the router loader for "live": loadRouter builds a Route tying LiveRouter to the
 * ILiveRouter interface, passing true as the last argument.
 */
package cam.android.hp.ab.live.api.router;

import cam.android.hp.ab.live.internal.LiveRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class RouteServiceLoader_ILiveRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("live", LiveRouter.class, ILiveRouter.class, true);
  }
}
