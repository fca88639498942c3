/*
 * Hosts sale web pages in two web-app stacks: a back stack loaded at creation with the sale url,
 * and a front stack that opens over it. webAppStack, back handling and the front stack's close
 * callback all choose between these two layers. A JS bridge supplier and an EventBus subscription
 * are registered in onCreate and removed in onDestroy. Trial buy clicks, whether from the event or
 * the auto-expand delay, reach the first page of the back stack as a JS call. The bridge methods
 * hand each request to the UI thread.
 */
package com.vallenix.android.encyclopedia.webapp

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.vallenix.android.bizencyclopedia.databinding.ActivitySaleWebBinding
import com.vallenix.android.encyclopedia.event.TrialOnBuyNowEvent
import com.vallenix.android.ytkjsbridge.callJsMethod
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.util.intentBooleanExtra
import com.vallenix.android.zebraenglish.util.intentIntExtra
import com.vallenix.android.zebraenglish.util.intentStringExtra
import com.vallenix.android.zebraenglish.webapp.WebAppManager2
import com.vallenix.android.zebraenglish.webapp.data.WebAppActivityAnimDirection
import com.zebra.service.webapp.WebAppServiceApi
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import unnamed.ActivitySpeedTracker
import unnamed.AnimResources
import unnamed.LogParams
import unnamed.Logger
import unnamed.OpenSaleInnerPageTask
import unnamed.PreloadSaleWebTask
import unnamed.PurchaseSuccessRunnable
import unnamed.SessionInfo
import unnamed.UrlUtil
import unnamed.ViewIds
import unnamed.WebAppHost
import unnamed.WebAppStackHost
import unnamed.WebViewBridge

@Route(path = "/encyclopedia/PediaSaleWebAppActivity")
open class SaleWebappActivity : ZBBaseActivity(), WebAppStackHost {

    /**
     * A fresh tagged logger is fetched from Logger.tag on every access.
     */
    private val logger
        get() = Logger.tag("PediaSaleWebAppActivityTag")

    /**
     * Intent extras read through delegates; popDirection is compared with FROM_DOWN both on entry
     * and in finish.
     */
    private val urlParam by intentStringExtra("url")
    private val showTitleBarParam by intentBooleanExtra(LogParams.hideNavigationKey)
    private val titleParam by intentStringExtra("title")
    private val isLandscapeParam by intentBooleanExtra("isLandscape")
    private val popDirectionParam by intentIntExtra("popDirection")
    private val autoExpandParam by intentBooleanExtra("autoExpand")
    private lateinit var binding: ActivitySaleWebBinding
    /**
     * Closing a web app finishes the activity only if the back stack reports empty inside this
     * callback.
     */
    private val backWebappStack = WebAppServiceApi.getWebAppStackFactory().create(this, ViewIds.mainWebappContainer, false).apply {
        setOnCloseWebApp {
            if (isEmpty()) {
                this@SaleWebappActivity.finish()
            }
        }
        setStopAnimWhenClose(true)
    }

    /**
     * Entering a front page hides huaweiBackView, which needs binding to be set already. Closing
     * one sends onFrontWebClose and a "show" trigger to the first back-stack page, if any.
     */
    internal val frontWebAppStack = WebAppServiceApi.createWebAppStack(this, ViewIds.frontWebappContainer).apply {
        setOnWebAppEnter {
            logger.log("onWebAppEnter")
            binding.huaweiBackView.hide()
        }
        setOnCloseWebApp {
            logger.log("onCloseWebApp")
            backWebappStack.fragmentList.getOrNull(0)?.webView()?.callJsMethod("onFrontWebClose")
            backWebappStack.fragmentList.getOrNull(0)?.callEventTrigger("show", null)
        }
    }

    /**
     * Calling overridePendingTransition after super.finish makes the slide-out apply to this exit.
     */
    override fun finish() {
        super.finish()
        if (popDirectionParam == WebAppActivityAnimDirection.FROM_DOWN.value) {
            overridePendingTransition(AnimResources.activity_in_from_bottom_silent, AnimResources.activity_out_from_top)
        }
    }

    /**
     * Callers of WebAppStackHost get the front stack while it holds pages, otherwise the back
     * stack.
     */
    override val webAppStack: WebAppManager2 get() {
        val f = if (!frontWebAppStack.isEmpty()) frontWebAppStack else backWebappStack
        return f
    }

    /**
     * The back press goes to the first handler that consumes it: front stack, then huaweiBackView,
     * then back stack, then default finishing.
     */
    override fun onBackPressed() {
        if (frontWebAppStack.onBackPressed()) {
            return
        }
        if (binding.huaweiBackView.goBack()) {
            return
        }
        if (backWebappStack.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Marked before super.onCreate so the timing reported in onResume covers the whole
        // creation.
        ActivitySpeedTracker.markStart(this)
        super.onCreate(savedInstanceState)
        if (isLandscapeParam == true) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
        savedInstanceState?.let {
            logger.i("onCreate with savedInstanceState != null")
        }
        binding = ActivitySaleWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Adds isSaleCombine=true to the given url before loading it as the base page.
        val saleUrl = UrlUtil.appendQueryParameter(urlParam, "isSaleCombine" to true)
        backWebappStack.loadWebApp(
            saleUrl,
            showTitleBarParam,
            titleParam,
            null,
            null,
        )
        if (popDirectionParam == WebAppActivityAnimDirection.FROM_DOWN.value) {
            overridePendingTransition(AnimResources.activity_in_from_bottom, AnimResources.activity_in_from_bottom_silent)
        }
        // Each injection creates a new PediaJsBridge; the same supplier object is removed in
        // onDestroy.
        WebAppServiceApi.addJavascriptInterfaceSupplier(jsInterfaceSupplier)
        applyBackButtonIntent(intent)
        if (autoExpandParam == true) {
            // The 3000 ms delay runs only while resumed, and the state flags are rechecked before
            // sending channel type 1.
            lifecycleScope.launchWhenResumed {
                delay(3000)
                if (!isPaused && !isFinished && !isFinishing && !isDestroyed) {
                    notifyTrialBuyChannel(1)
                }
            }
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        WebAppServiceApi.removeJavascriptInterfaceSupplier(jsInterfaceSupplier)
        // Clears the sale session id when this screen goes away, as the course sale pages do.
        SessionInfo.sessionId = ""
        super.onDestroy()
    }

    /**
     * Forwards the event's channelType to the back-stack page.
     */
    @Subscribe
    internal fun onEvent(event: TrialOnBuyNowEvent) {
        notifyTrialBuyChannel(event.channelType)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later getIntent calls see the new extras before the
        // back button is refreshed.
        setIntent(intent)
        intent?.let {
            applyBackButtonIntent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        ActivitySpeedTracker.reportEnd(this)
    }

    /**
     * backurl and btn_name may be absent; both are passed through to huaweiBackView unchanged.
     */
    fun applyBackButtonIntent(intent: Intent) {
        val backUrl = intent.getStringExtra("backurl")
        val btnName = intent.getStringExtra("btn_name")
        binding.huaweiBackView.setData(this, backUrl, btnName)
    }

    /**
     * Only the first back-stack page receives {"channelType": n}; nothing is sent if the stack or
     * its WebView is missing.
     */
    fun notifyTrialBuyChannel(channelType: Int) {
        backWebappStack.fragmentList.getOrNull(0)?.webView()
            ?.callJsMethod(
                "pediaTrailWatchBuyClick",
                JSONObject(mapOf("channelType" to channelType))
            )
    }

    private val jsInterfaceSupplier = object : WebViewBridge {
        override fun inject(webView: WebView, renderActivity: FragmentActivity?, owner: WebAppHost): Any {
            return PediaJsBridge()
        }
    }

    /**
     * WebView calls JavascriptInterface methods off the main thread, so each method posts its work
     * with runOnUiThread.
     */
    inner class PediaJsBridge {
        @JavascriptInterface
        fun pediaOpenInnerPage(jsonObject: JSONObject?, cb: (JSONObject?) -> Unit) {
            runOnUiThread(OpenSaleInnerPageTask(this@SaleWebappActivity, jsonObject, cb))
        }

        @JavascriptInterface
        fun pediaPreloadInnerPage(jsonObject: JSONObject?, cb: (JSONObject?) -> Unit) {
            runOnUiThread(PreloadSaleWebTask(this@SaleWebappActivity, jsonObject, cb))
        }

        @JavascriptInterface
        fun pediaPurchaseSuccess(jsonObject: JSONObject?, cb: (JSONObject?) -> Unit) {
            // All three purchase and redeem callbacks run the same
            // PurchaseSuccessRunnable.INSTANCE and ignore jsonObject and cb.
            runOnUiThread(PurchaseSuccessRunnable.INSTANCE)
        }

        @JavascriptInterface
        fun pediaVIPPurchaseSuccess(jsonObject: JSONObject?, cb: (JSONObject?) -> Unit) {
            runOnUiThread(PurchaseSuccessRunnable.INSTANCE)
        }

        @JavascriptInterface
        fun pediaRedeemSuccess(jsonObject: JSONObject?, cb: (JSONObject?) -> Unit) {
            runOnUiThread(PurchaseSuccessRunnable.INSTANCE)
        }
    }
}
