package cam.android.hp.router.route

/**
 * Each class has one cached instance of its own, whatever its module. Setting init to false skips
 * IRouter.init.
 */
@Target(AnnotationTarget.CLASS)
annotation class Router(
    val className: String = "",
    val init: Boolean = true,
    val module: String = ""
)
