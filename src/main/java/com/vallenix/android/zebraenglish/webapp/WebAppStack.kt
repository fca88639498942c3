/*
 * Keeps a stack of web pages, each a fragment in its own FrameLayout layered inside one activity's
 * container view. New pages start off-screen and slide or fade in. Closing a page animates it out
 * and then removes it, and a WebAppActivity is finished once its stack empties. One fragment can
 * be preloaded ahead of time and taken over by a later load whose normalized URL matches. Enter
 * listeners fire when a push leaves exactly one page; exit listeners fire when a removal leaves
 * none. The activity is held weakly, so most operations quietly do nothing once it is gone.
 */
package com.vallenix.android.zebraenglish.webapp

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppEnterListener
import com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppExitListener
import com.vallenix.android.zebraenglish.webapp.WebAppManager2.WebAppFragmentFactory
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppHost
import com.zebra.android.common.base.YtkActivity
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.lib.log.tags.CommonBizTag
import com.zebra.lib.log.tags.childtags.ChildTag
import com.zebra.service.webapp.WebAppServiceApi

import java.lang.ref.WeakReference
import java.util.UUID

import kotlinx.coroutines.Job

import unnamed.AnimatorEndListener
import unnamed.ILauncherEntry
import unnamed.LaunchParam
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.UrlParser
import unnamed.UrlUtil
import unnamed.WebAppStackAbility
import unnamed.WebAppUtils
import unnamed.animateInAndRun
import unnamed.animateOutAndRun
import unnamed.postDelayedToMain
import unnamed.transactionAllowStateLoss
import unnamed.withArguments

/**
 * Passing -1 for optionalContainerViewId, the default, makes pages go into the activity's
 * android.R.id.content view.
 */
open class WebAppStack(
    activity: YtkActivity,
    @IdRes optionalContainerViewId: Int = -1,
    useMathResourceDir: Boolean = false,
) : WebAppManager2 {

    /**
     * Builds a WebAppStack with the given activity, container id and resource-dir flag.
     */
    object Factory : WebAppFragmentFactory {
        override fun create(
            activity: YtkActivity,
            @IdRes containerViewId: Int,
            useMathResourceDir: Boolean,
        ) : WebAppManager2 = WebAppStack(activity, containerViewId, useMathResourceDir)
    }

    /**
     * Built again on every access, with this class's child tag nested under the shared web-app
     * parent tag.
     */
    private val logTree: Logger.Tree
        get() {
            val parentTree = Logger.tag(CommonBizTag.ZWebAppInternal.tag)
            return Logger.Tagged(ChildTag.ZWebApp_WebAppStack.tag, parentTree)
        }

    /**
     * When true and closeWebApp empties a stack outside WebAppActivity, the closed page is neither
     * animated out nor removed, and no exit callbacks run.
     */
    private var stopAnimWhenClose = false

    override fun setStopAnimWhenClose(stopAnim: Boolean) {
        stopAnimWhenClose = stopAnim
    }

    /**
     * Created once per stack; it supplies feature switches and the per-URL window-inset handling.
     */
    private val ability : WebAppStackAbility = WebAppServiceApi.createWebAppStackAbility()

    /**
     * 会话Id，用于辅助排查每一次页面加载，可以在各个事件辅助日志中看到
     */
    open val sessionId: String = UUID.randomUUID().toString()

    /**
     * 是否使用数学的资源目录
     */
    private val useMathResourceDir: Boolean = useMathResourceDir

    override fun getUseMathResourceDir() = useMathResourceDir

    /**
     * Weak so the stack does not keep the activity alive; the getter below returns null after it
     * is collected.
     */
    private val activityReference: WeakReference<YtkActivity> = WeakReference(activity)
    private val activity: YtkActivity?
        get() = activityReference.get()

    // hdHorizontalSpaceRatio为0的情况，动画时屏幕距离

    private var containerTranslationX = 0

    /**
     * newWebAppFragment uses this as the horizontal start offset only when it is positive; at 0 it
     * falls back to the root width or screen size.
     */
    override fun getContainerTranslationX() = containerTranslationX

    /**
     * root view
     */
    private val rootView: ViewGroup by lazy {
        // Resolved on first access only; the !! turns a missing container view into an exception.
        if (optionalContainerViewId != -1) {
            activity.findViewById<ViewGroup>(optionalContainerViewId)!!
        } else {
            activity.findViewById<ViewGroup>(android.R.id.content)!!
        }
    }

    /**
     * Holds at most one preloaded page; it is not in fragmentList until loadWebApp claims it.
     */
    var preloadWebAppFragment: WebAppHost? = null

    /**
     * Each entry is removed again when the lifecycle owner it was registered with is destroyed.
     */
    private val webAppExitListeners = mutableListOf<WebAppExitListener>()

    private val webAppEnterListeners = mutableListOf<WebAppEnterListener>()

    private fun log(msg: String) {
        logTree.log("[$sessionId]-$msg")
    }

    /**
     * Example: logWithParams("popBack", "count" to 2) builds "[popBack]-[count:2]", and log then
     * prefixes "[sessionId]-"; with no sections the result is "[popBack]-[]".
     */
    internal fun logWithParams(tag: String, vararg sections: Pair<String, Any?>) {
        val tagBuilder = StringBuilder()
        tagBuilder.append("[$tag]").append("-[")
        sections.forEach {
            tagBuilder.append(it.first)
                .append(":")
                .append(it.second)
                .append(" ")
        }
        // Drops the trailing space that the last section appended.
        if(tagBuilder.last() == ' ')
            tagBuilder.deleteCharAt(tagBuilder.lastIndex)
        tagBuilder.append("]")
        log(tagBuilder.toString())
    }

    /**
     * Ordered bottom to top; the last element is the visible page that receives back presses.
     */
    private val fragmentList: MutableList<WebAppHost> = mutableListOf()

    override fun getFragmentList(): MutableList<WebAppHost> = fragmentList

    private var onWebAppEnter: (() -> Unit)? = null
    private var onWebAppExit: (() -> Unit)? = null
    private var onCloseWebApp: (() -> Unit)? = null

    override fun setOnWebAppEnter(listener: (() -> Unit)?) {
        onWebAppEnter = listener
    }

    override fun setOnWebAppExit(listener: (() -> Unit)?) {
        onWebAppExit = listener
    }

    override fun setOnCloseWebApp(listener: (() -> Unit)?) {
        onCloseWebApp = listener
    }
    /**
     * Invoked after every loadWebApp call with a non-null URL, even when no page could be created.
     */
    open var onLoadWebApp: ((url: String) -> Unit)? = null // 待加载或已加载
    open var onJsDataReady: (() -> Unit)? = null
    open var onJsLoadCompleteCallBack: ((preloadHit: Boolean) -> Unit)? = null

    /**
     * Returns early if the activity is gone or the view is null; otherwise ability decides per URL
     * whether to watch insets on the page's container.
     */
    private fun onWindowInsetChanged(url: String, view: View?) {
        val resultActivity = activity ?: return
        if (view == null) return
        val observeWindowInsetChanged = ability.shouldObserveWindowInset(url)
        if (!observeWindowInsetChanged) {
            logWithParams(
                "onWindowInsetChanged",
                "url" to url,
                "observeWindowInsetChanged" to false
            )
            return
        }
        logWithParams(
            "onWindowInsetChanged",
            "url" to url,
            "observeWindowInsetChanged" to true
        )
        ability.observeWindowInsets(resultActivity, view)
    }

    /**
     * Removes the fragment first, then its container view; with delay the view is removed 1000 ms
     * later on the main thread.
     */
    private fun removeWebAppFragment(webAppFragment: WebAppHost, delay: Boolean = false) {
        activity?.supportFragmentManager?.transactionAllowStateLoss {
            remove(webAppFragment as Fragment)
        }
        if(delay) {
            postDelayedToMain(1000) {
                rootView.removeView(webAppFragment.container)
            }
        }else {
            rootView.removeView(webAppFragment.container)
        }
    }

    /**
     * Subclasses may return another host type, but it must be a Fragment, because later code casts
     * it.
     */
    open fun acquireWebAppFragmentInstance(): WebAppHost {
        return WebAppFragment()
    }

    /**
     * Creates the container and fragment and attaches both, but does not push them onto
     * fragmentList; returns null if the activity is gone.
     */
    override fun newWebAppFragment(
        isPreload: Boolean,
        translucentBlockRatio: Float,
        hdHorizontalSpaceRatio: Float,
        hdTranslucentBlockRatio: Float,
        fullyTransparent: Boolean,
        huaweiBackUrl: String?,
        huaweiBtnName: String?
    ):WebAppHost? {
        val resultActivity = activity ?: return null
        // Example: translucentBlockRatio 0.3 with hdHorizontalSpaceRatio 0 gives animVertical
        // true, so the page enters from the bottom.
        val animVertical = (translucentBlockRatio > 0 || hdHorizontalSpaceRatio > 0)
        val activityRootView = rootView
        val containerView = FrameLayout(resultActivity).apply {
            if (animVertical) {
                // Starts one full height below the screen: the root height if it is already laid
                // out, else screen width on special devices, else screen height.
                translationY = (if (activityRootView.height > 0) {
                    activityRootView.height
                } else if (ProductConfigManager.isSpecialDevice()) {
                    ScreenUtils.getScreenWidth()
                } else {
                    ScreenUtils.getScreenHeight()
                }).toFloat()
            } else {
                // Horizontal entry starts one width to the right, and the fallbacks swap axes on
                // special devices the same way as the vertical case.
                val predefinedTranslationX = containerTranslationX.takeIf { it > 0 }
                    ?: if (activityRootView.width > 0) {
                        activityRootView.width
                    } else if (ProductConfigManager.isSpecialDevice()) {
                        ScreenUtils.getScreenHeight()
                    } else {
                        ScreenUtils.getScreenWidth()
                    }
                translationX = predefinedTranslationX.toFloat()
            }
            // A fresh id lets the add(containerView.id, ...) transaction below target this
            // container alone.
            id = View.generateViewId()
        }
        val webFragment = acquireWebAppFragmentInstance()
        webFragment.container = containerView
        webFragment.animVertical = animVertical
        // Fully transparent pages skip the entry animation in loadWebApp.
        webFragment.withoutAnim = fullyTransparent
        (webFragment as Fragment).withArguments(
            "isPreload" to isPreload,
            "translucentBlockRatio" to translucentBlockRatio,
            "hdHorizontalSpaceRatio" to hdHorizontalSpaceRatio,
            "hdTranslucentBlockRatio" to hdTranslucentBlockRatio,
            "fullyTransparent" to fullyTransparent,
            "huawei_back_url" to huaweiBackUrl,
            "huawei_btn_name" to huaweiBtnName
        )

        // The container is attached before the transaction so the fragment manager can find it by
        // id.
        rootView.addView(containerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        resultActivity.supportFragmentManager.transactionAllowStateLoss {
            add(containerView.id, webFragment as Fragment)
        }
        return webFragment
    }

    override fun loadWebApp(
        url: String?,
        withQuery: Boolean,
        title: String?,
        huaweiBackUrl: String?,
        huaweiBtnName: String?
    ): WebAppHost? {
        // Null title and Huawei values are sent as empty strings.
        val enrichQuery = UrlUtil.appendQueryParams(url, arrayOf(
            LaunchParam.QUERY_WITH_QUERY to withQuery,
            "title" to (title ?: ""),
            "huawei_back_url" to (huaweiBackUrl ?: ""),
            "huawei_btn_name" to (huaweiBtnName ?: "")
        ), true)
        return loadWebApp(enrichQuery)
    }

    /**
     * Pushes a page, reusing the preloaded one on a URL match, animates it in, and runs onEnd when
     * the page is in place.
     */
    override fun loadWebApp(url: String?, onEnd:()->Unit): WebAppHost? {
        val popDirectionEnabled = ability.isSwitchOn("webapp.activity.animation.popDirection.enable", true)
        // Worked out before the null check; it is only true for the first page of a WebAppActivity
        // with the switch on, and that page then appears with no animation.
        val popDirection = popDirectionEnabled && activity is WebAppActivity && fragmentList.isEmpty()
        url ?: return null
        logWithParams(
            "loadWebApp",
            "url" to url
        )
        val translucentBlockRatio = UrlParser.parseTranslucentBlockRatio(url)
        // A preload hit needs WebAppUtils.normalize to give the same result for the preload's URL
        // and the requested one.
        val targetWebAppFragment =
            if (WebAppUtils.normalize(preloadWebAppFragment?.url) == WebAppUtils.normalize(url)) {
                logWithParams(
                    "loadWebApp",
                    "url" to url,
                    "hit" to true
                )
                preloadWebAppFragment
            } else {
                logWithParams(
                    "loadWebApp",
                    "url" to url,
                    "hit" to false
                )
                val hdHorizontalSpaceRatio = UrlParser.parseHdHorizontalSpaceRatio(url)
                val hdTranslucentBlockRatio = UrlParser.parseHdTranslucentBlockRatio(url)
                val fullyTransparent = UrlParser.parseFullyTransparent(url)
                // runCatching makes a URL that fails to parse yield null instead of throwing.
                val huaweiBackUrl = runCatching { Uri.parse(url).getQueryParameter("huawei_back_url") }.getOrNull()
                val huaweiBtnName = runCatching { Uri.parse(url).getQueryParameter("huawei_btn_name") }.getOrNull()
                newWebAppFragment(
                    isPreload = false,
                    translucentBlockRatio = translucentBlockRatio,
                    hdHorizontalSpaceRatio = hdHorizontalSpaceRatio,
                    hdTranslucentBlockRatio = hdTranslucentBlockRatio,
                    fullyTransparent = fullyTransparent,
                    huaweiBackUrl = huaweiBackUrl,
                    huaweiBtnName = huaweiBtnName
                )?.also {
                    it.setOnJsDataReadyCallback(onJsDataReady)
                }
            }

        // Equality, not identity; a null new page while no preload exists also compares equal
        // here.
        val isPreLoadHit = targetWebAppFragment == preloadWebAppFragment
        if (isPreLoadHit) {
            preloadWebAppFragment = null
        }
        targetWebAppFragment?.let { fragment ->
            fragmentList.lastOrNull()?.notifyJsPaused()
            fragmentList.add(fragment)
            // A preload with the exact same URL keeps its loaded content; a match that is only
            // equal after normalizing is reloaded.
            if (fragment.url != url) {
                fragment.loadUrl(url, false)
            }
            fragment.container?.bringToFront()
            // Checked in order: popDirection, then withoutAnim, then a vertical 400 ms slide with
            // fade-in, else the horizontal entry animation.
            when {
                popDirection -> {
                    fragment.container?.translationX = 0f
                    fragment.container?.translationY = 0f
                    // In this branch and the next, onEnd runs at once rather than after an
                    // animation.
                    onEnd.invoke()
                }
                fragment.withoutAnim -> {
                    fragment.container?.apply {
                        visibility = View.VISIBLE
                        translationX = 0f
                        translationY = 0f
                        alpha = 1f
                        onEnd.invoke()
                    }
                }
                fragment.animVertical -> {
                    fragment.container?.animate()
                        ?.translationY(0f)
                        ?.alpha(1f)
                        ?.setDuration(400)
                        ?.setListener(AnimatorEndListener(onEnd))
                        ?.start()
                }
                else -> fragment.container?.animateInAndRun(onEnd)
            }

            fragment.setShowing(true)

            onWindowInsetChanged(url, fragment.container)
        }
        onLoadWebApp?.invoke(url)
        // A size of 1 after the push means the stack has just gone from empty to one page.
        if (fragmentList.size == 1) {
            onWebAppEnter?.invoke()
            webAppEnterListeners.forEach {
                it.onWebAppEnter()
            }
            logWithParams(
                "onWebAppEnter",
                "url" to targetWebAppFragment?.url
            )
        }
        // Non-hits report false here; preloadWebApp reports true when it creates its page.
        if (!isPreLoadHit) {
            onJsLoadCompleteCallBack?.invoke(false)
        }
        return targetWebAppFragment
    }

    val size: Int
        get() = fragmentList.size

    override fun isEmpty(): Boolean {
        return fragmentList.size == 0
    }

    /**
     * Compares with equals against the last element, so false for an empty stack.
     */
    override fun isStackTop(webAppFragment: WebAppHost): Boolean {
        return webAppFragment == fragmentList.lastOrNull()
    }

    override fun loadWebApp(url: String?): WebAppHost? {
        return loadWebApp(url) {}
    }

    /**
     * Runs in the activity's lifecycleScope once it is resumed; returns null when the activity is
     * gone.
     */
    override fun preloadWebApp(url: String?): Job? = activity?.lifecycleScope?.launchWhenResumed {
        if (url.isNullOrEmpty())
            return@launchWhenResumed
        val hasCache =
            WebAppUtils.normalize(preloadWebAppFragment?.url) == WebAppUtils.normalize(url)
        // A preload for another URL is released, so at most one preloaded page exists.
        if(!hasCache) {
            releasePreloadWebApp()
        }
        logWithParams("preloadWebApp", "url" to url)
        // Only builds a new page when none is cached; a cache hit keeps the existing page.
        if (preloadWebAppFragment == null) {
            preloadWebAppFragment = newWebAppFragment(
                true,
                UrlParser.parseTranslucentBlockRatio(url),
                UrlParser.parseHdHorizontalSpaceRatio(url),
                UrlParser.parseHdTranslucentBlockRatio(url),
                UrlParser.parseFullyTransparent(url),
                null,
                null
            )?.also {
                it.setOnJsDataReadyCallback(onJsDataReady)
            }
            onJsLoadCompleteCallBack?.invoke(true)
        }

        // Covers a hit whose raw URL differs from the cached one, and a newly created empty page.
        if (preloadWebAppFragment?.url != url) {
            preloadWebAppFragment?.loadUrl(url, false)
        }
    }

    /**
     * Removes every page at once, with no exit animation and no exit callbacks.
     */
    override fun clearStack() {
        log("[clearStack]")
        //卸载预创建的fragment
        releasePreloadWebApp()
        fragmentList.forEach {
            removeWebAppFragment(it)
        }
        fragmentList.clear()
    }

    override fun onBackPressed(): Boolean {
        // The top page decides; an empty stack returns false so the caller handles back itself.
        return fragmentList.lastOrNull()?.onBackPressed() ?: false
    }

    /**
     * Removes the page from the stack before animating, so fragmentList already shows the new
     * state while the old page fades out.
     */
    override fun closeWebApp(webAppFragment: WebAppHost) {
        logWithParams(
            "closeWebApp",
            "url" to webAppFragment.url
        )
        fragmentList.remove(webAppFragment)
        // The page now on top is resumed right away, before the closing animation ends.
        fragmentList.lastOrNull()?.notifyJsResumed()
        onCloseWebApp?.invoke()
        val resultActivity = activity
        //栈中fragment等于0的时候清理activity
        if (fragmentList.size == 0 && (resultActivity is WebAppActivity)) {
            if(resultActivity is ILauncherEntry) {
                resultActivity.finishEntry()
            }else {
                resultActivity.finish()
            }
            return
        }
        if (fragmentList.size == 0 && stopAnimWhenClose) {
            return
        }
        // Exit callbacks fire only if the stack is still empty when the animation ends, since a
        // page pushed meanwhile keeps it non-empty.
        webAppFragment.animateOutAndRun {
            removeWebAppFragment(webAppFragment)
            if (fragmentList.isEmpty()) {
                onWebAppExit?.invoke()
                webAppExitListeners.forEach {
                    it.onWebAppExit()
                }
                logWithParams(
                    "onWebAppExit",
                    "url" to webAppFragment.url
                )
            }
        }
    }

    /**
     * Example: with 3 pages, popBack(2) removes the top two and resumes the bottom one; popBack(3)
     * in a WebAppActivity finishes it.
     */
    override fun popBack(count: Int) {
        logWithParams("popBack", "count" to count)
        if (count >= fragmentList.size && activity is WebAppActivity) {
            activity?.finish()
            return
        }
        // takeLast throws IllegalArgumentException for a negative count and returns the whole list
        // when count exceeds the size.
        val poppedFragments = fragmentList.takeLast(count)
        poppedFragments.forEach {
            fragmentList.remove(it)
            it.animateOutAndRun {
                removeWebAppFragment(it)
                // Only the last popped page's callback can report exit, and only if the stack is
                // empty when its animation ends.
                if (it === poppedFragments.last() && fragmentList.isEmpty()) {
                    onWebAppExit?.invoke()
                    webAppExitListeners.forEach { listener ->
                        listener.onWebAppExit()
                    }
                    logWithParams(
                        "onWebAppExit",
                        "url" to it.url
                    )
                }
            }
        }
        // Resumes the new top at once, while the popped pages are still animating out.
        fragmentList.lastOrNull()?.notifyJsResumed()
    }

    /**
     * Ignored for an already destroyed owner; otherwise an observer removes the listener and
     * itself on destroy.
     */
    override fun registerWebAppEnterListener(
        lifecycleOwner: LifecycleOwner,
        listener: WebAppEnterListener,
    ) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        webAppEnterListeners.add(listener)
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                webAppEnterListeners.remove(listener)
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Same lifecycle rules as registerWebAppEnterListener, applied to exit listeners.
     */
    override fun registerWebAppExitListener(
        lifecycleOwner: LifecycleOwner,
        listener: WebAppExitListener,
    ) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        webAppExitListeners.add(listener)
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                webAppExitListeners.remove(listener)
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * The field is cleared at once, but the preloaded container view is removed from the root 1000
     * ms later.
     */
    override fun releasePreloadWebApp() {
        preloadWebAppFragment?.let {
            log("[releasePreloadWebApp]")
            removeWebAppFragment(it, true)
        }
        preloadWebAppFragment = null
    }
}
