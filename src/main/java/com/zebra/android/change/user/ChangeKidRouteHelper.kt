/*
 * Decides whether a push, scheme or short link aimed at another kid should switch the logged-in
 * user, and replays that link after the switch. isOtherKid parses and stores the target id, and
 * tryChangeKid reads it, so isOtherKid must run first. tryChangeKid keeps the link as
 * NativeUrlData and checks the top two activities to decide whether switching is allowed. It
 * reports that decision and, when allowed, emits the target id into changeKidFlow. onChangeKid
 * then resets the flow, runs the supplied switch, and in its success callback routes the kept link
 * by its origin.
 */
package com.zebra.android.change.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.zensazo.android.common.data.BaseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ActivityManager2
import unnamed.AppContextProvider
import unnamed.ChangeKidRoute
import com.zebra.pedia.home.frame.activity.HomeActivity
import unnamed.Logger4
import unnamed.PushServiceHolder
import com.vallenix.android.zebraenglish.splash.SplashActivity
import unnamed.UserSession
import unnamed.WebAppStackHost

class ChangeKidRouteHelper private constructor() : ChangeKidRoute {
    companion object {
        val instance by lazy { ChangeKidRouteHelper() }
    }

    /**
     * -1 means no pending switch, and any other value is a target user id.
     */
    private val changeKidFlow = MutableStateFlow(-1)
    /**
     * Set by isOtherKid and read by tryChangeKid, holding -1 when the parameter is absent or not
     * an integer.
     */
    private var targetUserId = 0
    /**
     * Captured by tryChangeKid and cleared after onChangeKid routes it, so one capture is replayed
     * at most once.
     */
    private var nativeUrlData: NativeUrlData? = null
    override val handling = AtomicBoolean(false)

    suspend fun onChangeKid(targetUserId: Int, changeUser: (userId: Int, successCallback: () -> Unit) -> Unit) {
        if (targetUserId == -1) {
            return
        }
        logger.info("onChangedKid reset changeKid to -1")
        // Returning the state flow to -1 before switching stops the old target from being replayed
        // to later collectors.
        changeKidFlow.emit(-1)
        changeUser(targetUserId) {
            logger.info("route nativeUrlData:$nativeUrlData")
            nativeUrlData?.run {
                // PUSH and SHORT_LINK use outCall with the native URL twice and the data as a
                // string map, and SCHEME routes the parsed URL. Other origins route nothing, but
                // the link is still cleared.
                when (getOpenFrom(data)) {
                    "PUSH" -> ZebraActivityRouter.outCall(toNativeUrl(), toNativeUrl(), (data as? Map<String, String>) ?: emptyMap())
                    "SCHEME" -> ZebraActivityRouter.routeUri(Uri.parse(toNativeUrl()))
                    "SHORT_LINK" -> ZebraActivityRouter.outCall(toNativeUrl(), toNativeUrl(), (data as? Map<String, String>) ?: emptyMap())
                    else -> {}
                }
                nativeUrlData = null
            }
        }
    }

    override fun isOtherKid(parameters: Map<String, String>): Boolean {
        logger.info("isOtherKid parameters:$parameters")
        // For example, "12" gives 12, "abc" throws and is logged then becomes -1, and a missing
        // key gives -1.
        targetUserId = runCatching { parameters["_targetUserId"]?.toInt() ?: -1 }
            .onFailure { logger.error(it, "get targetUserId onFailure: ") }
            .getOrElse { -1 }
        logger.info("targetUserId:${targetUserId}")
        // True only for a valid id that differs from the user who is logged in; a logged-out
        // session gives false.
        return targetUserId != -1 && UserSession.getInstance().run {
            isLoggedIn && userId != targetUserId
        }
    }

    override fun tryChangeKid(path: String, parameters: Map<String, String>, data: Any?): Boolean {
        logger.info("tryChangeKid path:$path, parameters:$parameters, data:$data")
        nativeUrlData = NativeUrlData(path, parameters, data)
        val openFrom = getOpenFrom(data)
        logger.info("openFrom:$openFrom")
        // Index 0 is treated as the current activity and index 1 as the one beneath; either may be
        // null.
        val currentActivity = ActivityManager2.activities.firstOrNull()?.get()
        val lastActivity = ActivityManager2.activities.getOrNull(1)?.get()
        logger.info("isMatchChangeKidPage currentActivity:$currentActivity, lastActivity:$lastActivity")
        val isMatchChangeKidPage = when (openFrom) {
            "PUSH" -> {
                logger.info("currentActivity inHomePage:${currentActivity.inHomePage()}, " +
                        "lastActivity inHomePage:${lastActivity.inHomePage()}, ")
                val pushChannel = PushServiceHolder.pushService?.pushChannel
                logger.info("pushChannel:$pushChannel")
                when (pushChannel) {
                    // 这些通道要求当前页为推送落地页
                    6, 9 -> {
                        // Channels 6 and 9 pass only when a push landing activity is on top over
                        // nothing, a splash, or the home page.
                        !(!currentActivity.isPushActivity() ||
                                (lastActivity != null && lastActivity !is SplashActivity && !lastActivity.inHomePage()))
                    }
                    else -> {
                        // Other channels pass when there is no activity, a splash, or the home
                        // page on top.
                        !(currentActivity != null && currentActivity !is SplashActivity && !currentActivity.inHomePage())
                    }
                }
            }
            "SCHEME" -> {
                logger.info("lastActivity inHomePage:${lastActivity.inHomePage()}")
                currentActivity is SplashActivity && (lastActivity == null || lastActivity.inHomePage())
            }
            "SHORT_LINK" -> {
                logger.info("currentActivity inHomePage:${currentActivity.inHomePage()}, " +
                        "lastActivity inHomePage:${lastActivity.inHomePage()}, "
                )
                currentActivity.inHomePage() || (currentActivity is SplashActivity && lastActivity.inHomePage())
            }
            else -> false
        }
        logger.info("isMatchChangeKidPage:$isMatchChangeKidPage")

        "NativeRouter/ChangeUser".sendWithExtras(
            "current" to UserSession.getInstance().userId.toString(),
            "target" to targetUserId.toString(),
            "url" to nativeUrlData?.toNativeUrl().orEmpty(),
            "willChange" to isMatchChangeKidPage.toString(),
            "openFrom" to openFrom.toString()
        )

        // A non-matching page still returns true, but emits nothing and leaves the link stored.
        if (!isMatchChangeKidPage) {
            return true
        }
        // With the Unconfined dispatcher, the emit starts on the calling thread until its first
        // suspension.
        GlobalScope.launch(Dispatchers.Unconfined) {
            logger.info("emit changeKid targetUserId:$targetUserId")
            changeKidFlow.emit(targetUserId)
        }

        val currentActivity1 = ActivityManager2.activities.firstOrNull()?.get()
        val lastActivity1 = ActivityManager2.activities.getOrNull(1)?.get()
        if (openFrom == "PUSH") {
            // With only the landing activity or no activity, the app is relaunched with NEW_TASK,
            // as the context used is the application's.
            if ((currentActivity1.isPushActivity() && lastActivity1 == null) || currentActivity1 == null) {
                logger.info("currentActivity is PushActivity and lastActivity is null, or currentActivity is null, startApp")
                AppContextProvider.getApplicationContext().run {
                    packageManager.getLaunchIntentForPackage(packageName)?.run {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(this)
                    }
                }
            }
        } else if (openFrom != "SCHEME" && openFrom != "SHORT_LINK") {
            logger.warn("should never go to here!")
        }

        return true
    }

    private fun getOpenFrom(data: Any?): Any? {
        // Returns the raw value, or null when data is not a map or lacks the key.
        return (data as? Map<*, *>)
            ?.get("OPEN_FROM")
    }

    private fun Activity?.isPushActivity(): Boolean {
        // Matched by canonical class name, and a null activity gives false.
        return when (this?.javaClass?.canonicalName) {
            "com.vallenix.android.solar.push.oppo.component.OppoLoadActivity" -> true
            "com.vallenix.android.solar.push.huawei.HuaweiDeepLinkActivity" -> true
            else -> false
        }
    }

    private fun Activity?.inHomePage(): Boolean {
        // HomeActivity counts only when any web app stack it hosts is empty, and null gives false.
        return (this is HomeActivity) && (this !is WebAppStackHost || this.webAppStack.isEmpty())
    }

    data class NativeUrlData(val path: String, val parameters: Map<String, String> = linkedMapOf(), val data: Any? = null) : BaseData() {
        fun toNativeUrl(): String {
            return Uri.Builder()
                .scheme("native")
                .authority(path)
                .apply {
                    parameters.forEach { (t, u) ->
                        appendQueryParameter(t, u)
                    }
                }
                .build()
                .toString()
        }
    }

    /**
     * Builds a tagged logger on each access.
     */
    private val logger get() = Logger4.tag(AccountTag.ChangeKidRoute.tag)
}
