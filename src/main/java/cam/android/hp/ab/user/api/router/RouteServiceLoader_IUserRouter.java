/*
 * Supplies the route registered under "user", linking the IUserRouter interface to its UserRouter
 * implementation through RouterBuilder.
 */
package cam.android.hp.ab.user.api.router;

import cam.android.hp.ab.user.internal.UserRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class RouteServiceLoader_IUserRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("user", UserRouter.class, IUserRouter.class,
        true);
  }
}
