/*
 * Fetches the A/B result for the mine card experiment, caches it in WelcomeStore and reports a CPS
 * device pairing to the backend. fetchMineCardExpData starts the request in MainScope instead of
 * the caller's coroutine and then waits for it only briefly. Because of this, a late response
 * still writes the store even after the caller has given up. hasWelcomeText reads that store once,
 * when the view model is built.
 */
package com.vallenix.android.zebraenglish.activity.portal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.pedia.WelcomeStore
import com.vallenix.android.zebra.viewmodel.IViewModel
import com.vallenix.android.zebraenglish.data.UploadXueersiCPSRequest
import com.zebra.pedia.course.CourseUnityStore
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.BizTag2
import unnamed.BizTagProvider
import com.zebra.android.network.retrofit.flow.onError
import com.vallenix.android.zebraenglish.data.AbRequestVO
import unnamed.UserInfoHolder

class WelcomeViewModel : ViewModel(), IViewModel, BizTagProvider {

    /**
     * Each read of bizTag creates a new WelcomeTag instance.
     */
    override val bizTag: BizTag2
        get() = WelcomeTag()

    class WelcomeTag : BizTag2 {
        override fun getTag(): String = "WelcomeViewModel"
    }

    internal val homeWelcomeStore by lazy { WelcomeStore }
    internal val courseUnityStore by lazy { CourseUnityStore }
    /**
     * Computed once at construction, so later setWelcome calls made by fetchMineCardExpData do not
     * change it.
     */
    val hasWelcomeText = homeWelcomeStore.getWelcome().isNotEmpty()

    internal suspend fun fetchMineCardExpData(): String? {
        var expData: String? = null
        // Launching in MainScope means the timeout below cancels only the wait and not this job,
        // so the request and its store write carry on.
        val fetchExprData =
            MainScope().launch { with(FlowExtension) {
                (WelcomeApi.INSTANCE.service as WelcomeApi.Service).getABTestController(
                    AbRequestVO(2, "${UserInfoHolder.deviceId}", "mine_card_exp", listOf("result")),
                )
                    .onError { error ->
                        BizTagProvider.TagBuilder.buildTag(this@WelcomeViewModel).error(error.exception, "fetchExprData failed:")
                    }
                    .onSuccessResult { data ->
                        val exp = data?.expResult?.result
                        // A null result is stored as an empty welcome and returned as null.
                        homeWelcomeStore.setWelcome(exp.orEmpty())
                        BizTagProvider.TagBuilder.buildTag(this@WelcomeViewModel).info("fetchExprData successfully: $exp")
                        expData = exp
                    }
                    .collect {
                    }
            } }

        // Waits at most 500 ms for the experiment result
        withTimeoutOrNull(500) {
            // join returns once collect completes; if 500 ms pass first, withTimeoutOrNull yields
            // null and expData keeps whatever was set by then.
            fetchExprData.join()
        }
        // Null on timeout, on error, or when the server sends no result.
        return expData
    }


    /**
     * Fire-and-forget: the success and error handlers are empty, so the outcome is discarded, and
     * clearing the view model cancels the call.
     */
    fun uploadXueersiCPS(talDeviceSn: String, talId: String) {
        viewModelScope.launch {
            with(FlowExtension) {
                (WelcomeApi.INSTANCE.service as WelcomeApi.Service)
                    .uploadXueersiCPS(UploadXueersiCPSRequest(talDeviceSn, talId))
                    .onSuccess2 {
                    }
                    .onError {
                    }
                    .await()
            }
        }
    }
}
