/*
 * Provides an abstract FragmentActivity base that forwards lifecycle, finish, back-press, focus
 * and fragment-state events to an ordered list of MissionManagerCallback objects: nine built-in
 * helpers, then ones built from CallbackRegistry2 factories when the list is first used. Most
 * framework overrides call a before hook, then super, then the on and after hooks, so helpers see
 * state on both sides of the framework call. Back presses first drain a stack of page-registered
 * OnBackPressedCallback handlers, newest first. Results from launchActivityForResult arrive
 * through one launcher registered at the end of onCreate. Loading dialogs are shown and dismissed
 * through ContextDelegate.
 */
package com.zebra.android.common.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zensazo.android.common.frog.data.ActivityEnterEvent
import com.zensazo.android.common.frog.data.FrogData
import com.zensazo.android.common.injector.IViewHolder
import com.zensazo.android.common.injector.Injector
import com.zebra.android.common.base.faculty.impl.BroadCastHelper
import com.zebra.android.common.base.faculty.impl.LifeScopeHelper
import com.zebra.android.common.base.faculty.impl.RxPermissionHelper
import com.zebra.android.common.util.PadModeAdapter
import com.zebra.android.common.util.RxPermissionHandler
import com.zebra.android.lib.libCommon.LibCommonConfigManager
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedList
import kotlin.coroutines.CoroutineContext
import unnamed.ActivityHandle
import unnamed.ActivityLifecycleState
import unnamed.ActivityStack
import unnamed.BaseLayouts
import unnamed.BroadcastConfig
import unnamed.CallbackRegistry2
import unnamed.ContextDelegate
import unnamed.DialogType2
import unnamed.DispatcherHolder
import io.reactivex.disposables.Disposable
import unnamed.EnterEventDecorator
import unnamed.ExtraActivityCallback
import unnamed.FinalActivityCallback
import unnamed.GeneralActivityCallback
import unnamed.LoadingHost
import unnamed.Logger
import unnamed.MissionManagerCallback
import unnamed.NavigationBarStyler
import unnamed.ActivityTranslucency.isTranslucentWithFixedOrientation
import unnamed.OrientationUnlocker
import unnamed.TaskCanceller
import unnamed.StatusBarStyleActivity
import unnamed.UserSessionManager

/**
 * 基础 Activity：
 * 1. 集成了广播处理
 * 2. 集成了onBackPressed的处理
 * 3. 注入LoadingHost与Frog的接口
 * 4. 包含对平板模型的支持
 * 5. 集成hasFocus的回调
 * 6. 支持初始化时注入视图
 * 7. dialog 处理。
 */
abstract class YtkActivity @JvmOverloads constructor(
    private val lifecycleStateOwner: ActivityLifecycleState = ActivityLifecycleState(),
    private val broadCastHelper: BroadCastHelper = BroadCastHelper(),
    private val themeLoader: StatusBarStyleActivity = StatusBarStyleActivity(),
    private val lifeScopeHelper: LifeScopeHelper = LifeScopeHelper(),
    private val rxPermissionHelper: RxPermissionHelper = RxPermissionHelper(),
) : FragmentActivity(),
    BroadcastConfig.BroadcastListener,
    CoroutineScope,
    RxPermissionHandler.SafePermissionRunner,
    LoadingHost,
    IViewHolder,
    ActivityHandle {

    companion object {
    }

    /**
     * Subclasses opt in to tablet resource handling by overriding this; it only takes effect when
     * the config also reports a large screen.
     */
    open val enableHDFeature = false

    /**
     * 处理 PAD 资源适配
     */
    var padModeAdapter: PadModeAdapter? = null
    /**
     * Runs after every setContentView overload, so padModeAdapter stays null until content is set
     * and gets a new adapter each time content is set while both conditions hold.
     */
    private fun enableHDFeatureIfNeed() {
        if (enableHDFeature && LibCommonConfigManager.config.isLargeScreen()) {
            padModeAdapter = PadModeAdapter(this).also {
                it.applyPadMode()
            }
        }
    }

    /**
     * Built on first use; the dialog helpers and isOwnerDestroyed all go through this one
     * delegate.
     */
    val contextDelegate: ContextDelegate<out YtkActivity> by lazy { ContextDelegate(this) }

    /**
     * Stays null until onCreate finishes, so a launch requested before then queues its callback
     * but starts nothing.
     */
    private var mActivityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Callbacks waiting for the next activity result; every queued callback receives that same
     * result.
     */
    private val mActivityResultCallbackList: MutableList<ActivityResultCallback<ActivityResult>> = ArrayList()

    private fun eachCallback(block: (it: MissionManagerCallback) -> Unit) {
        callbacks.forEach(block)
    }

    // 内置回调，加上注册到 CallbackRegistry 中的回调
    private val callbacks by lazy {
        (listOf(
            lifecycleStateOwner,
            broadCastHelper,
            GeneralActivityCallback(),
            rxPermissionHelper,
            themeLoader,
            NavigationBarStyler(),
            ExtraActivityCallback(),
            OrientationUnlocker(),
            FinalActivityCallback(),
        ) + synchronized(CallbackRegistry2.callbacks) {
            // The registry is copied under its own lock, so later registrations never reach this
            // activity; each entry is a factory called once here to make this activity's own
            // callback.
            Logger.tag("ZLCallbackManager").debug("callbacks size: " + CallbackRegistry2.callbacks.size)
            CallbackRegistry2.callbacks.toTypedArray()
        }.map { it() })
    }

    private val logTree: Logger.Tree
        get() = Logger.tag("YtkActivity")

    /**
     * Runs during construction, before attachBaseContext and onCreate. Properties declared below
     * this block, such as frogPage and _requestManager, are not yet initialized while onAttach
     * hooks run.
     */
    init {
        eachCallback { it.onAttach(this) }
    }

    /**
     * Defaults to the runtime subclass name, e.g. a subclass LoginActivity reports "LoginActivity"
     * in its enter event.
     */
    open val frogPage: String = javaClass.simpleName

    /**
     * Used as a stack: handlers are appended and handleBackPressedCallbackList takes them from the
     * end.
     */
    private val onBackPressedCallbackList: MutableList<OnBackPressedCallback> by lazy {
            LinkedList()
    }

    /**
     * Cancelled by cancelRequests and again during onDestroy.
     */
    private val _requestManager = TaskCanceller()

    override fun getRequestManager(): TaskCanceller = _requestManager

    override val coroutineContext: CoroutineContext
        get() = lifeScopeHelper.coroutineContext

    /**
     * The window background is set before any content; a layoutId of 0 skips inflation so the
     * subclass can set content itself.
     */
    private fun initContentView() {
        applyWindowBg()

        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    open fun tryApplyTheme() {
        themeLoader.applyWindowBgOrDefer()
    }

    /**
     * Called last in onCreate, which stays within the rule that registerForActivityResult must run
     * before the activity is started.
     */
    private fun preRegisterForActivityResult() {
        mActivityResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (mActivityResultCallbackList.size > 0) {
                    // Copying and then clearing means a callback added while results are delivered
                    // waits for the next result instead of running now or changing the list
                    // mid-loop.
                    val callbacks = mActivityResultCallbackList.toList()
                    mActivityResultCallbackList.clear()
                    callbacks.forEach { callback ->
                        callback.onActivityResult(result)
                    }
                }
            }
    }

    /**
     * 处理 Activity 页面 Window 默认背景
     */
    fun applyWindowBg() {
        // A value of 0 means keep the theme's background.
        if (windowBgResId != 0) {
            window.setBackgroundDrawableResource(windowBgResId)
        }
    }

    public override fun attachBaseContext(newBase: Context?) {
        // The configured wrapper replaces the base context before the framework attaches it, so
        // resources and configuration come from the wrapped context.
        super.attachBaseContext(LibCommonConfigManager.config.getYtkActivityConfig().wrapContext(newBase))
    }

    fun cancelRequests() {
        logTree.debug("cancelRequests")

        _requestManager.cancelAll()
    }

    override fun finish() {
        eachCallback { it.beforeFinish() }
        super.finish()
        eachCallback { it.onFinish() }
        eachCallback { it.afterFinish() }
    }

    /**
     * Each handler is removed before it is asked, so handlers are one-shot. E.g. with A then B
     * registered, B is removed and asked first; if it returns false, A is removed and asked; if A
     * returns true the result is true and the list is empty.
     */
    fun handleBackPressedCallbackList(): Boolean {
        while (onBackPressedCallbackList.size > 0) {
            val last = onBackPressedCallbackList[onBackPressedCallbackList.size - 1]
            onBackPressedCallbackList.remove(last)
            if (last.onBackPressed()) {
                return true
            }
        }
        return false
    }

    fun isBackPressedCallbackListEmpty(): Boolean {
        return onBackPressedCallbackList.isEmpty()
    }

    open fun applyTheme() {
        themeLoader.applyStatusBarDarkMode()
    }

    open val destroyed: Boolean get() = lifecycleStateOwner.destroyed

    /**
     * Subclasses that also implement EnterEventDecorator can add data to the event before it is
     * returned.
     */
    open fun getEventEnter(): FrogData {
        val activityEnterEvent = ActivityEnterEvent(frogPage)
        if (this is EnterEventDecorator) {
            (this as EnterEventDecorator).decorate(activityEnterEvent)
        }
        return activityEnterEvent
    }

    fun getFrogStore(): DispatcherHolder = DispatcherHolder.getInstance()

    open val isFinished: Boolean
        get() {
            return lifecycleStateOwner.finished
        }

    /**
     * When true, setContentView(int) injects views into this activity after inflation.
     */
    open val isInjectorEnabled: Boolean get() = true

    open val isPaused: Boolean
        get() {
            return lifecycleStateOwner.paused
        }

    open val isStopped: Boolean
        get() {
            return lifecycleStateOwner.stopped
        }

    /**
     * 申请权限的时候判断 Activity 是否 Destroyed
     * @return true: 已经 destroyed 的状态
     * false：非 destroyed 的状态
     */
    override fun isOwnerDestroyed(): Boolean {
        return contextDelegate.isDestroyed()
    }

    /**
     * 自定义 Activity 布局，子类可覆盖
     */
    open val layoutId: Int
        get() = BaseLayouts.activity_base

    /**
     * Activity 窗口背景资源，为 0 时不设置
     */
    open val windowBgResId: Int
        get() = 0

    val activity: YtkActivity
        get() = this

    fun getPrefStore(): UserSessionManager = UserSessionManager.getInstance()

    open val isStatusBarLight: Boolean
        get() = false

    open val isFullScreen: Boolean
        get() = false

    /**
     * Activity framework 相关
     */
    override fun onBackPressed() {
        // beforeBackPressed always runs, but if a registered handler consumes the press, neither
        // super nor the on and after hooks run.
        eachCallback { it.beforeBackPressed() }

        if (handleBackPressedCallbackList()) {
            return
        }

        // A failure in the framework back handling is logged and swallowed so the remaining hooks
        // still run.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            logTree.error(e, "super.onBackPressed failed")
        }
        eachCallback { it.onBackPressed() }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // 上一个页面为竖屏、当前页面为横屏时，将当前页面重置为竖屏
            val activities = ActivityStack.activities
            // Index 0 of ActivityStack is taken as the top page and the entry just after it as the
            // previous page. E.g. stack [this, previous]: if previous is portrait and this page is
            // landscape, this page is forced to portrait while it closes; this only happens on API
            // 27 and above.
            val topActivity = activities.getOrNull(0)?.get()
            val before =
                topActivity?.let { activities.getOrNull(activities.indexOfFirst { it.get() == topActivity } + 1)?.get() }
            if (before != null) {
                if (before.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                    && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
        eachCallback { it.afterBackPressed() }
    }

    override fun onBroadcast(intent: Intent?) {
        broadCastHelper.onBroadcast(intent)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Hook order: beforeCreate, super, onCreate hooks, content view, afterCreate hooks, then
        // the result launcher. Content is inflated only after the onCreate hooks, so window and
        // theme helpers act first.
        eachCallback { it.beforeCreate(savedInstanceState) }
        super.onCreate(savedInstanceState)
        eachCallback { it.onCreate(savedInstanceState) }

        initContentView()

        eachCallback { it.afterCreate(savedInstanceState) }

        preRegisterForActivityResult()
    }

    override fun onCreateBroadcastConfig(): BroadcastConfig {
        return broadCastHelper.onCreateBroadcastConfig()
    }

    public override fun onDestroy() {
        eachCallback { it.beforeDestroy() }
        super.onDestroy()
        eachCallback { it.onDestroy() }
        // Requests are cancelled after the onDestroy hooks and before the afterDestroy hooks.
        getRequestManager().cancelAll()
        eachCallback { it.afterDestroy() }
    }

    public override fun onPause() {
        eachCallback { it.beforePause() }
        super.onPause()
        eachCallback { it.onPause() }
        eachCallback { it.afterPause() }
    }

    public override fun onPostResume() {
        super.onPostResume()
        eachCallback { it.onPostResume() }
    }

    /**
     * 注意：
     * 这里仅仅埋入了一下恢复的事件。
     */
    open fun onRestoreFragmentState(fragment: androidx.fragment.app.Fragment?, savedInstanceState: Bundle?) {
        // Hooks always see the raw arguments, even nulls; onRestoreFragmentState2 is reached only
        // when both fragment and state are non-null.
        eachCallback { it.onRestoreFragmentState(fragment, savedInstanceState) }
        if (fragment == null) return
        if (savedInstanceState == null) return
        onRestoreFragmentState2(fragment, savedInstanceState)
    }

    open fun onRestoreFragmentState2(fragment: androidx.fragment.app.Fragment, savedInstanceState: Bundle) {
        eachCallback { it.onRestoreFragmentState2(fragment, savedInstanceState) }
    }

    public override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        eachCallback { it.onRestoreInstanceState(savedInstanceState) }
    }

    public override fun onResume() {
        eachCallback { it.beforeResume() }
        super.onResume()
        eachCallback { it.onResume() }
        eachCallback { it.afterResume() }
    }

    fun onSaveFragmentState(fragment: androidx.fragment.app.Fragment, outState: Bundle) {
        eachCallback { it.onSaveFragmentState(fragment, outState) }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        eachCallback { it.onSaveInstanceState(outState) }
    }

    public override fun onStart() {
        eachCallback { it.beforeStart() }
        super.onStart()
        eachCallback { it.onStart() }
        eachCallback { it.afterStart() }
    }

    public override fun onStop() {
        eachCallback { it.beforeStop() }
        super.onStop()
        eachCallback { it.onStop() }
        eachCallback { it.afterStop() }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        eachCallback { it.onWindowFocusChanged(hasFocus) }
    }

    fun registerOnBackPressedCallback(callback: OnBackPressedCallback) {
        onBackPressedCallbackList.add(callback)
    }

    override fun safeRxPermission(runnerCallback: (() -> Disposable?)?) {
        rxPermissionHelper.safeRxPermission(runnerCallback)
    }

    override fun setContentView(layoutResID: Int) {
        // Injection runs after super so the inflated views exist; any injection failure is
        // rethrown unchecked and fails the call.
        super.setContentView(layoutResID)
        if (isInjectorEnabled) {
            try {
                Injector.injectViews(this, this)
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }

        enableHDFeatureIfNeed()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        enableHDFeatureIfNeed()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        enableHDFeatureIfNeed()
    }

    /**
     * A translucent window with a fixed orientation is given SCREEN_ORIENTATION_UNSPECIFIED
     * instead; every other value passes through unchanged.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // 特殊情况的这里强制不处理
        val requestedOrientation2 = if (isTranslucentWithFixedOrientation(
                requestedOrientation
            )
        ) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else requestedOrientation
        super.setRequestedOrientation(requestedOrientation2)
    }

    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // Returns false for every permission, so code asking this activity never shows a rationale
        // first.
        return false
    }

    /**
     * The callback is queued even when intent is null; it then fires on the next result from any
     * later launch through this method.
     */
    fun launchActivityForResult(intent: Intent?, callback: ActivityResultCallback<ActivityResult>) {
        mActivityResultCallbackList.add(callback)
        intent?.let { mActivityResultLauncher?.launch(it) }
    }

    /**
     * Returning true ends back handling; false lets the next older handler, and after them the
     * default back action, run.
     */
    interface OnBackPressedCallback {
        /**
         * @return 是否不再有其它动作
         */
        fun onBackPressed(): Boolean
    }

    /** A page told when the user leaves the app from this activity (home key) and when they come back. */
    interface UserLeaveListener {
        fun onUserLeaveHint(activity: android.app.Activity)

        fun onUserReturn(activity: android.app.Activity)
    }

    /**
     * Does nothing while padModeAdapter is null, i.e. before content is set or when the HD feature
     * is not active.
     */
    fun View.ignoreHDWhitePadding(isTarget: Boolean) {
        padModeAdapter?.makeViewFullScreenWidth(this, isTarget)
    }

    /**
     * Classes that are not DialogFragment subclasses are ignored; the dialog is made
     * non-cancelable only if showDialog returns an instance.
     */
    fun showLoadingDialogWithNonCancelable(clz: Class<out DialogType2>) {
        if (DialogFragment::class.java.isAssignableFrom(clz)) {
            contextDelegate.showDialog(clz.asSubclass(
                DialogFragment::class.java
            ))?.setCancelable(false)
        }
    }

    override fun showLoadingDialog(clz: Class<out DialogType2>) {
        if (DialogFragment::class.java.isAssignableFrom(clz)) {
            contextDelegate.showDialog(clz.asSubclass(
                DialogFragment::class.java
            ))
        }
    }

    /**
     * Uses the same DialogFragment filter as showLoadingDialog, so a class that could not be shown
     * is also never dismissed.
     */
    override fun dismissLoadingDialog(clz: Class<out DialogType2>) {
        if (DialogFragment::class.java.isAssignableFrom(clz)) {
            contextDelegate.dismissDialog(clz.asSubclass(
                DialogFragment::class.java
            ))
        }
    }
}
