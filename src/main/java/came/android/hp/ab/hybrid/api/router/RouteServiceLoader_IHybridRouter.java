/*
 * Registers the hybrid route: loadRouter builds a Route that binds the name "hybrid" to
 * HybridRouter and the IHybridRouter interface.
 */
package came.android.hp.ab.hybrid.api.router;

import cam.android.hp.ab.hybrid.internal.router.HybridRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class  RouteServiceLoader_IHybridRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("hybrid",HybridRouter.class,IHybridRouter.class,true);
  }
}
