package unnamed

import com.zebra.service.push.PushService

/**
 * Holds the app's push service, looked up once through the router; null when no push service is
 * registered.
 */
object PushServiceHolder {
    @JvmField
    val pushService: PushService? = RouterUtils.getService(PushService::class.java)
}
