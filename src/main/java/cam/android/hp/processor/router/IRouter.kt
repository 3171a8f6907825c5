/*
 * Hooks HPRouter calls on the routed services it creates and clears.
 */
package cam.android.hp.processor.router

interface IRouter {

    fun init()

    fun clearData()
}
