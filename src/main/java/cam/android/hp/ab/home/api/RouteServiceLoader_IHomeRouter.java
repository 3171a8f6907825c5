/*
 * Supplies the home route by tying the name "home" and the IHomeRouter interface to the HomeRouter
 * implementation through RouterBuilder.
 */
package cam.android.hp.ab.home.api;

import cam.android.hp.ab.home.internal.HomeRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class  RouteServiceLoader_IHomeRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("home",HomeRouter.class,IHomeRouter.class,true);
  }
}
