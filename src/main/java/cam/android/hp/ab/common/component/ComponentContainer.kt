/*
 * Holds an activity's components and passes lifecycle events on to them. onCreate must be called
 * first: it registers an observer on the activity lifecycle that forwards resume, pause, stop and
 * destroy to this container. The container then calls the matching perform method on each
 * component in the order they were added.
 */
package cam.android.hp.ab.common.component

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

open class ComponentContainer(
    val activity: AppCompatActivity
) : Container {

    private val components = ArrayList<Component>()

    fun reload() {
        components.forEach(Component::performReload)
    }

    override fun onCreate() {
        activity.lifecycle.addObserver(LifecycleObserver(this))
    }

    override fun onResume() {
        components.forEach(Component::performResume)
    }

    override fun onPause() {
        components.forEach(Component::performPause)
    }

    override fun onStop() {
        components.forEach(Component::performStop)
    }

    override fun components(): List<Component> {
        return components
    }

    override fun addComponent(component: Component) {
        // A component gets performCreate as soon as it is added, so components added late are
        // still created.
        components.add(component)
        component.performCreate()
    }

    override fun removeComponent(component: Component) {
        // Removal only drops the component from the list; performDestroy is not called on it.
        components.remove(component)
    }

    override fun onDestroy() {
        // All components are destroyed first and then the list is cleared, so a later reload or
        // event reaches none of them.
        components.forEach(Component::performDestroy)
        components.clear()
    }

    private class LifecycleObserver(
        private val container: ComponentContainer
    ) : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            container.onResume()
        }

        override fun onPause(owner: LifecycleOwner) {
            container.onPause()
        }

        override fun onStop(owner: LifecycleOwner) {
            container.onStop()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            container.onDestroy()
        }
    }
}
