package cam.android.hp.router.route

object RouteConfig {
    /**
     * Loader name prefix, equal to RouterProcessor's own constant.
     */
    const val ROUTE_SERVICE_CLASS_NAME = "RouteServiceLoader"
}
