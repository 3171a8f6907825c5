package cam.android.hp.ab.app.upgrade.api;

import cam.android.hp.ab.app.upgrade.internal.AppUpgradeRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

/**
 * Registers AppUpgradeRouter under the "upgrade" key as the implementation of IAppUpgradeRouter.
 */
public class RouteServiceLoader_IAppUpgradeRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("upgrade", AppUpgradeRouter.class, IAppUpgradeRouter.class, true);
  }
}
