/*
 * Checks every HTTP response for status 777 and starts the block-and-logout flow on the main
 * coroutine scope, so the network call is not held up. The response is always returned unchanged.
 * The flow does nothing if no user is logged in. A persisted isAccountBlockShow flag in the
 * AccountBlock store lets the route and logout run only while the flag is still false. If a
 * login-block route is configured, the app opens it and logs out against the top activity.
 * Otherwise it logs out with no activity.
 */
package com.zebra.android.login.block

import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.android.service.account.AccountConfigManager
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import unnamed.ActivityManager2
import unnamed.KvStorage
import unnamed.Logger

class AccountBlockInterceptor : Interceptor {
    private val scope: CoroutineScope = MainScope()

    // A newly tagged logger for every log call
    private val logger: Logger.Tree
        get() {
            return Logger.tag("AccountBlockI")
        }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseCode = response.code
        if (responseCode == 777) {
            scope.launch {
                // Any exception from the services, storage or routing is caught and logged, so it
                // never escapes into the main scope.
                runCatching {
                    val userLogic = AccountServiceApi.getUserLogic()
                    if (!userLogic.isLoggedIn()) {
                        return@runCatching
                    }
                    logger.info("method:${request.method}, url:${request.url}")
                    SlsClog.logToConan("accountBlockLogout", "path" to request.url.encodedPath)
                    // Once the flag is true, later 777 responses only log and return, and skip the
                    // logout.
                    if (KvStorage.getStorage("AccountBlock", null)
                            .getBoolean("isAccountBlockShow", false)
                    ) {
                        logger.info("isAccountBlockShow true, return")
                        return@launch
                    }
                    KvStorage.getStorage("AccountBlock", null).putBoolean("isAccountBlockShow", true)
                    val route = AccountConfigManager.config
                        .getLoginBlockConfig()
                        .getString()
                        ?.takeIf { it.isNotEmpty() }
                    if (route != null) {
                        ZebraActivityRouter.routeUrl(route)
                        AccountServiceApi.getLogoutLogic()
                            .logout(ActivityManager2.getInstance().getTopActivity(), false)
                        logger.info("logoutLocal")
                    } else {
                        AccountServiceApi.getLogoutLogic().logout(null, false)
                        logger.info("logoutUser")
                    }
                }.onFailure {
                    logger.error(it, "logoutUser onFailure")
                }
            }
        }
        return response
    }
}
