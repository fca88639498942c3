/*
 * Launches a coroutine in the receiver scope that posts an audio remark for a show, using the
 * current user's id. The function returns at once, and failures are only printed.
 */
package com.vallenix.android.zebraenglish.exhibit.utils

import com.vallenix.android.zebraenglish.exhibit.api.ShowApi
import com.vallenix.android.zebraenglish.exhibit.data.ShowRemark
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.awaitResponse

internal fun CoroutineScope.postRemark(showId: Long, url: String, duration: Long) {
    launch {
        val remark = ShowRemark().apply {
            this.showId = showId
            userId = AccountServiceApi.userLogic.userId
            audioUrl = url
            this.duration = duration
        }
        try {
            // `awaitResponse` returns even for non-2xx statuses, so only transport or conversion
            // errors reach the catch.
            ShowApi.instance.service.postRemark(remark.showId, remark).awaitResponse()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
