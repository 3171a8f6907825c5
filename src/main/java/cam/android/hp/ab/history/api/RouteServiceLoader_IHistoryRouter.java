/*
 * Returns a Route that pairs the key "history" with HistoryRouter and the IHistoryRouter
 * interface, built fresh on each loadRouter call.
 */
package cam.android.hp.ab.history.api;

import cam.android.hp.ab.history.internal.HistoryRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class  RouteServiceLoader_IHistoryRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("history",HistoryRouter.class,IHistoryRouter.class,true);
  }
}
