/*
 * Configures the global SignatureConfig for request signing from a switched level. It then adds a
 * LOG_ONLY path policy and hooks for local logging and reporting.
 */
package com.vallenix.android.zebraenglish.startup

import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.sigauth.SigAuthPolicy
import com.vallenix.android.sigauth.SignatureConfig
import com.vallenix.android.zebraenglish.log.SlsClog
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.config.ConfigServiceApi
import unnamed.IntegerUtils
import unnamed.LogBizTags
import unnamed.Logger4
import unnamed.SigAuthPolicyCache
import unnamed.TagProvider

object SignAuthInitHelper {
    /**
     * Lazy, so the value is read from the switch once on first access and cached for the process;
     * 0 is the fallback passed to getInt.
     */
    @JvmStatic
    val signLevel by lazy {
        ConfigServiceApi.switchManager.getInt("encyclopedia.signauth.level", 0)
    }

    @JvmStatic
    fun init() {
        // Levels: 0 turns all three flags off; 1 enables log, report and debug; 2 enables log and
        // report; 3 enables log and debug; any other nonzero value, e.g. 4, enables logging only.
        SignatureConfig.isLogEnabled = signLevel != 0
        SignatureConfig.isReportEnabled = signLevel in listOf(1, 2)
        SignatureConfig.isDebugMode = signLevel in listOf(1, 3)
        SignatureConfig.appSecret = shiftLettersBack()
        // The offset is server time minus local time, e.g. a server time of 10_500 and a local
        // time of 10_000 give +500 ms.
        SignatureConfig.timeDeltaSupplier = {
            IntegerUtils.orZero(NetworkStore.instance.serverTime) - System.currentTimeMillis()
        }
        SignatureConfig.validityMillis = 60 * 1000L

        SigAuthPolicyCache.policyCache[SigAuthPolicyCache.PatternKey("/conan-pedia-course/android/encyclopedia-episodes/V2/.*")] =
            SigAuthPolicy.LOG_ONLY
        SignatureConfig.localLogger = { tag, msg, isWarning ->
            val bizTag: TagProvider = LogBizTags.SignAuth()
            val containerTag = ContainerTag.NativeContainer
            // No function tag is set, so the log tag ends with "null"
            val funcTag: TagProvider? = null
            val logger = Logger4.tag("${bizTag.tag}-${containerTag.tag}-${funcTag?.tag}")
            if (isWarning) logger.warn("$tag: $msg")
            else logger.info("$tag: $msg")
        }
        // authversion=4 is appended after the caller's extras.
        SignatureConfig.reportLogger = { path, extras ->
            SlsClog.Companion.logToConan(path, *extras, "authversion" to "4")
        }
    }

    // Shifts every letter one place back in the alphabet
    private fun shiftLettersBack(): String {
        val source = "opibdlqma"
        val builder = StringBuilder()
        for (char in source) {
            if (char.isLetter()) {
                val base = if (char.isUpperCase()) 'A' else 'a'
                // Adding 26 keeps the value non-negative before % 26: 'a' gives (97-1-97+26)%26+97
                // = 122, which is 'z'.
                val shifted = (char - 1 - base + 26) % 26 + base.toInt()
                builder.append(shifted.toChar())
            } else {
                builder.append(char)
            }
        }
        return builder.toString()
    }
}
