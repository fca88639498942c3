package com.vallenix.android.zebraenglish.webapp

import com.vallenix.android.zebraenglish.log.SlsClog

/**
 * Reports a failed share to a third-party platform (Kakao, Instagram, Line ...) to the Conan log,
 * with the platform, the error code and the message.
 */
object ShareMonitorUtils {
    fun shareThirdpartyErrorMonitor(platform: String, errorCode: Int, errorMsg: String?) {
        SlsClog.logToConan(
            "shareThirdpartyError",
            "platform" to platform,
            "code" to errorCode.toString(),
            "message" to errorMsg.orEmpty()
        )
    }
}
