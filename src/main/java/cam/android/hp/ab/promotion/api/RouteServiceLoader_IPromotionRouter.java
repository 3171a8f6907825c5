package cam.android.hp.ab.promotion.api;

import cam.android.hp.ab.promotion.internal.PromotionRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

/**
 * Registers PromotionRouter under the "promotion" key as the implementation of IPromotionRouter.
 */
public class RouteServiceLoader_IPromotionRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    return RouterBuilder.buildRouter("promotion", PromotionRouter.class, IPromotionRouter.class, true);
  }
}
