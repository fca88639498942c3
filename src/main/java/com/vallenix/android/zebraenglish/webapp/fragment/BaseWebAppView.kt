/*
 * Exposes the views of an inflated web app layout binding through the WebPageView interface, so
 * the caller driving the page can reach the title bar, web view, coin label and containers. A
 * presenter handed in through setPresenter receives back presses and title bar taps. Until then
 * those events are dropped by the safe calls. The loading and failed states share one widget in
 * the binding, so hiding either one hides both. Width-dependent layout runs at once when the
 * content view already has a width, and otherwise is posted to run after layout.
 */
package com.vallenix.android.zebraenglish.webapp.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.TextView
import com.vallenix.android.zebraenglish.ui.navibar.BackAndTwoButtonBar
import com.vallenix.android.zebraenglish.ui.navibar.TitleBar
import com.vallenix.android.zebraenglish.util.FontUtils
import com.vallenix.android.zebraenglish.util.ui.setLayoutWidth
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.web.data.Position
import com.vallenix.android.zebraenglish.webapp.databinding.FragmentBaseWebappBinding
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.ui.PediaHuaWeiBackView
import com.zebra.service.web.WebServiceApi
import unnamed.AppResourceIds
import unnamed.DimenConstants
import unnamed.PageEventListener
import unnamed.PediaTitleBarUtils
import unnamed.WebPageView
import unnamed.ViewClickBinder

class BaseWebAppView constructor(inflater: LayoutInflater) :
    WebPageView {

    /**
     * Inflated when the object is constructed, so every getter below returns views that already
     * exist before any lifecycle callback runs.
     */
    val binding: FragmentBaseWebappBinding = FragmentBaseWebappBinding.inflate(inflater)

    /**
     * Stays null until setPresenter is called, and the click handlers read it only when a click
     * happens.
     */
    private var presenter: PageEventListener? = null

    override fun getTitleBar(): BackAndTwoButtonBar = binding.titleBar

    fun getContentView(): ViewGroup = binding.content

    override fun getLoadingView(): WebPageView.LoadingView2 = loadingView
    override fun getWebView(): WebView = binding.webView
    override fun getCoinTv(): TextView = binding.coinTv
    override fun getHuaWeiBackView(): PediaHuaWeiBackView? = binding.huaweiBackView
    override fun getCustomViewContainer(): FrameLayout = binding.customViewContainer
    override fun getFullScreenContainer(): View? = binding.fullscreenContainer
    override fun getStatusBarHolder(): View = binding.statusBarPlaceholder

    override fun getProjectionContainer() = binding.projectionViewContainer

    /**
     * Drives the same binding.loadingView widget as failedView below, switching it into its
     * loading mode.
     */
    private val loadingView = object : WebPageView.LoadingView2 {
        override fun show() {
            binding.loadingView.showLoadingView()
        }

        override fun hide() {
            binding.loadingView.gone()
        }
    }

    /**
     * Shares binding.loadingView with loadingView, so hide() here also clears a loading state, and
     * show() switches the widget to its failed mode.
     */
    private val failedView = object : WebPageView.FailedView {
        override fun show() {
            binding.loadingView.showFailedView()
        }

        override fun hide() {
            binding.loadingView.gone()
        }

        // Wraps the caller's Runnable so that the widget's reload button runs it.
        override fun initFailedView(onClickReload: Runnable) {
            binding.loadingView.setOnButtonClick {
                onClickReload.run()
            }
        }

        override fun isShowBackButton(show: Boolean) {
            binding.loadingView.setShowBackButton(show)
        }

    }

    override fun getFailedView(): WebPageView.FailedView = failedView

    override fun onActivityCreated() {
    }

    override fun onViewCreated() {
        getCoinTv().typeface = FontUtils.instance.fangzhengbanmaTypeface

        // Routes the back button on the loading or failed widget to the same presenter back
        // handling as the title bar.
        binding.loadingView.setOnBackButtonClick { presenter?.onBackPressed() }

        PediaTitleBarUtils.updatePediaHDTitleBarHeight(getTitleBar())
        if (ProductConfigManager.isSpecialDevice()) {
            val contentView = getContentView()
            contentView.setClipToPadding(false)
            // Match the custom view container to the content width once it is laid out
            val r = {
                getCustomViewContainer().setLayoutWidth(contentView.width)
            }
            // A width of 0 means the content has not been measured yet, so the resize is posted to
            // the view's message queue to run after layout.
            if (contentView.width > 0) {
                r.invoke()
            } else {
                contentView.post(r)
            }
        }
    }

    override fun getWebContainerRootView(): ViewGroup {
        return getContentView()
    }

    ///////////////////////////////////////////////////
    /// override
    ///////////////////////////////////////////////////
    override fun resetTitleBar() {
        // Puts the title bar back into its default state: empty title, theme back icon, both
        // buttons hidden, and the coin label and its over-limit hints hidden.
        val titleBar = getTitleBar()
        titleBar.setTitle("")
        titleBar.setLeftDrawableId(TitleBar.themeBackDrawableId)
        (titleBar.leftView as CheckedTextView).visibility = View.VISIBLE
        ViewClickBinder.setOnSingleClick(titleBar.leftView as CheckedTextView) { presenter?.onBackPressed() }
        ViewClickBinder.setOnSingleClick(titleBar) { presenter?.onTitleBarSingleClick() }

        // Button 2 is given the share icon and padding but is left hidden, so a later caller only
        // needs to make it visible.
        titleBar.button2View.visibility = View.GONE
        titleBar.button2View.setCompoundDrawablesWithIntrinsicBounds(
            AppResourceIds.icon_share,
            0,
            0,
            0
        )
        titleBar.button2View.setPadding(
            DimenConstants.titleButtonPadding,
            DimenConstants.titleButtonPadding,
            DimenConstants.titleButtonPadding,
            DimenConstants.titleButtonPadding
        )

        titleBar.button1View.visibility = View.GONE
        // Clears any icon that was set on button 1 earlier.
        titleBar.button1View.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        titleBar.button1View.setPadding(
            DimenConstants.titleButtonPadding,
            DimenConstants.titleButtonPadding,
            DimenConstants.titleButtonPadding,
            DimenConstants.titleButtonPadding
        )

        getCoinTv().visibility = View.GONE
        getCoinTv().typeface = FontUtils.instance.fangzhengbanmaTypeface

        binding.coinExceedToast.visibility = View.GONE
        binding.coinExceedTriangle.visibility = View.GONE
    }

    override fun setPresenter(presenter: PageEventListener) {
        this.presenter = presenter
    }

    /**
     * Example: with a content width of 1600, hdPadding is 400. The page is then inset to a
     * 800-wide centre, the title bar keeps the full 1600 width, and the coin label moves right by
     * 400. Because translationX uses +=, each further call shifts the label again.
     */
    override fun enableHDFeature(backgroundColor: String?) {
        val contentView = getContentView()
        contentView.setClipToPadding(false)
        // Inset the content by a quarter of its width on each side
        val r = {
            val width = contentView.width
            val hdPadding = width / 4
            contentView.setPadding(hdPadding, 0, hdPadding, 0)

            val titleBar = getTitleBar()
            titleBar.setLayoutWidth(width)
            getCoinTv().translationX += hdPadding
        }
        if (contentView.getWidth() > 0) {
            r.invoke()
        } else {
            contentView.post(r)
        }
        // The colour is expected without a leading '#', for example "FF8800" becomes "#FF8800".
        // runCatching absorbs the exception that parseColor throws for a malformed value and
        // leaves the background unchanged.
        if (!backgroundColor.isNullOrEmpty())
            kotlin.runCatching {
                getContentView().setBackgroundColor(Color.parseColor("#" + backgroundColor))
            }
    }

    override fun setTranslucentBlockBackgroundColor(backgroundColor: String?) {
    }

    override fun showAddZebraCoinAnimation(
        activity: YtkActivity,
        position: Position,
        num: Int,
        completeListener: () -> Unit
    ) {
        // Hands the animation to the shared coin helper with the coin label, the over-limit toast
        // and its triangle. completeListener is passed through to that helper.
        WebServiceApi.getWebCoinHelper().bindItem(
            activity,
            getCoinTv(),
            num, position, binding.coinExceedToast,
            binding.coinExceedTriangle, -1, false,
            5, completeListener
        )
    }
}
