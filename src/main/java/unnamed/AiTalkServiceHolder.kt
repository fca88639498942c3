package unnamed

import com.zebra.service.aitalk.AiTalkService

/**
 * Looks up the AI talk module's service through the router; null when the module is not there.
 */
object AiTalkServiceHolder {
    val service: AiTalkService?
        get() = RouterUtils.getService(AiTalkService::class.java)
}
