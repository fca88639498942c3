package unnamed

import org.greenrobot.eventbus.EventBus

/**
 * Registers objects on the default EventBus safely: an object already registered is not
 * registered again, one that is not registered is not unregistered, and a subscriber without
 * subscribe methods (EventBus throws for it) is logged instead of failing its page.
 */
object EventBusHelper {
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) return
        try {
            bus.register(subscriber)
        } catch (e: Throwable) {
            Logger.tag("EventBusHelper").e(e, "register ${subscriber.javaClass.name} failed")
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber)
        }
    }
}
