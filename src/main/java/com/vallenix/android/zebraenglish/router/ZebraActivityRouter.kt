package com.vallenix.android.zebraenglish.router

import android.app.Activity
import android.net.Uri

import androidx.lifecycle.lifecycleScope

import com.zebra.service.loader.ServiceLocator
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.web.router.WebPageRouter
import com.zebra.service.webapp.WebAppPageRouter

import kotlinx.coroutines.launch

import org.apache.commons.validator.routines.UrlValidator

import unnamed.ActivityManager2
import unnamed.Logger4
import unnamed.NativeRouteHandler
import unnamed.OpenFromParams
import unnamed.RouteHandler
import unnamed.RouteRegistryBase
import unnamed.TypeToken2

object ZebraActivityRouter {
    class SchemeRoute(type: String?) : TypeToken2<Any?>(type)

    class RouteRegistry : RouteRegistryBase<Any?>()

    private var registry: RouteRegistry

    /** The registry of url routes, read by pages that check whether a url is routable. */
    val routeRegistry: RouteRegistry get() = registry

    // A tagged logger is created anew on every access
    val log
        get() = Logger4.tag(ZebraRouterBizTag.ZebraActivityRouter.tag)

    /**
     * Runs once, on first use of the object, so the registry holds its native patterns before any
     * route call dispatches.
     */
    init {
        this.registry = RouteRegistry()
        val schemeRoute = SchemeRoute("zenglish")
        val array = arrayOf("zenglish")

        // Every RouteHandler found with the thread's context class loader adds its valid native
        // patterns to the single scheme route.
        val routeHandlers = ServiceLocator.loadServices(
            RouteHandler::class.java,
            Thread.currentThread().contextClassLoader
        )
        val patterns = routeHandlers.map { it.getValidNativePatterns() }.toTypedArray()
        schemeRoute.configure("native", array, patterns)

        schemeRoute.matchHandler = NativeRouteHandler()
        val registry = this.registry

        // The identity check keeps the same route object from being added twice, and the route's
        // router is set before it joins the list.
        if (registry.routes.none { it === schemeRoute }) {
            schemeRoute.router = registry
            registry.routes.add(schemeRoute)
        }
    }

    fun routeUrls(nativeUrl: String?, webUrl: String?, params: Map<String, Any?>): Boolean {
        return route(nativeUrl, webUrl, params)
    }

    fun routeSameUrl(url: String?, params: Map<String, Any?> = OpenFromParams.INNER_CALL): Boolean {
        return route(url, url, params)
    }

    fun outCall(nativeUrl: String?, webUrl: String?, params: Map<String, Any?>): Boolean {
        log.debug("pushCall nativeUrl:${nativeUrl}, webUrl:${webUrl}, extra:${params}")
        if ((nativeUrl != null && nativeUrl.startsWith("native://")) && !PrivacyServiceApi.nativeInWhiteList(nativeUrl) && !PrivacyServiceApi.userPrivacyAgreed()) {
            log.debug("pushCall with privacy check")

            // Without a current activity, consent cannot be requested, so the call reports failure
            // and nothing is routed.
            val activity = ActivityManager2.getInstance().getCurrentActivity() ?: return false

            activity.lifecycleScope.launch {
                val isPrivacyGranted = PrivacyServiceApi.requestUserPrivacy(activity)
                if (isPrivacyGranted) {
                    log.debug("privacy agreed, continue route")
                    routeFallback(nativeUrl, webUrl, params)
                } else {
                    log.debug("privacy disagreed, skip route")
                }
            }
            // True here means routing was deferred, not done; the result of the routing inside the
            // coroutine is discarded.
            return true
        }

        return routeFallback(nativeUrl, webUrl, params)
    }

    private fun routeFallback(
        nativeUrl: String?,
        webUrl: String?,
        params: Map<String, Any?>
    ): Boolean {
        // The web fallback is tried only when the native url is empty or the registry reports no
        // dispatch.
        if (!nativeUrl.isNullOrEmpty() && registry.dispatch(nativeUrl, params)) {
            return true
        }

        // The validator accepts only http and https schemes, so other schemes fall through to
        // false.
        if (!webUrl.isNullOrEmpty() && WEB_URL_VALIDATOR.isValid(webUrl)) {
            handleWebUrl(webUrl)
            return true
        }

        return false
    }

    /**
     * Unlike routeSameUrl, this passes an empty params map rather than the inner-call default.
     */
    fun routeUrl(url: String?): Boolean {
        return route(nativeUrl = url, webUrl = url, emptyMap())
    }

    fun route(
        nativeUrl: String?,
        webUrl: String? = nativeUrl,
        params: Map<String, Any?> = OpenFromParams.INNER_CALL
    ): Boolean {
        log.debug("route nativeUrl=$nativeUrl webUrl=$webUrl")
        if ((nativeUrl != null && nativeUrl.startsWith("native://")) && !PrivacyServiceApi.nativeInWhiteList(nativeUrl) && !PrivacyServiceApi.userPrivacyAgreed()) {
            log.debug("route with privacy check")

            val activity = ActivityManager2.getInstance().getCurrentActivity() ?: return false

            activity.lifecycleScope.launch {
                val isPrivacyGranted = PrivacyServiceApi.requestUserPrivacy(activity)
                if (isPrivacyGranted) {
                    log.debug("privacy agreed, continue route")
                    routeFallback(nativeUrl, webUrl, params)
                } else {
                    log.debug("privacy disagreed, skip route")
                }
            }
            return true
        }

        return routeFallback(nativeUrl, webUrl, params)
    }

    fun routeUri(uri: Uri): Boolean {
        // A "welcome" host is reported as handled without dispatching anything.
        if ("welcome" == uri.host) {
            return true
        }

        val raw = uri.toString()
        val start = raw.indexOf("://")

        if (start < 0) {
            return false
        }

        val nativeUri = "native${raw.substring(start)}"

        // Dispatch is tagged as opened from a scheme, and only the registry is consulted.
        val params = mapOf("OPEN_FROM" to "SCHEME")

        return registry.dispatch(nativeUri, params)
    }


    @JvmField
    val WEB_URL_VALIDATOR = UrlValidator(arrayOf("http", "https"))

    fun handleWebUrl(webUrl: String, activity: Activity? = null, requestCode: Int? = null) {
        try {
            // A missing isWebApp query parameter, or one set to "false" or "0", selects the
            // general web page.
            val isWebApp = Uri.parse(webUrl).getBooleanQueryParameter("isWebApp", false)
            log.debug("handleWebUrl webUrl: $webUrl")
            log.debug("isWebApp: $isWebApp")
            if (isWebApp) {
                WebAppPageRouter.`startWebAppActivity$default`(null, webUrl, false, null, false, false, null, 0, null, null, 1021)
            } else {
                WebPageRouter.`startGeneralShareWebAppActivity$default`(null, webUrl, null, null, null, null, null, null, 253)
            }
        } catch (error: Throwable) {
            log.error(error, "handleWebUrl: webUrl illegal")
            WebPageRouter.`startGeneralShareWebAppActivity$default`(null, webUrl, null, null, null, null, null, null, 253)
        }
    }
}
