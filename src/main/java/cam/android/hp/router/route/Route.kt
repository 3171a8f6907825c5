package cam.android.hp.router.route

/**
 * Returned by generated loaders. HPRouter's service cache is keyed by serviceClass.
 */
interface Route {

    fun interfaceClass(): Class<out Any>
    fun serviceClass(): Class<out Any>

    fun moduleName(): String
    fun init(): Boolean
}
