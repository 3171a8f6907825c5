/*
 * Routes registration, unregistration and posting through the single default EventBus, so every
 * subscriber and poster shares one bus.
 */
package cam.android.hp.ab.common.utils.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusUtil {

    private val eventBus = EventBus.getDefault()

    fun register(subscriber: Any) = eventBus.register(subscriber)

    fun unregister(subscriber: Any) = eventBus.unregister(subscriber)

    fun post(event: CustomEvent) = eventBus.post(event)

}
