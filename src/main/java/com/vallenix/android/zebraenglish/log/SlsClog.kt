/*
 * Sends named log events through a single cached logger for the CONAN category, attaching
 * key/value extras and, when set, the country. The companion holds the shared state: tag, country
 * and the cache. The static logToConan and the instance methods both create the logger on first
 * use and then reuse it.
 */
package com.vallenix.android.zebraenglish.log

import com.vallenix.android.zebraenglish.log.clog.ClogCategory
import unnamed.Logger7
import unnamed.DeviceUtils
import unnamed.TaggedClogLogger

class SlsClog {
    companion object {
        /**
         * Lazily created singleton that getInstance returns.
         */
        private val nowInstance: SlsClog by lazy { SlsClog() }

        fun getInstance(): SlsClog {
            return nowInstance
        }

        // The Java callers read the companion under these names too.
        @JvmField val companion: Companion = this
        @JvmField val INSTANCE: Companion = this

        var tag = "SLSLog"
        var country = ""

        @JvmStatic
        fun String.log(vararg extras: Pair<String, String>) {
            logToConan(this, *extras)
        }

        /**
         * One logger per category, although only CONAN is ever stored.
         */
        private val cloggerMap: MutableMap<ClogCategory, Logger7> by lazy { mutableMapOf<ClogCategory, Logger7>() }

        @JvmStatic fun logToConan(name: String,
                               vararg extras: Pair<String, Any?>) {
            var clogger = cloggerMap[ClogCategory.CONAN]
            if (null == clogger) {
                // The tag is read only when the logger is created, so later changes to tag do not
                // reach the cached logger.
                clogger = TaggedClogLogger(tag, SlsClog.tag, ClogCategory.CONAN)
                cloggerMap[ClogCategory.CONAN] = clogger
            }
            extras.forEach {
                // Each extra call's result replaces clogger, so the extras accumulate before i is
                // called.
                clogger = clogger?.extra(it.first, it.second)
            }
            // Country is attached only when it has been set to a non-empty value.
            if (country.isNotEmpty()) {
                clogger = clogger?.extra("country", country)
            }
            clogger?.i(name)
        }

        /**
         * Same create-or-reuse step as logToConan, returning the logger without adding extras.
         */
        private fun getConanLogger(): Logger7 {
            var clogger = cloggerMap[ClogCategory.CONAN]
            if (null == clogger) {
                clogger = TaggedClogLogger(tag, SlsClog.tag, ClogCategory.CONAN)
                cloggerMap[ClogCategory.CONAN] = clogger
            }
            return clogger
        }
    }

    fun logMessage(name: String, msg: String) {
        getConanLogger().extra("message", msg).i(name)
    }

    fun logAdrPay(text: String) {
        getConanLogger().extra("message", text).i("adr_pay")
    }

    fun logVideoPlayerInfo(url: String, msg: String) {
        getConanLogger()
                .extra("message", msg)
                .extra("videoUrl", url)
                .extra("networkInfo", DeviceUtils.getNetworkType())
                .i("videoPlayerInfo")
    }
}
