/*
 * Holds one pending short link and, when asked, resolves it over HTTP and sends the user either to
 * login or to the link's native target. A caller stores a URI with setUri, and isEnabled consumes
 * it once: it checks the host, then enqueues an OkHttp call. The final request URL of the response
 * carries nativeUrl and needLogin query parameters, which are read on the main dispatcher.
 * PendingLinkActivityCallback clears the stored link when a logged-in user resumes an activity
 * that is not one of the short-link activity types.
 */
package com.zebra.pedia.home.service.internal

import android.app.Activity
import android.net.Uri
import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.vallenix.android.zebraenglish.router.ZebraActivityRouter
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import unnamed.ActivityManager
import unnamed.BaseActivityLifecycle
import unnamed.Logger
import unnamed.ResumeIgnoredActivity
import unnamed.ShortLinkHolderActivity
import unnamed.ShortLinkKeeperActivity
import unnamed.TagProvider
import unnamed.UriStore

object AppLinkManager: UriStore {
    enum class AppLinkTag(private val tag: String) : TagProvider {
        AppLinkManager("AppLinkManager")
        ;
        override fun getTag(): String {
            return tag
        }
    }

    @JvmField
    val shortLinkHosts: HashSet<String> = hashSetOf("link-a.example", "link-b.example", "link-c.example", "api.app.example", "service.app.example")

    /**
     * Matches the exact host string only, so an unlisted subdomain or a URI with a null host
     * returns false.
     */
    override fun isUriAllowed(uri: Uri): Boolean {
        return shortLinkHosts.contains(uri.host)
    }

    override fun setUri(uri: Uri?) {
        pendingShortLink = uri
    }

    override fun getUri(): Uri? {
        return pendingShortLink
    }

    /**
     * Consumes the pending link: it is cleared before the host check, so a link on a disallowed
     * host is dropped and false is returned. An allowed link returns true as soon as the call is
     * enqueued, before any response arrives.
     */
    override fun isEnabled(): Boolean {
        logger().log(" handleShortLinkIfNecessary: pendingShortLink:${pendingShortLink}")
        if (null == pendingShortLink) return false
        val shortLink = pendingShortLink
        pendingShortLink = null
        if (isUriAllowed(shortLink!!)) {
            logger().i("fetchLongLinkFromShortLink uri is $shortLink")
            val request = Request.Builder().url(shortLink.toString()).build()
            GlobalOkHttpManager.defaultOkHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    logger().error(e, " fetchLongLinkFromShortLink onFailure")
                    // Failure is only logged, and because the link was already cleared it is not
                    // tried again.
                    GlobalScope.launch(Dispatchers.Main) {
                        // nothing to do when the long link can't be fetched
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    logger().i(" fetchLongLinkFromShortLink onResponse")
                    GlobalScope.launch(Dispatchers.Main) {
                        // For example, a final URL ending in ?nativeUrl=X&needLogin=1 with a
                        // logged-out user opens the auth page with X as the target.
                        val redirectedUrl = response.request.url
                        logger().i("jumpToLoginOrH5Url redirectedUrl $redirectedUrl")
                        val currentActivity = ActivityManager.getInstance().currentActivity

                        val targetUrl = redirectedUrl.queryParameter("nativeUrl")
                        // Any value other than "1", including a missing parameter, means no login
                        // is required.
                        val needLogin = redirectedUrl.queryParameter("needLogin") == "1"
                        val shouldGotoLogin = !AccountServiceApi.userLogic.isLoggedIn() && needLogin

                        logger().i("jumpToLoginOrH5Url targetUrl $targetUrl")
                        logger().i("jumpToLoginOrH5Url shouldGotoLogin $shouldGotoLogin")
                        if (shouldGotoLogin) {
                            currentActivity?.let {
                                BizAccountServiceApi.authLoginHelper.launchAuthPage(it, 29, targetUrl)
                            } ?: logger().d("jumpToLoginOrH5Url toLogin currentActivity is null")
                        } else { // jump to targetUrl
                            // If nativeUrl is absent, nothing is opened.
                            targetUrl?.let { url ->
                                ZebraActivityRouter.outCall(url, url, mapOf(Pair("OPEN_FROM", "SHORT_LINK")))
                            }
                        }
                    }
                }
            })
            return true
        }
        return false
    }

    @JvmField
    var pendingShortLink: Uri? = null

    fun logger(): Logger.Tree {
        return Logger.tag(AppLinkTag.AppLinkManager.getTag())
    }

    class PendingLinkActivityCallback : BaseActivityLifecycle() {
        override fun onActivityResumed(activity: Activity) {
            if (activity is ResumeIgnoredActivity) return
            if (AccountServiceApi.userLogic.isLoggedIn()) {
                // The link is cleared only for a logged-in user, so while logged out it survives
                // resumes until isEnabled consumes it.
                if (pendingShortLink != null && activity !is ShortLinkHolderActivity && activity !is ShortLinkKeeperActivity) {
                    logger().log("onActivityResumed pendingShortLink to null, activity:$activity")
                    pendingShortLink = null
                }
            }
        }
    }
}
