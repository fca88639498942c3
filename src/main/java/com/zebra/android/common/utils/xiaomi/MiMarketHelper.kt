/*
 * Fetches a market deep link for a package on the main coroutine scope and passes the outcome to
 * one of two callbacks. A request that throws, yields no data, exceeds 2000 ms, or returns a null
 * or empty link ends in onFailed. Otherwise onSucceed receives the activity and the link, and by
 * default opens the link with an ACTION_VIEW intent.
 */
package com.zebra.android.common.utils.xiaomi

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zebra.android.ui.ZToast
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.Logger

object MiMarketHelper {

    val mainScope by lazy { MainScope() }

    @JvmOverloads
    fun handleXiaomiAppStore(
        activity: Activity,
        packageName: String,
        onFailed: () -> Unit,
        onSucceed: (Activity?, String) -> Unit = { activity, url ->
            kotlin.runCatching {
                activity?.run {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }.exceptionOrNull()?.let {
                ZToast.showResToast(R.string.open_app_market_fail)
                logger.log("goAppStore failed $it")
            }
        }
    ) {

        mainScope.launch {
            // withTimeoutOrNull cancels the request after 2000 ms and yields null, which falls
            // through to the onFailed branch.
            withTimeoutOrNull(2000) {
                kotlin.runCatching {
                    DeepLinkApi.getDeepLink(packageName)
                }.onFailure { logger.log("xiaomi deeplink request failed $it") }.getOrNull()
            }?.let {

                val deepLink = it.deeplink

                if (deepLink == null || deepLink.isEmpty()) {
                    logger.log("xiaomi deeplink is null, errmsg: ${it.errMsg}")
                    onFailed()
                } else {
                    onSucceed(activity, deepLink)
                }
            } ?: kotlin.run {
                logger.log("xiaomi AppStoreDeeplink is null")
                onFailed()
            }
        }
    }

    val logger get() = Logger.of(this)
}
