package unnamed

import com.bramenia.android.common.log.CommonLogClient

/**
 * Logger base: each log is built under the subclass's tag and sent to CommonLogClient.
 * LogDispatcher ("Infra") and WebAppType ("WebApp") are its loggers.
 */
abstract class UniLogger {

    abstract val logTag: String

    /**
     * Logs only when condition is false. The string returned by extraBuilder becomes the message
     * unless the builder already set one.
     */
    fun assert(condition: Boolean, url: String, extraBuilder: CommonLogBuilder.() -> String?) {
        if (condition) {
            return
        }
        val commonLogBuilder = CommonLogBuilder(url, logTag)
        val strInvoke = commonLogBuilder.extraBuilder()
        if (strInvoke != null && !commonLogBuilder.hasMessage()) {
            commonLogBuilder.setMessage(strInvoke)
        }
        commonLogBuilder.level = "assert"
        sendLog(commonLogBuilder)
    }

    fun error(url: String, extraBuilder: CommonLogBuilder.() -> String?) {
        val commonLogBuilder = CommonLogBuilder(url, logTag)
        val strInvoke = commonLogBuilder.extraBuilder()
        if (strInvoke != null && !commonLogBuilder.hasMessage()) {
            commonLogBuilder.setMessage(strInvoke)
        }
        commonLogBuilder.level = "error"
        sendLog(commonLogBuilder)
    }

    fun info(url: String, extraBuilder: CommonLogBuilder.() -> String?) {
        val commonLogBuilder = CommonLogBuilder(url, logTag)
        val strInvoke = commonLogBuilder.extraBuilder()
        if (strInvoke != null && !commonLogBuilder.hasMessage()) {
            commonLogBuilder.setMessage(strInvoke)
        }
        commonLogBuilder.level = "info"
        sendLog(commonLogBuilder)
    }

    // Each log is sent twice: first from buildLog(false), then from buildLog(true). If offline is
    // true, only the buildLog(true) copy goes out.
    private fun sendLog(commonLogBuilder: CommonLogBuilder, offline: Boolean = false) {
        if (!offline) {
            CommonLogClient.send(commonLogBuilder.buildLog(false))
        }
        CommonLogClient.send(commonLogBuilder.buildLog(true))
    }
}
