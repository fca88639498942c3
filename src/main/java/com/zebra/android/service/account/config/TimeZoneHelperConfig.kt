/*
 * Uploads the device's time zone to a server once per user and caches the offset the server
 * returns. queryTimeZone moves the work to a background dispatcher. queryTimeZoneInt checks the
 * in-memory TimeZoneState value, then a per-user MMKV store, and skips the network if either holds
 * a non-empty offset. Otherwise it sends the local short zone name and ID, retries while the reply
 * lacks an offset, stores the offset in memory and on disk, and may make it the process default
 * zone.
 */
package com.zebra.android.service.account.config

import com.vallenix.android.zebraenglish.account.timezone.UseTimeZone
import com.tencent.mmkv.MMKV
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import com.zebra.lib.log.tags.CommonBizTag
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import unnamed.Logger4
import unnamed.TimeZoneState
import unnamed.ZResponse

class TimeZoneHelperConfig : unnamed.TimeZoneHelperConfig {
    /**
     * SupervisorJob keeps one failed query from cancelling the scope for later calls.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }

    override fun queryTimeZone() {
        scope.launch(Dispatchers.Default) {
            queryTimeZoneInt()
        }
    }

    private fun hasValidZone(useTimeZone: UseTimeZone?): Boolean {
        return !useTimeZone?.timeZoneOffset.isNullOrEmpty()
    }

    private suspend fun queryTimeZoneInt() {
        logger().log("queryTimeZoneInt")
        // The in-memory value takes precedence; the store is read only when it is null, and its
        // name carries the current user ID so each user has a separate cache.
        val cachedZoneOffset = TimeZoneState.cachedZoneOffset
            ?: MMKV.mmkvWithID("TimeZoneStore_${LibCommonConfigManager.config.userId}")
                .decodeString("zoneOffset")
        if (!cachedZoneOffset.isNullOrEmpty()) {
            logger().log("TimeZoneStore has zoneOffset")
            return
        }
        val timeZoneOffset = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        val timeZoneId = TimeZone.getDefault().id?.ifEmpty { null }
        logger().log("timeZoneOffset:$timeZoneOffset, timeZoneId:$timeZoneId")
        var result: UseTimeZone? =
            suspendCoroutineUninterceptedOrReturn<ZResponse<UseTimeZone>> {
                // Suspends until the upload call delivers a ZResponse; only its value is kept.
                TimeZoneApi.DefaultImpls.uploadTimeZone(TimeZoneApiImpl.instance, null, timeZoneOffset, timeZoneId, it, 1, null)
            }.value
        logger().log("result:$result")
        var retryCount = 0
        // Retry up to 3 times until the server returns a non-empty offset.
        while (!hasValidZone(result) && retryCount < 3) {
            retryCount++
            result = suspendCoroutineUninterceptedOrReturn<ZResponse<UseTimeZone>> {
                TimeZoneApi.DefaultImpls.uploadTimeZone(
                    TimeZoneApiImpl.instance, null,
                    timeZoneOffset,
                    timeZoneId, it, 1, null
                )
            }.value
            logger().log("retryCount:$retryCount, result:$result")
        }
        logger().log("final result:$result")
        // With no offset after the retries, both caches stay empty and the next query uploads
        // again.
        if (!hasValidZone(result)) return
        val zoneOffset = result?.timeZoneOffset
        logger().log("save timeZone:$zoneOffset")
        TimeZoneState.cachedZoneOffset =
            zoneOffset
        if (zoneOffset.isNullOrEmpty()) {
            TimeZone.setDefault(null)
        } else {
            if (LibCommonConfigManager.config.changeDefaultTimeZone) {
                // This runs only when the config flag allows it; the offset is cached and
                // persisted either way.
                TimeZone.setDefault(TimeZone.getTimeZone(zoneOffset))
            }
        }
        MMKV.mmkvWithID("TimeZoneStore_${LibCommonConfigManager.config.userId}")
            .encode("zoneOffset", zoneOffset)
    }

    private fun logger(): Logger4.TagLogger {
        return Logger4.tag(CommonBizTag.TimeZoneInternal.tag)
    }
}
