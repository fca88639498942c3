/*
 * Hosts a web page inside a partly see-through frame. A lazily inflated binding supplies the web
 * view, title bar, coin text and containers that the WebPageView getters return. Loading and
 * failure states share one loadingView container, so the two holders only switch which child
 * inside it is visible. onViewCreated sets fonts, collapses the title bar and matches widths,
 * onActivityCreated hooks the page's render signal, and enableHDFeature pads the content
 * afterwards. Back presses and taps on the translucent areas reach the presenter through null-safe
 * calls, so they do nothing until setPresenter has run.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.view.isVisible

import com.vallenix.android.ytkjsbridge.registerJsHandler
import com.vallenix.android.zebraenglish.ui.navibar.IBackAndTwoButtonBar
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.setLayoutHeight
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.visible
import com.vallenix.android.zebraenglish.web.data.Position
import com.vallenix.android.zebraenglish.webapp.databinding.FragmentTranslucentWebappBinding
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.PediaHuaWeiBackView

import kotlin.jvm.internal.Ref

import unnamed.PageEventListener
import unnamed.RoundRectOutlineProvider3
import unnamed.TapTouchListener
import unnamed.WebPageView
import unnamed.runAfterLayout

/**
 * The three percentages are shares out of 100 of a measured view size, not fractions of 1.
 */
class TranslucentWebAppView(
    inflater: LayoutInflater,
    val blockPercent: Float,
    val hdPaddingPercent: Float,
    val roundBlockPercent: Float,
) : WebPageView {
    /**
     * Inflated on first access by any getter or holder, and the layout callback below is attached
     * only once, at that moment.
     */
    val fragmentTranslucentWebappBinding: FragmentTranslucentWebappBinding by lazy {
        FragmentTranslucentWebappBinding.inflate(inflater).also { binding ->
            binding.root.runAfterLayout {
                // Converts a percentage to pixels of the measured root and truncates the result:
                // blockPercent 30 with a 2000 px root gives 600.
                val blockHeight = (blockPercent * binding.root.height / 100f).toInt()
                val roundBlockHeight = (roundBlockPercent * binding.root.height / 100f).toInt()
                // When this check is true, the top block is sized from roundBlockPercent and a
                // second block at the bottom is shown at the same height. Otherwise only the top
                // block is sized, from blockPercent.
                if (ProductConfigManager.isSpecialDevice()) {
                    binding.roundWrap.setClipToOutline(true)
                    binding.roundWrap.outlineProvider = RoundRectOutlineProvider3(binding.roundWrap, 20)
                    binding.translucentBlock.setLayoutHeight(roundBlockHeight)
                    // Taps on either block are forwarded to the presenter, and they are dropped
                    // while no presenter is set.
                    binding.translucentBlock.setOnClickListener {
                        presenter?.onTranslucentBlockClick()
                    }
                    binding.translucentBlockBottom.isVisible = true
                    binding.translucentBlockBottom.setLayoutHeight(roundBlockHeight)
                    binding.translucentBlockBottom.setOnClickListener {
                        presenter?.onTranslucentBlockClick()
                    }
                } else {
                    binding.translucentBlock.setLayoutHeight(blockHeight)
                    binding.translucentBlock.setOnClickListener {
                        presenter?.onTranslucentBlockClick()
                    }
                }
            }
        }
    }

    /**
     * Shows the spinner child, hides the empty child inside the shared loadingView, then reveals
     * the container.
     */
    val loadingViewHolder = object : WebPageView.LoadingView2 {
        override fun show() {
            fragmentTranslucentWebappBinding.loadingView.apply {
                this.loadingView.visible()
                this.emptyView.gone()
                this.visible()
            }
        }

        // Hides the whole container, which also hides any failure state shown in it.
        override fun hide() {
            fragmentTranslucentWebappBinding.loadingView.gone()
        }
    }

    val failedViewHolder = object : WebPageView.FailedView {
        // Routes the container's button click to the supplied reload callback.
        override fun initFailedView(onClickReload: Runnable) {
            fragmentTranslucentWebappBinding.loadingView.setOnButtonClick {
                onClickReload.run()
            }
        }

        // Mirror of the loading show: the empty child is shown, the spinner is hidden and the
        // container is revealed.
        override fun show() {
            fragmentTranslucentWebappBinding.loadingView.apply {
                this.emptyView.visible()
                this.loadingView.gone()
                this.visible()
            }
        }

        override fun hide() {
            fragmentTranslucentWebappBinding.loadingView.gone()
        }

        // The argument is not read: the back button is set hidden in every case.
        override fun isShowBackButton(show: Boolean) {
            fragmentTranslucentWebappBinding.loadingView.setShowBackButton(false)
        }

    }

    /**
     * Stays null until setPresenter is called, and every callback in this class reaches it with a
     * null-safe call.
     */
    private var presenter: PageEventListener? = null

    override fun getWebView(): WebView = fragmentTranslucentWebappBinding.webView

    override fun getLoadingView(): WebPageView.LoadingView2 = loadingViewHolder

    override fun getFailedView(): WebPageView.FailedView = failedViewHolder

    override fun getStatusBarHolder(): View = fragmentTranslucentWebappBinding.statusBarPlaceholder

    /**
     * This view offers no projection, full-screen or HuaWei back containers, so callers receive
     * null for each.
     */
    override fun getProjectionContainer(): FrameLayout? = null

    override fun getFullScreenContainer(): View? = null

    override fun getHuaWeiBackView(): PediaHuaWeiBackView? = null
    override fun getTitleBar(): IBackAndTwoButtonBar = fragmentTranslucentWebappBinding.titleBar

    override fun getCustomViewContainer(): FrameLayout = fragmentTranslucentWebappBinding.customViewContainer

    override fun getCoinTv(): TextView = fragmentTranslucentWebappBinding.coinTv

    override fun getWebContainerRootView(): ViewGroup = fragmentTranslucentWebappBinding.root

    override fun resetTitleBar() {}

    override fun onViewCreated() {
        // coinTv resolves through getCoinTv, so this line inflates the binding if nothing has done
        // so yet.
        coinTv.typeface = FontUtils.instance.fangzhengbanmaTypeface
        fragmentTranslucentWebappBinding.loadingView.setOnBackButtonClick {
            presenter?.onBackPressed()
        }
        // Collapses the title bar to zero height while keeping it in the hierarchy.
        fragmentTranslucentWebappBinding.titleBar.setLayoutHeight(0)
        if (ProductConfigManager.isSpecialDevice()) {
            // Lets children draw into the padding area. The custom view container then takes the
            // content's width so the two line up.
            fragmentTranslucentWebappBinding.content.clipToPadding = false
            val matchContentWidth = {
                fragmentTranslucentWebappBinding.customViewContainer.setLayoutWidth(
                    fragmentTranslucentWebappBinding.content.width
                )
            }
            // Run right away if the content is already measured, otherwise after layout
            if (fragmentTranslucentWebappBinding.content.width > 0) {
                matchContentWidth()
            } else {
                fragmentTranslucentWebappBinding.content.post { matchContentWidth() }
            }
        }
        // A transparent web view lets the root's background colour show through.
        fragmentTranslucentWebappBinding.webView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onActivityCreated() {
        // When the page invokes the renderReady handler, the placeholder covering the web view is
        // removed.
        webView.registerJsHandler("renderReady") {
            fragmentTranslucentWebappBinding.placeHolderView.gone()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun enableHDFeature(coinCode: String?) {
        fragmentTranslucentWebappBinding.content.clipToPadding = false
        // Padding per side is hdPaddingPercent of the content width when that value lies strictly
        // between 0 and 100, and a quarter of the width otherwise. A width of 1200 with 10 gives
        // 120, and with 0 or 100 it gives 300.
        val applyHDPadding = {
            val padding = if (hdPaddingPercent > 0f && hdPaddingPercent < 100f) {
                (fragmentTranslucentWebappBinding.content.width * hdPaddingPercent / 100f).toInt()
            } else {
                fragmentTranslucentWebappBinding.content.width / 4
            }
            fragmentTranslucentWebappBinding.content.setPadding(padding, 0, padding, 0)
            coinTv.translationX += padding
            val handled = Ref.BooleanRef()
            fragmentTranslucentWebappBinding.content.setOnTouchListener(TapTouchListener(handled) {
                // Taps on the padded content go to the presenter like block taps. Each call
                // creates a fresh handled flag for its listener, and the coinTv shift by the
                // padding adds to any earlier translation.
                presenter?.onTranslucentBlockClick()
            })
        }
        // Run right away if the content is already measured, otherwise after layout
        if (fragmentTranslucentWebappBinding.content.width > 0) {
            applyHDPadding()
        } else {
            fragmentTranslucentWebappBinding.content.post { applyHDPadding() }
        }
    }

    override fun setTranslucentBlockBackgroundColor(pageBgColor: String?) {
        // Expects hex digits without a leading hash, so FFFFFF becomes #FFFFFF. A null or empty
        // value leaves the background unchanged.
        if (!pageBgColor.isNullOrEmpty()) {
            // parseColor throws on malformed input, and runCatching swallows the error so the
            // previous colour stays.
            kotlin.runCatching {
                fragmentTranslucentWebappBinding.root.setBackgroundColor(
                    Color.parseColor("#${pageBgColor}")
                )
            }
        }
    }

    override fun showAddZebraCoinAnimation(
        activity: YtkActivity,
        position: Position,
        zebraCoinGiven: Int,
        onEnd: () -> Unit
    ) {}

    /**
     * Stores the listener used by the back-button and tap handlers, and a later call replaces it.
     */
    override fun setPresenter(presenter: PageEventListener) {
        this.presenter = presenter
    }

}
