package unnamed

import com.zebra.biz.live.wrapper.LiveWrapperService

/**
 * The live wrapper service found through the router; null when no implementation is registered.
 */
object LiveServiceHolder {
    @JvmField
    val liveWrapperService: LiveWrapperService? = RouterUtils.getService(LiveWrapperService::class.java)
}
