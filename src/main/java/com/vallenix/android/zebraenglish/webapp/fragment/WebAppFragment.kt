/*
 * Hosts a web app in a WebView: it wires a JS bridge with helper objects, loads a URL with common
 * query parameters appended, and tracks loading through two LiveData flags. onActivityCreated sets
 * up the bridge and event handlers and then marks the WebView as initialised; loadUrl suspends
 * until that mark, applies URL-driven UI options and starts the load. The page's "jsReady" event
 * flips jsReadyData, hides the loading view and cancels the fail timeout that setShowing or a
 * retry armed. Lifecycle callbacks forward pause, resume, show and hidden events to the page, and
 * show/hidden wait for jsReady. A JS timeout or a main-frame load error shows the failed view and
 * reports the first failure only once.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.vallenix.android.ytkjsbridge.addEventHandler
import com.vallenix.android.ytkjsbridge.addJavascriptObject
import com.vallenix.android.ytkjsbridge.initJsBridge
import com.vallenix.android.ytkjsbridge.jsBridgeOf
import com.vallenix.android.ytkjsbridge.triggerEvent
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.share.fb.IFacebookShare
import com.vallenix.android.zebraenglish.ui.navibar.BackAndTwoButtonBar
import com.vallenix.android.zebraenglish.ui.navibar.IBackAndTwoButtonBar
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.vallenix.android.zebraenglish.util.showImageToast
import com.vallenix.android.zebraenglish.util.ui.setTopMargin
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.web.data.Position
import unnamed.WebBridge
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.lib.log.tags.childtags.ChildTag
import com.zebra.service.share.ShareDialogController
import com.zebra.service.webapp.WebAppServiceApi
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import unnamed.LogFactory
import unnamed.CacheHitUtils
import unnamed.MathResourceCacheStorage
import unnamed.CallbackRegistry
import unnamed.Logger
import unnamed.ExceptionUtils
import unnamed.GsonUtils
import unnamed.IntentFilterFactory
import unnamed.JsBridgeLogger
import unnamed.JsCallback
import unnamed.MirrorProjectionListener
import unnamed.NetworkUtils2
import unnamed.OnceValueObserver
import unnamed.ReceiverRegistrar
import unnamed.StatusBarUtil
import unnamed.StringResources17
import unnamed.UrlUtil
import unnamed.UrlUtils
import unnamed.UserInfo
import unnamed.WebAppArgs
import unnamed.WebAppStackHost
import unnamed.WebAppUtils
import unnamed.ZebraMaskProvider
import unnamed.AppUtils2
import unnamed.ViewUtilsKt2
import unnamed.resumeSafely
import unnamed.toSpeedParam

/**
 * Open base fragment; subclasses can override the translucent colour, the loading-view switch,
 * showing state, URL storage and the HD padding colour.
 */
open class WebAppFragment : BaseWebAppFragment() {
    companion object {
        /**
         * Category passed to reportPageFailed by showFail when the jsReady timeout fires.
         */
        private const val ERROR_CATEGORY_JS_TIMEOUT = 2
        /**
         * Category passed to reportPageFailed by onUrlLoadFailed when the main URL itself fails to
         * load.
         */
        private const val ERROR_CATEGORY_WEBVIEW_FAILED = 1
        /**
         * Config key behind switchSetUrl, which decides whether loadUrl stores the URL before or
         * after waiting for WebView init.
         */
        private const val KEY_SWITCH_SET_URL = "webApp.switchSetUrl"
        /**
         * Message code for the delayed jsReady timeout; setShowing and the retry button post it,
         * and the jsReady handler and onDestroy remove it.
         */
        private const val MSG_SHOW_FAIL = 1
    }
    /**
     * Run from the jsReady handler each time jsReady goes from not-ready to ready.
     */
    private var onJsDataReadyCallback: (() -> Unit)? = null
    private var facebookShare: IFacebookShare? = null
    /**
     * Fallback for setTranslucentBlockBackgroundColor when the URL has no
     * translucentBackgroundColor parameter.
     */
    open val defaultTranslucentBgColor: String = "66000000"

    /**
     * Source of config values, helper objects, perf logging and launcher access for the whole
     * fragment.
     */
    private val ability = WebAppServiceApi.createWebAppFragmentAbility()
    /**
     * Lazy, so the config is read once, on the first loadUrl, and stays fixed for the fragment's
     * life.
     */
    private val switchSetUrl: Boolean by lazy { ability.getBooleanConfig(KEY_SWITCH_SET_URL, false) }

    /**
     * Stored by setShare; callOnShareIfNeed runs it on the next onResume while isSharing is true,
     * then clears both.
     */
    private var onShare: ((Unit) -> Unit)? = null

    /**
     * Read from the fragment arguments and false when absent; tags every perf event and makes
     * setShowing run pending bridge actions.
     */
    private val isPreload: Boolean by lazy { arguments?.getBoolean("isPreload", false) ?: false }

    /**
     * Checked in onInterceptRequest so that preload-hit events are logged only for URLs in this
     * list.
     */
    private val preDownloadResourceList: List<String> by lazy {
        WebAppServiceApi.getWebAppManager().getPreDownloadResourceList()
    }

    /**
     * onBackPressed dismisses and clears this dialog before any other back handling.
     */
    var currentShareFragment: ShareDialogController? = null

    /**
     * Created in onActivityCreated; until then startMirrorProjection does nothing.
     */
    private var mirrorProjectionHandler: MirrorProjectionListener? = null

    /**
     * One-shot: callOnLoginIfNeed invokes it on the next onResume and sets it back to null.
     */
    private var onLogin: (() -> Unit)? = null

    /**
     * Created at most once by registerNetworkReceiver and unregistered in onDestroy.
     */
    private var networkReceiver: BroadcastReceiver? = null

    private var container: FrameLayout? = null

    /**
     * Start point for the loading time sent by carpLoadingTime; reset when the fragment becomes
     * showing and on each retry.
     */
    private var enterTime: Long = SystemClock.elapsedRealtime()

    /**
     * Set just before webView.loadUrl; the WebApp/Perf/JsReady duration is measured from here.
     */
    private var loadUrlTime: Long = SystemClock.elapsedRealtime()

    open val loadingViewEnabled: Boolean
        get() = true

    private var url: String? = null

    /**
     * When the page is ready and showing, true sends back presses to the page as a "close" event
     * instead of closing or navigating.
     */
    var enableBackPressedIntercept = true //传入的jsbridge标志位

    /**
     * When false, back presses move through WebView history while it can go back, and close only
     * once the history is exhausted.
     */
    var closeAllWhenBackPressed = true //传入的close all标志位

    /**
     * Default baseline for webappPerfDuration; starts at construction and is moved forward by
     * setInitStartTime on retry.
     */
    private var initStartTime = SystemClock.elapsedRealtime()

    private var isSharing = false //是否正在分享

    /**
     * Gates back handling, notifyJsResumed, loading-time reporting in jsReady, and the "show" perf
     * parameter.
     */
    private var showing = false

    /**
     * Makes reportPageFailed log at most one failed FirstScreen event per fragment instance,
     * whatever the failure cause.
     */
    private var pageFailedReported = false

    /**
     * Cleared by beforeLoadUrl so that HtmlReady is logged once per new load.
     */
    private var pageFinished = false

    /**
     * Random for each fragment instance; tags perf events, preload-hit logs and bridge log lines.
     */
    private val sessionId: String = UUID.randomUUID().toString()
    override fun getSessionId(): String = sessionId

    /**
     * Never implemented directly: jsInterface is a dynamic proxy that turns each call into a JS
     * bridge call named after the method.
     */
    @Keep
    interface JsInterface {
        fun onEventTrigger(payload: Any)

        fun onEventTrigger(name: String, value: String?)

        fun onRecordTrigger(type: String, value: String?)
    }

    /**
     * Lazy because it needs webView's bridge, so the first access must come after the view exists.
     */
    private val jsInterface: JsInterface by lazy {
        val jsBridge = webView.jsBridgeOf
        val powerHandler = object : InvocationHandler {
            override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
                // A method counts as callback-style only when its last declared parameter type is
                // JsCallback or a subtype; with no parameters the result is false.
                val hasCallback = method.parameterTypes
                        .takeIf { it.isNotEmpty() }
                        ?.run { JsCallback::class.java.isAssignableFrom(last()) }
                        ?: false
                val callback = args?.lastOrNull()
                return if (hasCallback) {
                    // Drops the trailing callback and passes the rest positionally. For example,
                    // f(a, b, cb) becomes call("f", a, b, callback = cb).
                    val arguments = if (!args.isNullOrEmpty()) args.take(args.size - 1) else emptyList()
                    jsBridge.call(method.name, *arguments.toTypedArray(), callback = callback as? JsCallback)
                    Unit
                } else if (callback is Continuation<*>) {
                    jsBridge.callSuspend(method, args!!)
                } else if (callback is Function1<*, *>) {
                    jsBridge.callForResult(method.name, *args!!.take(args.size - 1).toTypedArray()) {
                        @Suppress("UNCHECKED_CAST")
                        (callback as ((Any?) -> Unit)).invoke(it)
                    }
                    Unit
                } else {
                    jsBridge.call(method.name, *args!!, callback = null)
                    Unit
                }
            }
        }
        // The proxy implements only JsInterface and uses the handler's class loader.
        Proxy.newProxyInstance(powerHandler.javaClass.classLoader, arrayOf(JsInterface::class.java), powerHandler) as JsInterface
    }

    /**
     * Falls back to 0 until initWebAppApi has set webAppApi.
     */
    open val bizTag: Int
        get() = webAppApi?.businessTag ?: 0

    /**
     * Becomes true once onActivityCreated has installed the bridge and handlers; loadUrl suspends
     * in waitWebViewInited until then.
     */
    private val webviewInitedData = MutableLiveData<Boolean>()
    /**
     * Reset to false by beforeLoadUrl for each new load and set to true by the page's "jsReady"
     * event; it gates JS lifecycle events, back handling and timeouts.
     */
    open val jsReadyData = MutableLiveData<Boolean>()

    /**
     * Runs on the main looper and handles only MSG_SHOW_FAIL, but reports every message as handled
     * by returning true.
     */
    private val handler: Handler = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_SHOW_FAIL) {
            showFail()
        }
        true
    }

    /**
     * Lazy helpers are created on first use; onActivityResult uses both, so a result arriving
     * creates them if needed.
     */
    private val paytmHelperLazy = lazy { ability.createFragmentPayTMHelper(this) }
    override fun getPaytmHelper() = paytmHelperLazy.value

    private val webViewImageActionHelperLazy = lazy {
        ability.createFragmentWebViewImageActionHelper(this)
    }
    override fun getWebViewImageActionHelper() = webViewImageActionHelperLazy.value

    /**
     * The title bar shows unless navigation is hidden; the failed view gets its own back button
     * exactly when the title bar is gone.
     */
    private fun setTitleBar(hideNavigation: Boolean, title: String?) {
        (contractView.titleBar as? BackAndTwoButtonBar)?.run {
            visibility = if (!hideNavigation) View.VISIBLE else View.GONE
            setTitle(title ?: "")
        }
        contractView.failedView.isShowBackButton(hideNavigation)
    }

    /**
     * Uses math-specific storage only when the hosting web-app stack asks for the math resource
     * dir; otherwise it keeps the base storage.
     */
    override val resourceCacheStorage: MathResourceCacheStorage get() {
        val webAppStack = getWebAppStack()
        return if (webAppStack != null && webAppStack.useMathResourceDir) {
            ability.getMathResourceCacheStorage()
        } else {
            super.resourceCacheStorage
        }
    }

    /**
     * Null when the host activity is not a WebAppStackHost, which turns stack-based closing into a
     * no-op.
     */
    override fun getWebAppStack(): WebAppManager2? {
        return (activity as? WebAppStackHost)?.webAppStack
    }

    /**
     * A null URL ends the job at once. With switchSetUrl on, the URL is stored before
     * beforeLoadUrl compares it with getUrl(), so that same-URL check matches and only a forced
     * load resets the loading state.
     */
    override fun loadUrl(url: String?, force: Boolean): Job {
        return lifecycleScope.launch {
            url ?: return@launch
            if (switchSetUrl) {
                setUrl(url)
            }

            waitWebViewInited()
            beforeLoadUrl(url, force)
            processQueryParams(url)

            if (!switchSetUrl) {
                setUrl(url)
            }
            loadUrlTime = SystemClock.elapsedRealtime()
            // Loads the stored URL with common parameters appended; an empty stored URL makes this
            // load "".
            webView.loadUrl(getUrlWithCommonParams() ?: "")
            logWithParams("loadUrl", "url" to url)
        }
    }

    /**
     * Applies UI options taken from the URL's query, such as navigation visibility, title,
     * full-screen layout, HD padding and the translucent block colour.
     */
    private fun processQueryParams(url: String?) {
        if (url == null) return
        try {
            val parsedUrl = Uri.parse(url)

            val hideNavigation = parsedUrl.getBooleanQueryParameter(WebAppArgs.ARG_HIDE_NAVIGATION, false)
            setTitleBar(
                    hideNavigation,
                    parsedUrl.getQueryParameter("title")
            )
            val isFullScreen = parsedUrl.getBooleanQueryParameter("isFullScreen", false)
            val activity = activity as? YtkActivity
            val isFullScreenActivity = activity?.isFullScreen ?: false
            logWithParams(
                    "processQueryParams",
                    "hideNavigation" to hideNavigation,
                    "isFullScreen" to isFullScreen,
                    "isFullscreenActivity" to isFullScreenActivity
            )

            // Full screen needs both flags. The status-bar holder is hidden in a full-screen
            // activity, or the bar is made transparent otherwise, and coinTv is pushed below the
            // status bar; for example, a margin of 10 with a bar height of 24 becomes 34.
            if (isFullScreen && hideNavigation) {
                if (isFullScreenActivity) {
                    contractView.statusBarHolder.gone()
                } else {
                    this.activity?.let { StatusBarUtil.setTransparentStatusBar(it) }
                }

                val coinTv = contractView.coinTv
                val layoutParams = coinTv.layoutParams as? ViewGroup.MarginLayoutParams
                val originMargin = layoutParams?.topMargin ?: 0

                coinTv.setTopMargin(
                        originMargin + StatusBarUtil.getStatusBarHeight(coinTv.context)
                )
            } else {
                // Shows the holder only when neither the URL nor the activity is full screen and
                // the decor view already lays out under the status bar.
                if (!isFullScreen && !isFullScreenActivity) {
                    if (isTranslucentStatus(this.activity)) {
                        contractView.statusBarHolder.visible()
                    }
                }
            }

            // HD padding applies on special devices unless disableHdFeature=true; an empty or
            // missing hdBackgroundColor falls back to getDefaultHDPaddingColor().
            if (ProductConfigManager.isSpecialDevice() && !parsedUrl.getBooleanQueryParameter("disableHdFeature", false)) {
                val hdBgColor = parsedUrl.getQueryParameter("hdBackgroundColor")
                        .takeIf { !it.isNullOrEmpty() } ?: getDefaultHDPaddingColor()
                contractView.enableHDFeature(hdBgColor)
            }

            contractView.setTranslucentBlockBackgroundColor(parsedUrl.getQueryParameter("translucentBackgroundColor")
                    ?: defaultTranslucentBgColor)
        } catch (e: Throwable) {
            logError(e, "processQueryParams failed")
        }
    }

    /**
     * Tests the SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN bit of the decor view; a null activity, window or
     * decor view reads as 0 and gives false.
     */
    private fun isTranslucentStatus(activity: Activity?): Boolean {
        return ((activity?.window?.decorView?.systemUiVisibility ?: 0) and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0
    }

    /**
     * Hex colour without '#', used when the URL gives no hdBackgroundColor; the value depends on
     * whether the environment is internal.
     */
    open fun getDefaultHDPaddingColor(): String {
        return if (ProductConfigManager.isInternalEnv()) {
            "f6f7f8"
        } else {
            "ffffff"
        }
    }

    /**
     * Reloading the same URL, compared after WebAppUtils.normalize, keeps the current loading
     * state unless force is set; otherwise it shows loading, resets the title bar and marks JS and
     * the page as not ready.
     */
    private fun beforeLoadUrl(url: String, force: Boolean = false) {
        if (!force && WebAppUtils.normalize(getUrl()) == WebAppUtils.normalize(url)) {
            return
        }
        showLoadingView()
        resetTitleBar()
        // postValue applies on the main thread later, so jsReadyData.value can still read true
        // right after this call.
        jsReadyData.postValue(false)
        pageFinished = false
    }

    private fun showLoadingView() {
        if (loadingViewEnabled)
            contractView.loadingView.show()
    }

    private fun resetTitleBar() {
        contractView.resetTitleBar()
    }

    /**
     * Closing goes through the web-app stack; without a stack host nothing happens.
     */
    override fun closeWebView() {
        getWebAppStack()?.closeWebApp(this)
    }

    override fun webView(): WebView {
        return webView
    }

    override fun isShowing(): Boolean {
        return getShowing()
    }

    open fun getShowing(): Boolean {
        return showing
    }

    /**
     * Without a stack, the fragment counts as top, so pause and resume events still reach the
     * page.
     */
    override fun isStackTop(): Boolean {
        return getWebAppStack()?.isStackTop(this) ?: true
    }

    override fun coinTv(): TextView {
        return contractView.coinTv
    }

    override fun titleBar(): IBackAndTwoButtonBar {
        return contractView.titleBar
    }

    override fun triggerJsEvent(name: String, args: String?) {
        jsInterface.onEventTrigger(name, args)
    }

    override fun getCacheStorage(): MathResourceCacheStorage {
        return resourceCacheStorage
    }

    /**
     * Sends an arbitrary payload, such as the JSON objects built in onEvent, as the single bridge
     * argument.
     */
    open fun callEventTrigger(name: Any) {
        jsInterface.onEventTrigger(name)
    }

    override fun callEventTrigger(name: String, args: String?) {
        jsInterface.onEventTrigger(name, args)
    }

    /**
     * Needs the host activity to be a YtkActivity, because of the unchecked cast.
     */
    override fun showAddZebraCoinAnimation(position: Position, count: Int, onEnd: () -> Unit) {
        contractView.showAddZebraCoinAnimation(this.activity as YtkActivity, position, count, onEnd)
    }

    /**
     * Skipped when there is no full-screen container, since the animation is placed by that
     * container's id.
     */
    override fun showAddZebraCoinWithMathAnimation(count: Int, onEnd: () -> Unit) {
        contractView.fullScreenContainer?.id?.let {
            ability.showAddZebraCoinWithMathAnimation(this, count, it, onEnd)
        }
    }

    override fun getUrl(): String? {
        return url
    }

    open fun setUrl(url: String?) {
        this.url = url
    }

    /**
     * Set only at the end of initWebAppApi; until then bizTag is 0 and the calls guarded by ?. do
     * nothing.
     */
    private var webAppApi: WebBridge? = null

    /**
     * initJsBridge must run before jsBridgeOf and addJavascriptObject are used. After that, the
     * web-app helper and one object per registered CallbackRegistry listener are exposed to the
     * page.
     */
    private fun initWebAppApi() {
        webView.initJsBridge()
        webView.jsBridgeOf.debugEnabled = false

        val webApp = ability.createFragmentWebAppHelper(this)

        webView.addJavascriptObject(webApp)

        for (callback in CallbackRegistry.listeners) {
            val callbackObject = callback.inject(webView, activity, this)
            webView.addJavascriptObject(callbackObject)
            LogFactory.createLogger(CommonBizTag.ZWebAppInternal, "commonTag", "tag(commonTag.tag)")
                    .info("addJavascriptObj: ${callbackObject.javaClass} ")
        }
        webAppApi = webApp
    }

    override fun getWebappUrl(): String? {
        return getUrlWithCommonParams()
    }

    override fun setOnLogin(onLogin: () -> Unit) {
        this.onLogin = onLogin
    }

    /**
     * Returns null for a null or empty URL; otherwise a new string with the common parameters is
     * built on every call.
     */
    private fun getUrlWithCommonParams(): String? {
        return if (getUrl().isNullOrEmpty()) null else appendCommonParams(getUrl() ?: "")
    }

    /**
     * Special environments use the variant that respects parameters already present; others append
     * a fixed set.
     */
    private fun appendCommonParams(url: String): String {
        return if (ProductConfigManager.isAnySpecialEnv()) {
            appendCommonParams18n(url)
        } else {
            appendCommonParamsNot18n(url)
        }
    }

    /**
     * Adds courseLanguage, _productId and language only when the URL lacks them, and the two
     * language values only when non-empty. YFD_U, device-type, country and the mask are always
     * added.
     */
    private fun appendCommonParams18n(url: String) : String {
        return try {
            val params: Set<String> = Uri.parse(url).queryParameterNames ?: emptySet()
            val list = ArrayList<Pair<String, Any?>>()
            list.add("YFD_U" to UserInfo.deviceId)
            list.add("device-type" to if (ProductConfigManager.isSpecialDevice()) "pad" else "phone")
            if (!params.contains("courseLanguage") && !LangUtils.getLocaleTag().isNullOrEmpty()) {
                list.add("courseLanguage" to LangUtils.getLocaleTag())
            }
            if (!params.contains("_productId")) {
                list.add("_productId" to ProductConfigManager.getInstance().productId)
            }
            if (!params.contains("language") && !LangUtils.getLanguage2().isNullOrEmpty()) {
                list.add("language" to LangUtils.getLanguage2())
            }
            list.add("country" to LangUtils.getCountry())
            list.add("__zebraMask__" to ZebraMaskProvider.instance.zebraMask())
            UrlUtil.appendParams(url, *list.toTypedArray())
        } catch (t: Throwable) {
            // On any failure the unwrapped cause is logged and the fixed, non-checking variant is
            // used instead.
            ExceptionUtils.unwrap(t)?.run {
                log(message.toString())
            }
            appendCommonParamsNot18n(url)
        }
    }

    /**
     * Appends all six parameters without checking which ones the URL already carries.
     */
    private fun appendCommonParamsNot18n(url: String): String {
        return UrlUtil.appendParams(
                url,
                "YFD_U" to UserInfo.deviceId,
                "courseLanguage" to LangUtils.getLocaleTag(),
                "language" to LangUtils.getLanguage2(),
                "country" to LangUtils.getCountry(),
                "device-type" to DeviceConstants.deviceType,
                "__zebraMask__" to ZebraMaskProvider.instance.zebraMask()
            )
    }

    /**
     * Returns at once when already true; otherwise it suspends until an OnceValueObserver, bound
     * to this fragment's lifecycle and targeting true, resumes it.
     */
    private suspend fun waitWebViewInited() {
        if (webviewInitedData.value != true) {
            suspendCancellableCoroutine<Unit> { cont ->
                webviewInitedData.observe(this@WebAppFragment,
                        OnceValueObserver(true, { cont.resumeSafely(Unit) }, webviewInitedData))
            }
        }
    }

    /**
     * Same waiting pattern as waitWebViewInited, applied to the page's jsReady flag.
     */
    private suspend fun waitJsReady() {
        if (jsReadyData.value != true) {
            suspendCancellableCoroutine<Unit> { cont ->
                jsReadyData.observe(this@WebAppFragment,
                        OnceValueObserver(true, { cont.resumeSafely(Unit) }, jsReadyData))
            }
        }
    }

    /**
     * Registers the page-to-native events. These handlers must exist before webviewInitedData
     * turns true, which onActivityCreated ensures by its order.
     */
    private fun addEventListener() {
        webView.addEventHandler("jsReady") {
            val originValue = jsReadyData.value
            // A repeated jsReady within the same load is only logged, so callbacks and perf events
            // fire once until beforeLoadUrl resets the flag.
            if (originValue == true) {
                logWithParams("jsReady", "already" to true)
                return@addEventHandler
            } else {
                log("[jsReady]")
                jsReadyData.postValue(true)
            }

            hideLoadingView()
            contractView.failedView.hide()
            // Loading time is reported here only while visible; a page ready before being shown
            // reports 0 from setShowing instead.
            if (getShowing()) {
                carpLoadingTime(SystemClock.elapsedRealtime() - enterTime)
            }
            // Cancels the pending timeout so showFail does not run after a successful jsReady.
            handler.removeMessages(MSG_SHOW_FAIL)
            getOnJsDataReadyCallback()?.invoke()

            webappPerfEvent("WebApp/Access/FirstScreen", "available" to true)
            webappPerfDuration("WebApp/Perf/JsReady", SystemClock.elapsedRealtime() - loadUrlTime)
        }

        //支付成功
        webView.addEventHandler("purchaseSuccess") {
            logWithParams("purchaseSuccess", "param" to it.toString())
            val bundle = Bundle()
            // Uses -1 as the subject only when the event has no arguments at all.
            val subjectId = it?.optInt(0) ?: -1
            bundle.putInt("subject", subjectId)
            // 发送课程刷新广播
            sendLocalBroadcast("refresh_mission_list", bundle)
            sendLocalBroadcast("lesson.bought")
        }

        webView.addEventHandler("receivedTrialLesson") {
            logWithParams("receivedTrialLesson", "param" to it.toString())
            if (it != null) {
                it.optString(0)
                val subjectId = it.optInt(1)
                ability.setFreeLessonTipsShown(subjectId)
                // Mission-list refresh broadcasts go out only with a connected launcher;
                // receive.free.lesson is always sent.
                if (ability.isLauncherConnected()) {
                    val bundle = Bundle()
                    bundle.putInt("subject", subjectId)
                    sendLocalBroadcast("refresh_mission_list", bundle)
                    sendLocalBroadcast("lesson.bought")
                }
                sendLocalBroadcast("receive.free.lesson")
            }
        }

        webView.addEventHandler("setUserProfile") {
            logWithParams("setUserProfile", "param" to it.toString())
            // Parsing or profile update errors are logged and swallowed, so a bad payload never
            // escapes the handler.
            try {
                val profileJsonString = it?.optString(0) ?: ""
                val profile = GsonUtils.fromJson2(profileJsonString, Profile::class.java)
                if (profile != null) {
                    ability.updateProfile(profile)
                }
            } catch (t: Throwable) {
                logError(t)
            }
        }

        webView.addEventHandler("pageContentError") {
            logWithParams("pageContentError", "param" to it.toString())
            if (it != null) {
                carpError(it.optInt(0), it.optString(1))
            }
        }
        webView.addEventHandler("didReadRemark") {
            log("[didReadRemark]")
            sendLocalBroadcast("refresh_notice")
            ability.runWhenLauncherConnected { launcherService ->
                launcherService.notifyRemarkRead()
            }
        }
        webView.addEventHandler("remarkPointAdded") {
            log("remarkPointAdded")
            if (it != null) {
                // A non-numeric first argument yields null and leaves the user id unchanged.
                val userId = it.optString(0).toLongOrNull()
                userId?.run { ability.setUserId(this) }
            }
        }
        webView.addEventHandler("quitAnimationRemarkAndJump") {
            log("quitAnimationRemarkAndJump")
            sendLocalBroadcast("jump_daily_report")
            // The close runs 500 ms after the broadcast, on the main thread.
            ViewUtilsKt2.postDelayedToMain(500L) {
                closeWebView()
            }
        }
    }

    /**
     * Optional data travels as a nested Bundle under the "args" extra, through the app-context
     * LocalBroadcastManager.
     */
    private fun sendLocalBroadcast(action: String, data: Bundle? = null) {
        val intent = Intent(action)
        if (data != null) {
            intent.putExtra("args", data)
        }
        LocalBroadcastManager.getInstance(AppUtils2.getAppContext()).sendBroadcast(intent)
    }

    /**
     * When shown before jsReady, it arms the fail timeout; when already ready, as after
     * preloading, it records a loading time of 0. enterTime is reset after notifyJsResumed.
     */
    override fun setShowing(showing: Boolean) {
        this.showing = showing
        if (showing) {
            if (jsReadyData.value != true) {
                handler.sendEmptyMessageDelayed(
                        MSG_SHOW_FAIL,
                        ability.jsReadyTimeout
                )
            }
            notifyJsResumed()
            enterTime = SystemClock.elapsedRealtime()

            if (jsReadyData.value == true) {
                carpLoadingTime(0)
            }
            // A preloaded page runs its queued bridge actions once it is shown and logs whether JS
            // was already ready.
            if (isPreload) {
                webAppApi?.runPendingActions()
                webappPerfEvent("WebApp/Hit/PreRender", "hit" to (jsReadyData.value == true))
            }
            logWithParams("showing",
                    "isPreload" to isPreload,
                    "hit" to (jsReadyData.value == true))
        }
    }

    /**
     * HtmlReady is logged only for the first finish whose canonical URL equals the stored URL;
     * other URLs are ignored.
     */
    override fun onPageFinished(url: String?) {
        super.onPageFinished(url)
        if (!pageFinished && UrlUtils.canonical(url) == UrlUtils.canonical(getUrl())) {
            pageFinished = true
            webappPerfDuration("WebApp/Perf/HtmlReady")
        }
    }

    /**
     * The order matters: the bridge and event handlers are installed before webviewInitedData is
     * posted true, which releases any loadUrl coroutine waiting for init.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initWebAppApi()
        addEventListener()
        webviewInitedData.postValue(true)
        initView()
        registerNetworkReceiver()
        mirrorProjectionHandler = ability.createFragmentLoadingHelper(this, contractView.projectionContainer)

        webappPerfDuration("WebApp/Perf/Container")

        // Bridge logging is off unless the config enables it; both config values are read once,
        // when this logger is built.
        val logger = object : JsBridgeLogger {
            private val logBuilder = Logger.Tagged(
                    ChildTag.ZWebApp_YTKJsBridge.tag,
                    LogFactory.createLogger(CommonBizTag.ZWebAppInternal, "commonTag", "tag(commonTag.tag)")
            )
            private val logEnabled = ability.getBooleanConfig("and.webapp.jsbridge.log.enabled", false)
            private val logMaxLength = ability.getIntConfig("and.webapp.jsbridge.log.length", 256)
            override fun onLog(event: String, args: Any?) {
                if (!logEnabled) return
                // Truncates only for a positive limit. For example, a 300-character argument
                // string with the default limit of 256 keeps its first 256 characters.
                val logArgs = args.toString().let {
                    if (it.length > logMaxLength && logMaxLength > 0) {
                        it.substring(0, logMaxLength)
                    } else {
                        it
                    }
                }

                logBuilder.log("[$sessionId]-[${event}]-${logArgs}")
            }
        }

        webView.jsBridgeOf.logger = logger
        contractView.onActivityCreated()
    }

    private fun initView() {
        // Retry tap: when offline, only a toast appears. Otherwise the failed view hides and, if
        // JS is not ready, the timeout is re-armed, the timers are reset and a forced reload runs.
        contractView.failedView.initFailedView {
            if (!NetworkUtils2.isNetworkConnected()) {
                showImageToast(LangUtils.getString(StringResources17.zebra_common_network_failed), false)
            } else {
                contractView.failedView.hide()
                if (jsReadyData.value != true) {
                    handler.removeMessages(MSG_SHOW_FAIL)
                    handler.sendEmptyMessageDelayed(MSG_SHOW_FAIL, ability.jsReadyTimeout)
                    showLoadingView()
                    setInitStartTime(SystemClock.elapsedRealtime())
                    loadUrl(getUrl(), true)
                    enterTime = SystemClock.elapsedRealtime()
                }
            }
            webappPerfEvent("WebApp/Access/Reload", "noNetwork" to true.toSpeedParam())
        }
        resetTitleBar()
        initHuaweiBackView()
    }

    /**
     * Reads the huawei_back_url and huawei_btn_name arguments, which may be null, and passes them
     * to the optional back view.
     */
    private fun initHuaweiBackView() {
        val backUrl = arguments?.getString("huawei_back_url")
        val btnName = arguments?.getString("huawei_btn_name")
        activity?.let {
            contractView.huaWeiBackView?.setData(it, backUrl, btnName)
        }
    }

    /**
     * Priority: an open share dialog first, then the huawei back view, then page handling when
     * showing. Returns false only when not showing, leaving the press to the host.
     */
    override fun onBackPressed(): Boolean {
        if (currentShareFragment != null) {
            currentShareFragment?.dismiss()
            currentShareFragment = null
            return true
        }
        if (contractView.huaWeiBackView?.goBack() == true) {
            return true
        }
        if (getShowing()) {
            when {
                // Before jsReady the page cannot handle "close", so the web app is closed
                // natively.
                jsReadyData.value != true -> {
                    closeWebView()
                }
                enableBackPressedIntercept -> {
                    //传入jsbridge标志后,由h5控制返回
                    this.callEventTrigger("close", null)
                }
                !closeAllWhenBackPressed && webView.canGoBack() -> {
                    webView.goBack()
                }
                else -> {
                    closeWebView()
                }
            }
            return true
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        webViewImageActionHelper.onActivityResult(requestCode, resultCode, data)
        paytmHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The no-op logger replaces the bridge logger only when the view, and therefore webView,
        // was created.
        if (isViewCreated) {
            webView.jsBridgeOf.logger = object : JsBridgeLogger {
                override fun onLog(event: String, args: Any?) {
                }
            }
        }
        facebookShare?.onDestroy()
        webAppApi?.release()
        webAppApi?.cancelDownloadTask()
        handler.removeMessages(MSG_SHOW_FAIL)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // An unregister failure, such as a receiver that was never registered, is printed and not
        // rethrown.
        val receiver = networkReceiver
        if (null != receiver) {
            try {
                AppUtils2.getAppContext().unregisterReceiver(receiver)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * eventType 1 and 2 send JSON payloads built by webAppApi, which are skipped while it is null;
     * 3 triggers a playlist refresh; other values are ignored.
     */
    @Subscribe
    open fun onEvent(event: MomentEvent) {
        if (event.eventType == 1) {
            webAppApi?.jsonObjectOf("eventType" to "deleteMoment",
                    "data" to event.momentId)?.let { callEventTrigger(it) }
        } else if (event.eventType == 2) {
            webAppApi?.jsonObjectOf("eventType" to "uninterestMoment",
                    "data" to event.momentId)?.let { callEventTrigger(it) }
        } else if (event.eventType == 3) {
            webView.triggerEvent("zebraMomentPlayListRefresh", event.listType, event.sourceId)
        }
    }

    /**
     * Only the top of the stack tells the page it is hidden, and only after jsReady.
     */
    override fun notifyJsPaused() {
        if (!isStackTop()) {
            return
        }
        lifecycleScope.launch {
            waitJsReady() //须保证jsReady后发event
            this@WebAppFragment.callEventTrigger("hidden", null)
        }
    }

    /**
     * Requires the fragment to be both showing and on top; the "show" event waits for jsReady.
     */
    override fun notifyJsResumed() {
        if (!getShowing()) {
            return
        }
        if (!isStackTop()) {
            return
        }
        lifecycleScope.launch {
            waitJsReady() //须保证jsReady后发event
            this@WebAppFragment.callEventTrigger("show", null)
        }
    }

    /**
     * "pause" is sent immediately, even before jsReady, while "hidden" waits for it.
     */
    override fun onPause() {
        super.onPause()
        contractView.huaWeiBackView?.hide()
        this.callEventTrigger("pause", null)
        notifyJsPaused()
    }

    override fun onRecordInterrupted(e: Throwable?) {
        jsInterface.onRecordTrigger("paused", e?.message)
    }

    /**
     * Sends "resume", then "show" once ready, and then runs any pending share or login callback.
     */
    override fun onResume() {
        super.onResume()
        this.callEventTrigger("resume", null)
        notifyJsResumed()
        callOnShareIfNeed()
        callOnLoginIfNeed()
    }

    private fun callOnLoginIfNeed() {
        onLogin?.apply {
            invoke()
            onLogin = null
        }
    }

    /**
     * Runs the stored share callback once and clears the sharing state through setShare(false,
     * null).
     */
    private fun callOnShareIfNeed() {
        if (isSharing) {
            onShare?.invoke(Unit)
            setShare(false, null)
        }
    }

    override fun setShare(isSharing: Boolean, onShare: ((Unit) -> Unit)?) {
        this.isSharing = isSharing
        this.onShare = onShare
    }

    override fun setFacebookShare(facebookShare: IFacebookShare?) {
        this.facebookShare = facebookShare
    }

    override fun onTitleBarSingleClick() {
        this.callEventTrigger("clickStatusBar", null)
    }

    override fun startMirrorProjection(params: JSONObject) {
        mirrorProjectionHandler?.startMirrorProjection(params)
    }

    open fun getOnJsDataReadyCallback(): (() -> Unit)? {
        return onJsDataReadyCallback
    }

    override fun setOnJsDataReadyCallback(onJsDataReadyCallback: (() -> Unit)?) {
        this.onJsDataReadyCallback = onJsDataReadyCallback
    }

    override fun registerEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The receiver object is reused, but registration happens on every call. Status sent to the
     * page: "0" offline, "1" connected without wifi, "2" wifi.
     */
    open fun registerNetworkReceiver() {
        if (networkReceiver == null) {
            networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val status = if (NetworkUtils2.isNetworkConnected()) {
                        if (NetworkUtils2.isWifiConnected()) 2 else 1
                    } else {
                        0
                    }
                    callEventTrigger("sendNetworkStatus", status.toString())
                }
            }
        }

        val filter = IntentFilterFactory.createIntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        val context = AppUtils2.getAppContext()
        ReceiverRegistrar.registerReceiver(context, networkReceiver, filter)
    }

    /**
     * The response is returned unchanged; for preloaded URLs only, a hit or miss event is logged.
     */
    override fun onInterceptRequest(url: String?): WebResourceResponse? {
        val result = super.onInterceptRequest(url)
        //判断是否命中预加载
        if (preDownloadResourceList.contains(url)) {
            ability.logEvent("WebApp/Hit/PreLoad", sessionId, url,
                    "isPreRender" to isPreload, "hit" to CacheHitUtils.isHit(result))
        }
        return result
    }

    override fun getInitStartTime(): Long {
        return initStartTime
    }

    open fun setInitStartTime(initStartTime: Long) {
        this.initStartTime = initStartTime
    }

    /**
     * The default duration is computed at call time from initStartTime; for example,
     * WebApp/Perf/Container measures from construction, or from the last retry, to
     * onActivityCreated.
     */
    private fun webappPerfDuration(event: String, duration: Long = SystemClock.elapsedRealtime() - getInitStartTime()) {
        ability.logEventWithDuration(event, duration, sessionId, getUrlWithCommonParams(),
                "isPreRender" to isPreload, "show" to isShowing().toSpeedParam()
        )
    }

    /**
     * Every event carries the session id, the full URL, the preload flag and the showing state,
     * followed by the caller's params.
     */
    private fun webappPerfEvent(event: String, vararg params: Pair<String, Any?>) {
        ability.logEvent(event, sessionId, getUrlWithCommonParams(),
                "isPreRender" to isPreload, "show" to isShowing().toSpeedParam(), *params
        )
    }

    /**
     * Ignored once the fragment is no longer added or is detached. The logged text is
     * "[showFail]-[jsTimeout:true]", with the trailing space trimmed.
     */
    private fun showFail() {
        if (!isAdded || isDetached) {
            return
        }

        hideLoadingView()
        contractView.failedView.show()
        SlsClog.getInstance().logMessage("webview/jsready/timeout", getUrl() ?: "")
        val jsErrParams = arrayOf<Pair<String, Any?>>("jsTimeout" to true)
        val builder = StringBuilder()
        builder.append("[").append("showFail").append("]").append("-[")
        for ((key, value) in jsErrParams) {
            builder.append(key).append(":").append(value).append(" ")
        }
        if (builder[builder.lastIndex] == ' ') {
            builder.deleteCharAt(builder.lastIndex)
        }
        logError(null, builder.append("]").toString())

        // perf
        reportPageFailed(ERROR_CATEGORY_JS_TIMEOUT)
    }

    private fun hideLoadingView() {
        if (loadingViewEnabled)
            contractView.loadingView.hide()
    }

    override fun getContainer(): FrameLayout? {
        return container
    }

    override fun setContainer(container: FrameLayout?) {
        this.container = container
    }

    /**
     * Both duration fields carry the same value; 0 means the page was already ready when shown.
     */
    private fun carpLoadingTime(loadingTime: Long) {
        "Webapp/Loading/Enter".sendWithExtras(
                "url" to (getUrl() ?: ""),
                "duration" to loadingTime.toString(),
                "loadingDuration" to loadingTime.toString(),
                "preload" to isPreload.toString()
        )
    }

    private fun carpError(errorCode: Int, errorMsg: String?) {
        "Webapp/Loading/Failed".sendWithExtras(
                "url" to (getUrl() ?: ""),
                "show" to isShowing().toSpeedParam(),
                "errCode" to errorCode.toString(),
                "errMessage" to (errorMsg ?: "")
        )
    }

    /**
     * Always logs a line such as "[onUrlLoadFailed]-[url:... errorCode:... errorMessage:...]". The
     * failed UI and report appear only when the failing URL equals, as an exact string, the
     * freshly rebuilt main URL with common parameters.
     */
    override fun onUrlLoadFailed(url: String?, errorCode: Int, errorMsg: String?) {
        super.onUrlLoadFailed(url, errorCode, errorMsg)
        val params = arrayOf<Pair<String, Any?>>(
                "url" to url,
                "errorCode" to errorCode,
                "errorMessage" to errorMsg
        )
        val builder = StringBuilder()
        builder.append("[").append("onUrlLoadFailed").append("]").append("-[")
        for ((key, value) in params) {
            builder.append(key).append(":").append(value).append(" ")
        }
        if (builder[builder.lastIndex] == ' ') {
            builder.deleteCharAt(builder.lastIndex)
        }
        logError(null, builder.append("]").toString())
        if (url == getUrlWithCommonParams()) {
            hideLoadingView()
            contractView.failedView.show()
            carpError(errorCode, errorMsg)
            logError(null, "[showFail]-show failedTipView")

            reportPageFailed(ERROR_CATEGORY_WEBVIEW_FAILED, errorCode, errorMsg)
        }
    }

    /**
     * Only the first failure, from either category, is reported; later calls return at once.
     */
    private fun reportPageFailed(errCategory: Int, errCode: Int = 0, errMsg: String? = null) {
        val reported = pageFailedReported
        if (reported) {
            return
        }
        pageFailedReported = true

        webappPerfEvent("WebApp/Access/FirstScreen",
                "available" to false,
                "errorCate" to errCategory,
                "errCode" to errCode,
                "errMsg" to errMsg
        )
    }
}
