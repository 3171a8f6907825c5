/*
 * Supplies the route named "main", built by RouterBuilder.buildRouter from the MainRouter and
 * IMainRouter classes and a true flag.
 */
package cam.android.hp.ab.common;

import cam.android.hp.ab.router.MainRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class RouteServiceLoader_IMainRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("main", MainRouter.class, IMainRouter.class,true);
  }
}
