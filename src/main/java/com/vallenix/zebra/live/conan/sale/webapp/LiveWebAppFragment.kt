/*
 * Hosts the live-commerce web page and carries traffic both ways. Native code reaches the page
 * through the two caller objects, whose work goes through runWhenJsReady into the event cache
 * manager, and through lifecycleNotifier. The page reaches native code through the api object,
 * registered under the LiveCommerce namespace, and through the jsReady listener, which hides the
 * other-parts view and sets the cache manager's jsReady flag. These JS hooks exist only after
 * onActivityCreated. After onDestroy the cache manager is cleared and dropped, so later
 * runWhenJsReady calls do nothing.
 */
package com.vallenix.zebra.live.conan.sale.webapp

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.ytkjsbridge.addJsInterface
import com.vallenix.android.ytkjsbridge.addJsListener
import com.vallenix.android.ytkjsbridge.evaluateJs
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.vallenix.zebra.live.carp.CarpLaserUtils
import com.vallenix.zebra.live.conan.sale.webapp.components.WebAppEventCacheManager
import com.vallenix.zebra.live.conan.sale.webapp.events.ClosePurchaseWebviewEvent
import com.vallenix.zebra.live.conan.sale.webapp.events.HideFloatWindowEvent
import com.vallenix.zebra.live.conan.sale.webapp.events.OpenPurchaseWebviewEvent
import com.vallenix.zebra.live.conan.sale.webapp.events.ShowFloatWindowEvent
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.GoodsListWebviewCaller
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.LiveCommerceWebAppPageLifecycleNotifier
import com.vallenix.zebra.live.conan.sale.webapp.interfaces.PurchaseWebviewCaller
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.sale.chat.OpenCommentEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AppContextProvider
import unnamed.WebPageView

class LiveWebAppFragment : WebAppFragment() {

    companion object {
        internal val clogger: ICLogger = LiveClogFactory.createBaseLog("liveWebApp")
        private const val JS_INTERFACE_NAMESPACE = "LiveCommerce"
        private const val RESPONSE_CODE_H5_CONSUMED_CLOSE_BUTTON_PRESSED_EVENT = 1

        internal fun replaceLocation(fragment: LiveWebAppFragment, url: String) {
            // Quote the url as a JS string literal so it cannot break out of the call
            fragment.webView.evaluateJavascript("location.replace(${JSONObject.quote(url)})", null)
        }
    }


    private val vm = LiveWebAppViewController(this)
    /**
     * Sends page lifecycle changes straight to the page with evaluateJs, without waiting for
     * jsReady.
     */
    val lifecycleNotifier = object : LiveCommerceWebAppPageLifecycleNotifier {
        override fun onPageBackground() {
            webView.evaluateJs("onPageBackground")
        }

        override fun onPageForeground() {
            webView.evaluateJs("onPageForeground")
        }

        override fun onPageExit() {
            webView.evaluateJs("onPageExit")
        }

        override fun onPageBack() {
            webView.evaluateJs("onPageBack")
        }

        override fun onPageGoToOtherPage() {
            webView.evaluateJs("onPageGoToOtherPage")
        }
    }

    /**
     * Nullable so onDestroy can drop it; every use goes through a safe call and is skipped once it
     * is null.
     */
    private var eventsCacheManager: WebAppEventCacheManager? = WebAppEventCacheManager(this)

    val liveCommerceGoodsListWebAppCaller: GoodsListWebviewCaller = LiveCommerceGoodsListWebAppCaller(this)
    val liveCommercePurchaseWebAppCaller: PurchaseWebviewCaller = LiveCommercePurchaseWebAppCaller(this)

    private var extInfoApiList: List<Any?>? = null
    // start region APIs
    val api = object {
        @JavascriptInterface
        fun toast(s: String, value: Long) {
            launch(Dispatchers.Main) {
                activity?.let {
                    Toast.makeText(it, s, Toast.LENGTH_LONG).show()
                }
            }
        }

        @JavascriptInterface
        fun closeCurrentPage() {
            clogger.i("jsEvent/closeCurrentPage")
            launch(Dispatchers.Main) {
                activity?.finish()
            }
        }

        @JavascriptInterface
        fun show() {
            clogger.i("jsEvent/show")
            launch(Dispatchers.Main) {
                vm.showWebView()
            }
        }

        @JavascriptInterface
        fun hide() {
            clogger.i("jsEvent/hide")
            launch(Dispatchers.Main) {
                vm.hideWebView()

            }
        }

        @JavascriptInterface
        fun hideFloatWindow() {
            launch(Dispatchers.Main) {
                EventBus.getDefault().post(HideFloatWindowEvent())
            }
        }

        @JavascriptInterface
        fun showFloatWindow() {
            launch(Dispatchers.Main) {
                EventBus.getDefault().post(ShowFloatWindowEvent())
            }
        }

        @JavascriptInterface
        fun closePurchaseWebView() {
            launch(Dispatchers.Main) {
                EventBus.getDefault().post(ClosePurchaseWebviewEvent())
            }
        }

        @JavascriptInterface
        fun openPurchaseWebView(url: String) {
            launch(Dispatchers.Main) {
                EventBus.getDefault().post(OpenPurchaseWebviewEvent(url))
            }
        }

        // Reports the web view size in dp by dividing pixels by display density: 1080 x 1920 px at
        // density 3.0 gives width 360 and height 640. Below density 1.0 both values stay 0.
        @JavascriptInterface
        fun getWebViewInfo(): JSONObject {
            var screenHeight = 0
            var screenWidth = 0
            val density = AppContextProvider.context.resources.displayMetrics.density
            if (density >= 1.0f) {
                screenHeight = (webView.height / density).toInt()
                screenWidth = (webView.width / density).toInt()
            }

            return JSONObject().apply {
                put("height", screenHeight)
                put("width", screenWidth)
            }
        }

        @JavascriptInterface
        fun openComment() {
            launch(Dispatchers.Main) {
                EventBus.getDefault().post(OpenCommentEvent())
            }
        }
    }

    /**
     * jsReady is the page's ready signal: it hides the other-parts container, ends a duration
     * record and sets the cache manager's jsReady flag.
     */
    private fun addLiveListeners() {
        webView.addJsListener(
            "jsReady"
        ) {
            vm.hideOtherPartsView()
            CarpLaserUtils.INSTANCE.endRecord("KEY_COUNT_DURATION_LOADING_WEBAPP", "/liveCommerce/webapp/load")
            eventsCacheManager?.jsReady = true
        }
    }

    private fun addLiveWebAppApis() {
        // Extra interfaces share api's namespace; null entries are skipped, and a null list adds
        // nothing.
        webView.addJsInterface(api, JS_INTERFACE_NAMESPACE)
        extInfoApiList?.forEach {
            if (it != null) {
                webView.addJsInterface(it, JS_INTERFACE_NAMESPACE)
            }
        }
    }
    // end region

    private fun initView() {
        // Both views start hidden; the page shows the web view through api.show, and native code
        // through showWebviewWhenJsReady.
        webView.setBackgroundColor(Color.TRANSPARENT)
        vm.hideWebView()
        vm.hideOtherPartsView()
    }

    internal fun runWhenJsReady(runnable: Runnable) {
        eventsCacheManager?.addEvent(runnable)
    }

    internal fun runWhenJsReadyAndShowOtherParts(runnable: Runnable) {
        // The container is shown only when there is no view yet or jsReadyData is exactly false; a
        // null value leaves it unchanged. The runnable is handed to the cache manager either way.
        if (view == null || jsReadyData.value == false) {
            vm.showOtherPartsView()
        }
        eventsCacheManager?.addEvent(runnable)
    }

    /**
     * True only when jsReadyData holds true; null counts as not loaded.
     */
    val urlLoaded: Boolean
        get() = jsReadyData.value == true

    // override methods
    override fun newContractView(
            inflater: LayoutInflater,
            width: Float,
            height: Float,
            scale: Float,
            isFullScreen: Boolean
    ): WebPageView {
        return LiveWebAppView(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        addLiveWebAppApis()
        addLiveListeners()

        initView()
    }

    override fun onBackPressed(): Boolean {
        val isJsReady = jsReadyData.value == true
        val isWebViewShowing = webView.visibility == View.VISIBLE

        // True only when the page has signalled ready and the web view is visible; after initView
        // or hideWebview the view is invisible, so this yields false.
        return isJsReady && isWebViewShowing
    }

    override fun onDestroy() {
        super.onDestroy()
        eventsCacheManager?.clear()
        eventsCacheManager = null
    }

    fun hideWebview() {
        vm.hideWebView()
    }

    /**
     * Only stores the list; it is read in addLiveWebAppApis, so call this before onActivityCreated
     * or the extras are never installed.
     */
    fun registerExtInfoWebAppApis(extInfoApiList: List<Any?>?) {
        this.extInfoApiList = extInfoApiList
    }

    fun showWebviewWhenJsReady(): Job {
        // The block runs once the lifecycle reaches STARTED, and the returned Job lets the caller
        // cancel it before then.
        return lifecycleScope.launchWhenStarted {
            runWhenJsReadyAndShowOtherParts {
                vm.showWebView()
            }
        }
    }

    fun locationReplaceWhenJsReady(url: String) {
        // The location change waits for jsReady like other page calls, and may reveal the
        // other-parts container meanwhile.
        runWhenJsReadyAndShowOtherParts(Runnable { replaceLocation(this, url) })
    }

    override fun onPageFinished(url: String?) {

    }

    /**
     * The cast holds because newContractView returns a LiveWebAppView.
     */
    internal val liveWebAppView: LiveWebAppView
        get() = contractView as LiveWebAppView
}
