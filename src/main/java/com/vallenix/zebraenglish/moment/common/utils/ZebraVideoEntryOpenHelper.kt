/*
 * Loads moment info from ZebraVideoCommonShowApi into MomentInfoHolder, either as a
 * fire-and-forget call or as a suspending call. It also requests the create-moment dialog config
 * using the held info.
 */
package com.vallenix.zebraenglish.moment.common.utils

import com.vallenix.zebraenglish.moment.common.api.ZebraVideoCommonShowApi
import com.vallenix.zebraenglish.moment.common.data.ZebraMomentInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.MomentInfoHolder

object ZebraVideoEntryOpenHelper {
    fun getZebraMomentInfoAtInit() {
        MainScope().launch {
            ZebraVideoCommonShowApi.INSTANCE.fetchMomentInfo()?.let {
                // A null result leaves any previously held info unchanged.
                MomentInfoHolder.momentInfo = it
            }
        }
    }

    suspend fun getZebraMomentInfo() {
        val tag = "GET_MOMENT_INFO"
        try {
            Logger.tag(tag).i("start_fetch_moment_info")
            // Errors are caught and logged here, so callers never see a failed fetch, and a null
            // result keeps the old info.
            ZebraVideoCommonShowApi.INSTANCE.awaitMomentInfo()?.let {
                MomentInfoHolder.momentInfo = it
                Logger.tag(tag).i("fetch result: ${it.writeJson()}")
            } ?: Logger.tag(tag).i("fetch result: null")
        } catch (e: Exception) {
            Logger.tag(tag).e(e)
        }
    }

    suspend fun getCreateMomentConfig(
        momentId: Long,
        interceptType: Int
    ): ZebraMomentInfo.CreateMomentDialogConfig? {

        // Sends an empty extendInfo when no info has been loaded yet; exceptions from the request
        // reach the caller.
        return ZebraVideoCommonShowApi.INSTANCE.getCreateMomentDialogConfig(
            momentId,
            interceptType,
            MomentInfoHolder.momentInfo?.extendInfo ?: ""
        )
    }
}
