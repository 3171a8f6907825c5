package cam.android.hp.router.route

/**
 * Classes that share a module share one cached instance. Setting init to false skips IRouter.init.
 */
@Target(AnnotationTarget.CLASS)
annotation class Router(
    val className: String = "",
    val init: Boolean = true,
    val module: String = ""
)
