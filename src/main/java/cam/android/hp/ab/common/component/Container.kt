/*
 * A Lifecycle that also owns a list of components it can add and remove.
 */
package cam.android.hp.ab.common.component

interface Container : Lifecycle {
    fun components(): List<Component>
    fun addComponent(component: Component)
    fun removeComponent(component: Component)
}
