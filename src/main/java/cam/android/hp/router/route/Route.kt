package cam.android.hp.router.route

/**
 * Returned by generated loaders. moduleName is the key for HPRouter's service cache.
 */
interface Route {

    fun interfaceClass(): Class<out Any>
    fun serviceClass(): Class<out Any>

    fun moduleName(): String
    fun init(): Boolean
}
