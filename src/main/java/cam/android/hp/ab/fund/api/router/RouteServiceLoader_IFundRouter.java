package cam.android.hp.ab.fund.api.router;

import cam.android.hp.ab.fund.internal.FundRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

/**
 * Registers FundRouter under the "fund" key as the implementation of IFundRouter.
 */
public class RouteServiceLoader_IFundRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("fund", FundRouter.class, IFundRouter.class, true);
  }
}
