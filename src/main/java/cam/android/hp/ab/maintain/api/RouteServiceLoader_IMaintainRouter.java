package cam.android.hp.ab.maintain.api;

import cam.android.hp.ab.maintain.internal.MaintainRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

/**
 * Registers MaintainRouter under the "maintain" key as the implementation of IMaintainRouter.
 */
public class RouteServiceLoader_IMaintainRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("maintain", MaintainRouter.class, IMaintainRouter.class, true);
  }
}
