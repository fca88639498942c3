/*
 * Supplies a web page host with the views for a transparent web page that fills the window, all
 * taken from one layout binding. One loading widget serves both the loading state (transparent,
 * with a spinner) and the failed state (white, with an empty view and a reload button), so showing
 * one state replaces the other. The host passes in its listener through setPresenter, which the
 * back button then calls. A "renderReady" JS handler hides the placeholder once the page reports
 * it has rendered.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.vallenix.android.ytkjsbridge.registerJsHandler
import com.vallenix.android.zebraenglish.ui.navibar.IBackAndTwoButtonBar
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.web.data.Position
import com.vallenix.android.zebraenglish.webapp.databinding.FragmentFullyTransparentWebappBinding
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.PediaHuaWeiBackView
import unnamed.PageEventListener
import unnamed.StatusBarUtil
import unnamed.WebPageView

class FullyTransparentWebAppView(inflater: LayoutInflater) : WebPageView {

    /**
     * Lazy, so the layout is inflated the first time any getter or callback touches it, and every
     * view below comes from this one instance.
     */
    private val binding: FragmentFullyTransparentWebappBinding by lazy {
        FragmentFullyTransparentWebappBinding.inflate(inflater)
    }

    private val loadingView: WebPageView.LoadingView2 = object : WebPageView.LoadingView2 {
        override fun show() {
            binding.loadingView.run {
                // Transparent so the page underneath stays visible while loading, whereas the
                // failed state paints the same widget white.
                setBackgroundColor(Color.TRANSPARENT)
                loadingView.visible()
                emptyView.gone()
                visible()
            }
        }

        override fun hide() {
            binding.loadingView.gone()
        }
    }
    private val failedView: WebPageView.FailedView = object : WebPageView.FailedView {
        override fun show() {
            binding.loadingView.run {
                setBackgroundColor(Color.WHITE)
                emptyView.visible()
                loadingView.gone()
                visible()
            }
        }

        override fun hide() {
            // This hides the whole shared widget, so it also ends a loading state shown through
            // the other object.
            binding.loadingView.gone()
        }

        // The back button is never shown on this view, whatever is requested.
        override fun isShowBackButton(show: Boolean) {
            binding.loadingView.setShowBackButton(false)
        }

        override fun initFailedView(onClickReload: Runnable) {
            // The reload callback is attached to the shared widget's button, which is only visible
            // in the failed state.
            binding.loadingView.setOnButtonClick { onClickReload.run() }
        }
    }

    override fun getLoadingView(): WebPageView.LoadingView2 = loadingView
    override fun getFailedView(): WebPageView.FailedView = failedView
    override fun getWebContainerRootView(): ViewGroup = binding.root
    override fun getStatusBarHolder(): View = binding.statusBarPlaceholder
    override fun getTitleBar(): IBackAndTwoButtonBar = binding.titleBar
    override fun getCoinTv(): TextView = binding.coinTv
    /**
     * No full-screen or projection container is provided, so the host gets null for those, and for
     * the Huawei back view below.
     */
    override fun getFullScreenContainer(): View? = null
    override fun getProjectionContainer(): FrameLayout? = null
    override fun getCustomViewContainer(): FrameLayout = binding.customViewContainer
    override fun getWebView(): WebView = binding.webView
    override fun getHuaWeiBackView(): PediaHuaWeiBackView? = null
    override fun onActivityCreated() {
        webView.apply {
            // The placeholder stays visible until the page calls renderReady through the JS
            // bridge.
            registerJsHandler(this, "renderReady") {
                binding.placeHolderView.gone()
            }
        }
    }

    /**
     * Null until setPresenter is called, and a back tap before then does nothing.
     */
    private var presenter: PageEventListener? = null
    override fun onViewCreated() {
        binding.run {
            loadingView.setOnBackButtonClick {
                presenter?.onBackPressed()
            }
            val statusBarHeight = StatusBarUtil.getStatusBarHeight(root.context)
            // The top padding equals the status bar height, so the widget's content sits below the
            // status bar. For example, a 72 px status bar gives a top padding of 72 px.
            loadingView.setPadding(loadingView.paddingLeft, statusBarHeight, loadingView.paddingRight, loadingView.paddingBottom)
            if (ProductConfigManager.isSpecialDevice()) {
                // Only on devices the product config marks as special: content no longer clips
                // children to its padding, and the custom view container is made as wide as
                // content.
                content.run {
                    clipToPadding = false
                    // Width is read when the lambda runs, so a posted call uses the width measured
                    // in that layout pass.
                    val function: () -> Unit = {
                        this@FullyTransparentWebAppView.customViewContainer.setLayoutWidth(content.width)
                    }
                    // Wait for the first layout pass when the width is not known yet
                    if (width > 0) {
                        function.invoke()
                    } else {
                        post(function)
                    }
                }
            }
            // A transparent web view lets the root background, set by
            // setTranslucentBlockBackgroundColor, show behind the page.
            webView.setBackgroundColor(Color.TRANSPARENT)
        }
    }


    override fun setPresenter(presenter: PageEventListener) {
        this.presenter = presenter
    }

    override fun resetTitleBar() = Unit

    override fun setTranslucentBlockBackgroundColor(colorString: String?) {
        if (!colorString.isNullOrEmpty()) {
            runCatching {
                // The colour comes without a leading '#', so "80000000" becomes "#80000000". An
                // invalid string makes parseColor throw, runCatching discards the exception, and
                // the background is left unchanged.
                val parseColor = Color.parseColor("#$colorString")
                binding.root.setBackgroundColor(parseColor)
            }
        }
    }

    override fun enableHDFeature(enable: String?) {
        // do nothing
    }

    override fun showAddZebraCoinAnimation(activity: YtkActivity, position: Position, count: Int, onEnd: () -> Unit) {

    }
}
