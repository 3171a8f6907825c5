package com.android.hp.ab.login.api.router;

import cam.android.hp.ab.login.internal.router.LoginRouter;
import cam.android.hp.router.route.Route;
import cam.android.hp.router.route.RouterBuilder;
import cam.android.hp.router.route.RouterLoader;

public class RouteServiceLoader_ILoginRouter implements RouterLoader {
  @Override
  public Route loadRouter() {
    // Pairs the route name "login" with LoginRouter and the ILoginRouter interface.
    return RouterBuilder.buildRouter("login", LoginRouter.class, ILoginRouter.class, true);
  }
}
