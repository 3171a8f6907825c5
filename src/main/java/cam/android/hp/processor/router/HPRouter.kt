package cam.android.hp.processor.router

import cam.android.hp.router.route.Route
import cam.android.hp.router.route.RouterLoader
import kotlin.jvm.JvmStatic

object HPRouter {

    private val services = HashMap<String, Any>()
    private val routers = HashMap<String, String>()

    /**
     * Built through the no-arg constructor. init() runs only for IRouter classes whose route init
     * flag is true.
     */
    private fun <T> createRoute(route: Route): T {
        val instance = route.serviceClass().newInstance()
        if (instance is IRouter && route.init()) {
            instance.init()
        }
        services[route.serviceClass().name] = instance
        routers[route.interfaceClass().simpleName] = route.serviceClass().name
        return instance as T
    }

    @JvmStatic
    fun <T> service(clz: Class<T>): T {
        val interfaceName = clz.simpleName
        // Keyed by the interface simple name; a same-named interface in another package skips the
        // entry, whose service is not its own, and loads its own.
        if (routers[interfaceName] != null && clz.isInstance(services[routers[interfaceName]])) {
            return services[routers[interfaceName]] as T
        }
        val fullPackageName =
            clz.canonicalName!!.run {
                this.substring(0, this.lastIndexOf("."))
            }
        // Must match the package and name that RouterProcessor generates.
        val loader = Class.forName("$fullPackageName.RouteServiceLoader_$interfaceName")
            .newInstance() as RouterLoader
        val route = loader.loadRouter()
        // A service already built for another interface is reused as it is.
        return (services[route.serviceClass().name] ?: createRoute(route)) as T
    }

    inline fun <reified T> service(): T = service(T::class.java)

    @JvmStatic
    fun clearData() {
        // Only IRouter services are cleared. Both maps keep their entries.
        services.entries.forEach { s ->
            if (s.value is IRouter) {
                (s.value as IRouter).clearData()
            }
        }
    }
}
