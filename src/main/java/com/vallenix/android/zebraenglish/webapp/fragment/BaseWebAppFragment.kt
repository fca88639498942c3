/*
 * An abstract fragment that hosts one WebView, taken from a WebPageView, and wires up its clients,
 * settings and lifecycle. The lifecycle calls run in order: onCreate reads layout ratios and
 * transition flags from the arguments, onCreateView builds contractView from them, onViewCreated
 * sets isViewCreated and sizes the status bar holder, and onActivityCreated attaches
 * InnerWebViewClient, CustomWebChromeClient, a download listener and the custom user agent.
 * InnerWebViewClient sends resource loads through a local-file check, the zebra_cache opt-out and
 * the YTKWebView cache loader, and hands non-web URLs to other apps. CustomWebChromeClient shows
 * full-screen video in a container and changes the activity's orientation. Subclasses hook in
 * through the open methods.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.RenderProcessGoneDetail
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.ytkwebview.DefaultCacheResourceLoader
import com.vallenix.android.ytkwebview.YTKWebView
import com.vallenix.android.zebraenglish.data.CountryRegionData
import com.vallenix.android.zebraenglish.log.SlsClog
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.tencent.mmkv.MMKV
import com.zebra.android.common.base.BaseFragment
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.DeviceConstants
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.ZToast
import com.zebra.android.webview.utils.RenderProcessGoneHelper
import com.zebra.curry.resources.LangUtils
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.lib.log.tags.childtags.ChildTag
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppUtils2
import unnamed.DeviceUtils
import unnamed.WebFileDownloader
import unnamed.GsonUtils
import com.vallenix.android.zebraenglish.web.utils.BaseWebViewImageChooser
import unnamed.Logger
import unnamed.Logger4
import unnamed.MathResourceCacheStorage
import android.webkit.MimeTypeMap
import unnamed.PageEventListener
import unnamed.ReportManager2
import unnamed.StatusBarUtil
import unnamed.StringResources17
import unnamed.TimeZoneHelper
import unnamed.UrlInterceptor
import unnamed.BaseWebAppFragmentAbility
import unnamed.WebAppClosable
import unnamed.WebAppStackHost
import unnamed.WebPageView

/**
 * 基础 WebApp Fragment
 *
 * 提供 WebView 的核心功能的基础实现。
 * 支持通过继承来扩展和复用。
 */
abstract class BaseWebAppFragment : BaseFragment(), WebAppHost,
    YtkActivity.OnBackPressedCallback, PageEventListener {

    companion object {
        private const val TAG = "BaseWebAppFragment"

        /**
         * Fixed token appended to the user agent right after the app name and version.
         */
        private const val WEB_APP_VERSION = "Webapp_1"

        /**
         * Switch read in getDefaultVideoPoster. It defaults to on when the switch has no value.
         */
        private const val SWITCH_KEY_USE_EMPTY_VIDEO_POSTER = "android.webapp.useEmptyVideoPoster"
    }

    /**
     * Layout ratios are filled from the fragment arguments in onCreate, before onCreateView passes
     * them to newContractView. Each is 0 when the argument is absent.
     */
    var translucentBlockRatio = 0f
    var hdHorizontalSpaceRatio = 0f
    var hdTranslucentBlockRatio = 0f
    open var fullyTransparent = false
    /**
     * Set in onViewCreated. handleFullScreen and onDestroy check it because webView reads through
     * the lateinit contractView, which does not exist before onCreateView.
     */
    var isViewCreated = false

    /**
     * Assigned in onCreateView. Any access to it or to webView before then throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var contractView: WebPageView

    private val ability: BaseWebAppFragmentAbility = WebAppServiceApi.createBaseWebAppFragmentAbility()
    val imageChooser: BaseWebViewImageChooser by lazy { ability.createFragmentWebViewImageChooser(this) }
    open val resourceCacheStorage: MathResourceCacheStorage = WebAppServiceApi.getH5WebAppCacheStorage()
    /**
     * A separate, lazily built YTKWebView that is never shown. Here it is only used to answer
     * onInterceptRequest from the cache directory of resourceCacheStorage, so it is first created
     * on the first intercepted request.
     */
    private val ytkWebView by lazy {
        YTKWebView(AppUtils2.getAppContext()).apply {
            resourceLoader = DefaultCacheResourceLoader(context, null, resourceCacheStorage.cacheDir)
        }
    }

    /**
     * Derived from the arguments in onCreate and exposed through the final getter and setter
     * overrides below.
     */
    private var animVertical: Boolean = false
    private var withoutAnim: Boolean = false
    final override fun getAnimVertical(): Boolean = animVertical
    final override fun setAnimVertical(animVertical: Boolean) { this.animVertical = animVertical }
    final override fun getWithoutAnim(): Boolean = withoutAnim
    final override fun setWithoutAnim(withoutAnim: Boolean) { this.withoutAnim = withoutAnim }

    /**
     * Goes through contractView on every read, so it needs onCreateView to have run.
     */
    val webView: WebView
        get() = contractView.getWebView()

    /**
     * Tree logger.
     */
    val logTree: Logger.Tree
        get() {
            // A new tagged tree is built on every access of logTree.
            val tree = Logger4.tag(CommonBizTag.ZWebAppInternal.tag)
            return Logger.Tagged(ChildTag.ZWebApp_WebAppContainer.tag, tree)
        }

    /**
     * 处理沉浸式显示
     */
    private fun handleFullScreen() {
        // Returns early before onViewCreated, since contractView may not exist yet.
        if (!isViewCreated) return
        val activity = activity
        // The height is at least 1, so a reported status bar height of 0 still gives the holder a
        // height of 1.
        contractView.getStatusBarHolder().setLayoutHeight(
            StatusBarUtil.getStatusBarHeight(context).coerceAtLeast(1)
        )
        // The holder is shown only when the host is a YtkActivity in full-screen mode. Otherwise
        // it is gone and takes no space.
        if (activity is YtkActivity && activity.isFullScreen) {
            contractView.getStatusBarHolder().visible()
        } else {
            contractView.getStatusBarHolder().gone()
        }
    }

    private fun updateSettings(wv: WebView) {
        wv.settings.apply {
            mediaPlaybackRequiresUserGesture = false
            javaScriptEnabled = true
            // 设置打开新窗口的行为
            javaScriptCanOpenWindowsAutomatically = true
            builtInZoomControls = false
            databaseEnabled = true
            val info = DeviceUtils.packageInfo
            textZoom = 100
            allowFileAccess = true
            domStorageEnabled = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            // 绘制整个文档，而不只是可见部分
            WebView.enableSlowWholeDocumentDraw()
            // https内允许混入http的图片和音视频，不允许http脚本
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // allow third party cookies
            CookieManager.getInstance().setAcceptThirdPartyCookies(wv, true)
            // 在UA中加上APP标识添加端内标识
            val definedUA = userAgentString
            // Course language for the user agent. For the special product it is courseLanguage
            // from the JSON cached in MMKV under "country_region_cache1". It is empty when that
            // cache is missing or empty, or the field is null. Other products use the locale tag.
            val lang = if (ProductConfigManager.isSpecialProduct()) {
                val cacheJson = MMKV.defaultMMKV().decodeString("country_region_cache1")
                if (!cacheJson.isNullOrEmpty()) {
                    val cacheResult =
                        GsonUtils.fromJson2<CountryRegionData>(
                            MMKV.defaultMMKV().decodeString("country_region_cache1"), CountryRegionData::class.java
                        )
                    cacheResult.courseLanguage ?: ""
                } else {
                    ""
                }
            } else {
                LangUtils.getLocaleTag()
            }
            // The user agent keeps the default string and appends space-separated tokens. For
            // example, a default UA "X", app name "A" and version "1.2.3" give "X A/1.2.3 Webapp_1
            // productId/…", followed by each " key/value" pair in this order.
            val newUA = StringBuilder().append(definedUA).append(' ')
                .append(ReportManager2.getInstance().appName)
                .append('/')
                .append(DeviceUtils.getVersionName())
                .append(' ')
                .append(WEB_APP_VERSION)
                /* 产品ID */
                .append(" productId/")
                .append(ProductConfigManager.getInstance().productId)
                .append(" isYFDPad/")
                .append(ProductConfigManager.isProduct563())
                .append(" language/")
                .append(LangUtils.getLanguage2())
                .append(" defaultLanguage/")
                .append(LangUtils.defaultLang)
                .append(" courseLanguage/")
                .append(lang)
                .append(" country/")
                .append(LangUtils.getCountry())
                .append(" timezone/")
                .append(TimeZoneHelper.getZoneOffset())
                .append(" biz_region/")
                .append(
                    MMKV.defaultMMKV().decodeString("country_region_cache1").let { cacheJson ->
                        if (!cacheJson.isNullOrEmpty()) {
                            GsonUtils.fromJson2<CountryRegionData>(
                                MMKV.defaultMMKV().decodeString("country_region_cache1"), CountryRegionData::class.java
                            ).bizRegion ?: ""
                        } else {
                            ""
                        }
                    },
                )
                .append(" device-type/")
                .append(DeviceConstants.deviceType)
                .toString()
            // Replaces the WebView's user agent for every later request made by this WebView.
            userAgentString = newUA
        }
    }

    /**
     * Reports taps on the translucent block area as the event "clickTranslucentArea".
     */
    override fun onTranslucentBlockClick() {
        mContextDelegate.trackEvent("clickTranslucentArea")
    }

    /**
     * Returns false, so this fragment does not mark the back press as consumed.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Subclass hook called by InnerWebViewClient after each page finishes loading. The base
     * version makes the WebView visible.
     */
    open fun onPageFinished(url: String?) {
        webView.visibility = View.VISIBLE
    }

    /**
     * Default interception answers from the YTKWebView cache loader. A null result lets the
     * WebView load the resource normally.
     */
    open fun onInterceptRequest(url: String?): WebResourceResponse? {
        return ytkWebView.interceptRequest(url)
    }

    /**
     * Empty hook that InnerWebViewClient.onReceivedError calls with the failing URL and error.
     */
    open fun onUrlLoadFailed(url: String?, errorCode: Int, description: String?) {

    }

    /**
     * Returns true only when the URL explicitly sets zebra_cache to a false value.
     * getBooleanQueryParameter returns the default true when the parameter is missing. For
     * example, "…/a.js?zebra_cache=0" gives result false, so the method returns true and the cache
     * is skipped. A parse exception is logged and returns false, so the cache is used.
     */
    private fun webDisallowIntercept(url : String) : Boolean {
        return try {
            val uri = Uri.parse(url)
            // 默认url不带zebra_cache参数时，利用缓存
            val result = uri.getBooleanQueryParameter("zebra_cache", true)
            if (!result) {
                log("webDisallowIntercept url: $url")
            }
            !result
        } catch (e: Exception) {
            logError(e)
            false
        }
    }

    inner class InnerWebViewClient : WebViewClient() {

        /**
         * Resolution order: a local file from the WebApp file interceptor, then the zebra_cache
         * opt-out, then the global disable switch, then onInterceptRequest. A null result means
         * the WebView fetches the resource itself.
         */
        fun resolveInterceptedResponse(url: String): WebResourceResponse? {
            if (WebAppServiceApi.getWebAppFileInterceptor().isInternalRequest(url)) {
                // When no file is found for an internal request, execution falls through to the
                // checks below.
                WebAppServiceApi.getWebAppFileInterceptor().getInterceptedFileFromUrl(url)?.let { file ->
                    val suffix = file.absolutePath.let { path ->
                        val nameIndex = path.lastIndexOf('/').takeIf { it >= 0 } ?: return@let null
                        val name = path.substring(nameIndex)
                        val dotIndex = name.lastIndexOf('.').takeIf { it >= 0 } ?: return@let null
                        name.substring(dotIndex + 1)
                    }
                    // Always reports UTF-8 encoding, whatever the file type. The opened stream is
                    // handed to the WebView to read.
                    return WebResourceResponse(
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix),
                        "UTF-8",
                        file.inputStream()
                    )
                }
            }
            return when {
                webDisallowIntercept(url) -> null
                WebAppServiceApi.getDisableInterceptLoadResource() -> null
                else -> onInterceptRequest(url)
            }
        }

        /**
         * Logs the URL and then calls the fragment's overridable onPageFinished.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            logWithParams("onPageFinished", "url" to url)
            this@BaseWebAppFragment.onPageFinished(url)
        }

        /**
         * This legacy overload forwards errors to onUrlLoadFailed.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            onUrlLoadFailed(failingUrl, errorCode, description)
        }

        /**
         * Returning true tells the WebView the render-process loss was handled, so the app process
         * is not killed. Whether the container closes depends on RenderProcessGoneHelper running
         * the lambda. The isPreload argument is passed to it as an extra string pair.
         */
        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            logTree.log("onRenderProcessGone enter")

            val isPreload = arguments?.getBoolean("isPreload", false) ?: false
            val url = this@BaseWebAppFragment.url
            RenderProcessGoneHelper.onRenderProcessGone(
                view, url, TAG, detail = detail, args = *arrayOf("isPreload" to "${isPreload}")
            ) {
                // Nothing happens when the fragment is detached. The coroutine runs in the
                // activity's lifecycleScope, so it is cancelled if the activity is destroyed
                // during the one-second delay.
                activity?.let { hostActivity ->
                    hostActivity.lifecycleScope.launch {
                        logTree.log("toast WebView crash")
                        ZToast.showResToast(StringResources17.zebraui_web_view_crash)
                        delay(1000)

                        // The host closes only this web app when it implements both WebAppClosable
                        // and WebAppStackHost. Otherwise the whole activity finishes.
                        if (hostActivity is WebAppClosable && hostActivity is WebAppStackHost) {
                            logTree.log("host closeWebApp")
                            hostActivity.webAppStack.closeWebApp(this@BaseWebAppFragment)
                        } else {
                            logTree.log("host finish")
                            hostActivity.finish()
                        }
                    }
                }
            }

            return true
        }

        /**
         * Legacy string overload. A null URL, or a null interception result, falls back to super.
         */
        override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
            return url?.let { resolveInterceptedResponse(it) } ?: super.shouldInterceptRequest(view, url)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            // Only GET requests are intercepted. Other methods go straight to super.
            return if (request?.method == "GET") {
                request.url?.toString()?.let { resolveInterceptedResponse(it) }
                    ?: super.shouldInterceptRequest(view, request)
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (!url.isNullOrEmpty() && url.startsWith("native://")) {
                if (ability.isSameUrl(url)) {
                    return true
                }
            }

            // UrlInterceptor runs next. It can claim the URL before any external launch is tried.
            if (UrlInterceptor.intercept(view, url)) {
                return true
            }

            // 拨打电话、启动第三方app等操作
            var isHandled = false
            val activity = activity
            // External launches happen only for a live, non-finishing activity and when
            // ProductConfigManager.isAnySpecialEnv() is true. In every other case the URL goes to
            // super.
            if (url != null && activity != null && !activity.isFinishing && ProductConfigManager.isAnySpecialEnv()) {
                try {
                    if (url.startsWith("intent://")) {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        activity.startActivity(intent)
                        isHandled = true
                    } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        isHandled = true
                    }
                } catch (e: Exception) {
                    isHandled = true
                }
            }
            return if (isHandled) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    inner class CustomWebChromeClient : WebChromeClient() {
        /**
         * customView and customViewCallback are non-null only while a full-screen custom view is
         * shown. onShowCustomView sets them and onHideCustomView clears them.
         */
        private var customView: View? = null
        private var customViewCallback: CustomViewCallback? = null

        override fun getDefaultVideoPoster(): Bitmap? {
            val bp = super.getDefaultVideoPoster()
            val useEmptyPoster = ability.isSwitchOn(SWITCH_KEY_USE_EMPTY_VIDEO_POSTER, true)
            // 没有默认海报且开关打开时，返回空白海报
            if (bp == null && useEmptyPoster) {
                // A new ARGB_8888 bitmap starts fully transparent, so this 100×100 poster shows
                // nothing.
                return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
            }
            return bp
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            // The method does nothing when no custom view is showing, which makes a repeated hide
            // call harmless.
            if (customView != null) {
                contractView.getCustomViewContainer().removeView(customView)
                customViewCallback!!.onCustomViewHidden()
                customView = null
                // Portrait is restored only when the device is not a special device and the page
                // URL lacks aiCustomer=true. This mirrors the landscape request in
                // onShowCustomView.
                if (!ProductConfigManager.isSpecialDevice() && !isAiCustomer()) {
                    val url = webView.getUrl() ?: ""
                    SlsClog.logToConan("/WebApp/onHideCustomView", "message" to url)
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                webView.clearFocus()
            }
        }

        override fun onShowCustomView(view: View, callback: CustomViewCallback) {
            super.onShowCustomView(view, callback)
            // A second show request while one view is already showing is refused at once through
            // its own callback.
            if (customView != null) {
                callback.onCustomViewHidden()
                return
            }
            customView = view
            customViewCallback = callback
            contractView.getCustomViewContainer().addView(customView)
            if (!ProductConfigManager.isSpecialDevice() && !isAiCustomer()) {
                val url = webView.getUrl() ?: ""
                SlsClog.logToConan("/WebApp/onShowCustomView", "message" to url)
                // Sensor landscape lets the video rotate between both landscape orientations.
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }

        override fun onShowFileChooser(
            webView: WebView, filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // File choosing is delegated to imageChooser. Its results come back through this
            // fragment's onActivityResult.
            return imageChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }

        override fun openFileChooser(uploadFile: ValueCallback<Uri>, acceptType: String, capture: String) {
            imageChooser.openFileChooser(uploadFile, acceptType, capture)
        }

        /**
         * Returns true only when the current URL has aiCustomer exactly equal to "true", so "TRUE"
         * gives false. A null URL or a missing parameter gives false. A thrown exception is logged
         * and also gives false.
         */
        fun isAiCustomer(): Boolean {
            return kotlin.runCatching { webView.getUrl()?.let { Uri.parse(it).getQueryParameter("aiCustomer") } == "true" }.onFailure {
                // 标签格式：业务标签-容器标签-功能标签（此处没有功能标签）
                val funcTag: String? = null
                // funcTag is null, so the tag ends in the literal text "null".
                Logger4.tag("${BizTag.WebToApp.tag}-${ContainerTag.NativeContainer.tag}-$funcTag").e(it)
            }.getOrNull() ?: false
        }

    }

    /**
     * Subclass hook that runs after updateSettings, so it can override any default setting.
     */
    open fun configureWebViewLayer(webView: WebView) {}

    /**
     * Runs after onCreateView, so contractView and webView exist by this point.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        webView.apply {
            webViewClient = InnerWebViewClient()
            webChromeClient = CustomWebChromeClient()
            // Only the download URL is used. The download is skipped when the fragment has no
            // activity.
            setDownloadListener { url, _, _, _, _ ->
                activity?.let { WebFileDownloader.download(it, url) }
            }
            updateSettings(this)
            configureWebViewLayer(this)
        }
    }

    /**
     * Default factory for the page view. Subclasses can override it to supply a different
     * WebPageView built from the same ratios.
     */
    open fun newContractView(
        inflater: LayoutInflater,
        translucentBlockRatio: Float,
        hdHorizontalSpaceRatio: Float,
        hdTranslucentBlockRatio : Float = 0f,
        fullyTransparent : Boolean =false,
    ): WebPageView {
        return WebAppServiceApi.createBaseWebAppView(
            inflater,
            translucentBlockRatio,
            hdHorizontalSpaceRatio,
            hdTranslucentBlockRatio,
            fullyTransparent
        )
    }

    override fun onResume() {
        super.onResume()
        // Forwards the resume to the WebView.
        webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the WebView.
        webView.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape sets the full-screen window flag and portrait forces it off. Other
        // orientations leave the flags unchanged.
        activity?.window?.let {
            when (newConfig.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                    it.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
                }
                Configuration.ORIENTATION_PORTRAIT -> {
                    it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    it.setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results so imageChooser can complete a pending file chooser callback.
        imageChooser.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments default to 0 and false. For example, a translucentBlockRatio of 0.3
        // makes animVertical true below.
        translucentBlockRatio = arguments?.getFloat("translucentBlockRatio", 0f) ?: 0f
        hdHorizontalSpaceRatio = arguments?.getFloat("hdHorizontalSpaceRatio", 0f) ?: 0f
        hdTranslucentBlockRatio = arguments?.getFloat("hdTranslucentBlockRatio", 0f) ?: 0f
        fullyTransparent = arguments?.getBoolean("fullyTransparent", false) ?: false

        // 有半透明遮挡区域时使用竖直方向的转场
        animVertical = translucentBlockRatio>0 || hdTranslucentBlockRatio>0
        // 全透明时不使用转场动画
        withoutAnim = fullyTransparent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the ratios read in onCreate. The presenter is set before the root view is returned
        // to the fragment manager.
        contractView = newContractView(inflater, translucentBlockRatio, hdHorizontalSpaceRatio, hdTranslucentBlockRatio, fullyTransparent)
        contractView.setPresenter(this)
        return contractView.getWebContainerRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before handleFullScreen, which returns early while the flag is false.
        isViewCreated = true
        handleFullScreen()
        contractView.onViewCreated()
    }

    override fun onDestroy() {
        // The WebView is removed from its parent and then destroyed. It is skipped when the view
        // was never created, because reading webView would touch the uninitialized contractView.
        if (isViewCreated) {
            val wv = webView
            val parent = wv.parent as ViewGroup?
            parent?.removeView(wv)
            wv.destroy()
        }
        super.onDestroy()
    }

    override fun layoutThemeEnabled(): Boolean {
        return false
    }

    /**
     * Log info.
     */
    fun log(message: String) {
        // Every message is prefixed with the session id in brackets.
        logTree.log("[$sessionId]-$message")
    }

    /**
     * Log error.
     */
    fun logError(tr: Throwable? = null, msg: String? = null) {
        // A null msg is logged as the text "null", for example "[id]-null".
        logTree.error(tr, "[$sessionId]-$msg")
    }

    /**
     * Log arguments.
     */
    fun logWithParams(
        nodeName: String,
        vararg params: Pair<String, Any?>
    ) {
        // Builds "[node]-[k:v k:v]". For example, ("onPageFinished", "url" to "a") gives
        // "[onPageFinished]-[url:a]". With no params the result is "[onPageFinished]-[]".
        val stringBuilder = StringBuilder()
        stringBuilder.append("[$nodeName]")
        stringBuilder.append("-[")
        for (pair in params) {
            stringBuilder.append(pair.first).append(":").append(pair.second)
            stringBuilder.append(" ")
        }
        // Drops the trailing space left after the last pair. It is not needed when there are no
        // params, because then the last character is '['.
        if (stringBuilder[stringBuilder.length - 1] == ' ') {
            stringBuilder.deleteCharAt(stringBuilder.length - 1)
        }
        stringBuilder.append("]")
        log(stringBuilder.toString())
    }
}
