/*
 * Checks a redeem or invite code against the server and, when the answer is a qualified pop,
 * preloads its image through Glide. checkRedeemCode picks the invite endpoint for clipboard codes
 * and the redeem endpoint with an RSA-encrypted code otherwise, then collects the resulting flow
 * in GlobalScope. Both handlers report the same status event. A qualified success goes on to
 * downloadBitmapToCache, and requestShowDialog passes a pop to the home dialog helper as JSON.
 */
package com.vallenix.android.zebraenglish.redeemcode

import com.bumptech.glide.Glide
import com.vallenix.android.zebraenglish.redeemcode.data.RedeemPop
import com.vallenix.android.zebraenglish.dialog.DialogType
import com.zebra.pedia.home.frame.api.RedeemCodePopApi
import com.zebra.pedia.home.service.internal.HomeDialogHelper
import com.zebra.lib.log.tags.ContainerTag
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppContextProvider
import unnamed.Analytics
import unnamed.Logger
import unnamed.RedeemCodeChecker
import unnamed.RsaEncryptor
import unnamed.ZResponse

internal object RedeemCodePopHelper : RedeemCodeChecker {
    // Built on each access, tagged with the "RedeemCode" business tag and the default native container tag
    private val logger
        get() = Logger.Tagged(
            "RedeemCodePopHelper",
            Logger.tag("RedeemCode-${ContainerTag.NativeContainer.tag}-null"),
        )

    /**
     * The nullable download flag is handed unchanged to RedeemCodePopLoadListener, which receives
     * the outcome of the preload.
     */
    private fun downloadBitmapToCache(pop: RedeemPop, download: Boolean?) {
        val popImgUrl = pop.data?.popImgUrl
        if (popImgUrl.isNullOrEmpty()) {
            logger.info("skip downloadBitmapToCache for pop: $pop")
            return
        }
        Glide.with(AppContextProvider.getAppContext())
            .downloadOnly()
            .load(popImgUrl)
            .listener(RedeemCodePopLoadListener(pop, download))
            .preload()
    }

    /**
     * A null or empty code returns without any request. A null fromClipboard counts as not from
     * the clipboard and takes the redeem path.
     */
    override fun checkRedeemCode(code: String?, fromClipboard: Boolean?) {
        if (code.isNullOrEmpty()) return
        if (fromClipboard == true) {
            // Every emission passes through both onEach steps. Each handler returns early on the
            // response type it does not handle.
            RedeemCodePopApi.service.inviteCheck(code)
                .onEach { result ->
                    handleRedeemSuccess(result, cliptype = 1, download = true)
                }
                .onEach { error ->
                    handleRedeemError(error, cliptype = 1)
                }
                .launchIn(GlobalScope)
        } else {
            // The code is encrypted before it is sent. These results use cliptype 0 and download
            // false.
            RedeemCodePopApi.service.redeemCheck(RsaEncryptor.encryptWithPublicKey(code))
                .onEach { result ->
                    handleRedeemSuccess(result, cliptype = 0, download = false)
                }
                .onEach { error ->
                    handleRedeemError(error, cliptype = 0)
                }
                .launchIn(GlobalScope)
        }
    }

    private fun handleRedeemSuccess(result: ZResponse<RedeemPop>, cliptype: Int, download: Boolean) {
        if (result !is ZResponse.Success) return
        result.body.apply {
            Analytics.track(
                "/event/ExchangeCodeClipboard/status", "codestatus" to code, "cliptype" to cliptype,
            )
            // The preload happens only when the body code is 0 and qualified is true. For example,
            // code 0 with qualified null is tracked but not preloaded.
            if (code == 0 && data?.qualified == true) {
                downloadBitmapToCache(this, download)
            }
        }
    }

    private fun handleRedeemError(result: ZResponse<RedeemPop>, cliptype: Int) {
        if (result !is ZResponse.ErrorBase) return
        // A codestatus of -1 marks a failed request, as opposed to the server's own code.
        Analytics.track(
            "/event/ExchangeCodeClipboard/status", "codestatus" to -1, "cliptype" to cliptype,
        )
        logger.error(result.exception, "redeemCheck failed")
    }


    /**
     * The pop travels as its writeJson string together with redeemType, under two fixed argument
     * keys.
     */
    fun requestShowDialog(pop: RedeemPop, redeemType: Int) {
        logger.info("requestShowDialog")

        HomeDialogHelper.showDialog(
            DialogType.RedeemCode,
            "arg_redeem_code_pop" to pop.writeJson(),
            "arg_redeem_code_type" to redeemType,
        )
    }
}
