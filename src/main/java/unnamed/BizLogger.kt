package unnamed

import com.zebra.lib.log.tags.BizTag

/**
 * Logs one message under "<business tag>-<function name>".
 */
object BizLogger {

    @JvmStatic
    fun log(bizTag: BizTag, funcTag: String, msg: String?) {
        Logger4.tag("${bizTag.tag}-$funcTag").log(msg.toString())
    }
}
