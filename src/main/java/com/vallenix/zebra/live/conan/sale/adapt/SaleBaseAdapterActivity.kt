/*
 * Base activity that splits onCreate into overridable hooks in a fixed order. The order is
 * beforeSuperOnCreate, super.onCreate, the prerequisite check, onCustomCreate, the content view,
 * setupView, setupModules, afterSetupModules, a one-time root layout listener and then the web app
 * setup. The web app stack is created lazily on the frame id that the subclass supplies. Its goods
 * list and purchase fragments are bound to the commerce support, and a wrapper is published to
 * LiveWebAppGlobal. Start and stop are forwarded to ActivityLifecycleHelper.
 */
package com.vallenix.zebra.live.conan.sale.adapt

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleObserver
import com.vallenix.android.zebraenglish.activity.base.ZBBaseActivity
import com.vallenix.android.zebraenglish.webapp.WebAppStack
import com.vallenix.zebra.live.CommerceAndroid
import com.vallenix.zebra.live.common.base.ActivityLifecycleHelper
import com.vallenix.zebra.live.common.util.LogUtils
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppStack
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppWrapper
import com.vallenix.zebra.live.util.conanliveassert.ConanLiveAssert
import java.lang.ref.WeakReference
import unnamed.WebAppStackHost

abstract class SaleBaseAdapterActivity : ZBBaseActivity(), WebAppStackHost {
    open fun setupModules() {}
    open fun onCustomCreate() {}
    open fun afterSetupModules() {}
    open fun beforeSuperOnCreate(savedInstanceState: Bundle?) {}

    @get:IdRes
    abstract val webAppFrameId: Int
    /**
     * Built on first access, normally from initLiveWebApp. It asserts that a subclass supplied a
     * real frame id instead of -1.
     */
    override val webAppStack: WebAppStack by lazy<WebAppStack> {
        ConanLiveAssert.assert(
            webAppFrameId != -1,
            "sale/webAppId"
        )
        LiveWebAppStack(this, webAppFrameId)
    }
    open var activityString: String? = null
    /**
     * Set only after the prerequisites pass and the content view is set. It stays null when the
     * activity finishes early.
     */
    var rootView: View? = null
        private set

    /**
     * The listener removes itself after its first call, so onRootViewLayoutChange fires once per
     * onCreate. rootView must already be set, which afterSuperOnCreate guarantees.
     */
    private fun addDisposableRootLayoutChangeListener() {
        val listener: OnLayoutChangeListener = object : OnLayoutChangeListener {
            override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int,
                    bottom: Int, oldLeft: Int, oldTop: Int,
                    oldRight: Int, oldBottom: Int
                                       ) {
                LogUtils.i("onLayoutChangeListener ($left,$top,$right,$bottom)")
                onRootViewLayoutChange()
                rootView!!.removeOnLayoutChangeListener(this)
            }
        }
        rootView!!.addOnLayoutChangeListener(listener)
    }

    private fun afterSuperOnCreate(savedInstanceState: Bundle?) {
        // On failure no hook, view or web app setup runs. The default handling just finishes the
        // activity.
        if (!meetPrerequisites()) {
            finishOfUnmetPrerequisite()
            return
        }

        onCustomCreate()

        LogUtils.i("onCreate")

        // A layout id of 0 means the subclass sets its own content, so setContentView is skipped.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId())
        }
        rootView = window.decorView.rootView

        setupView()
        setupModules()
        afterSetupModules()
        addDisposableRootLayoutChangeListener()
        initLiveWebApp()
    }

    open fun onRootViewLayoutChange() {}
    open fun meetPrerequisites(): Boolean {
        return true
    }

    open fun finishOfUnmetPrerequisite() {
        finish()
    }

    abstract fun getLayoutResId(): Int
    open fun setupView() {}
    /**
     * The cast holds because the lazy webAppStack above always builds a LiveWebAppStack.
     */
    fun getLiveWebAppStack(): LiveWebAppStack {
        return webAppStack as LiveWebAppStack
    }

    /**
     * initTwoWebAppFragments must run before the fragments are read. Each fragment's lifecycle
     * notifier is passed as a WeakReference and is bound only when commerce support is available.
     * The wrapper is stored globally last, once both fragments exist. ConanBaseSaleActivity reads
     * it in onExit and clears it in finish().
     */
    open fun initLiveWebApp() {
        val liveWebAppStack = getLiveWebAppStack()
        liveWebAppStack.initTwoWebAppFragments()

        val goodsListFragment = liveWebAppStack.goodsListFragment
        CommerceAndroid.getCommerceSupport()
            ?.bindLifecycleCallbackNotifierToActivity(
                this,
                WeakReference(goodsListFragment.lifecycleNotifier)
            )

        val purchaseFragment = liveWebAppStack.purchaseFragment
        CommerceAndroid.getCommerceSupport()
            ?.bindLifecycleCallbackNotifierToActivity(
                this,
                WeakReference(purchaseFragment.lifecycleNotifier)
            )

        LiveWebAppGlobal.INSTANCE.liveWebAppWrapper = LiveWebAppWrapper(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeSuperOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        afterSuperOnCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.i("onDestroy")
    }

    override fun onPause() {
        // On API 27 and above, a finishing activity asks for portrait before pausing, unless a
        // subclass opts out through ignorePortraitOrientationOnPause.
        if (Build.VERSION.SDK_INT >= 27 && isFinishing() && !ignorePortraitOrientationOnPause()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        super.onPause()
        LogUtils.i("onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.i("onResume")
    }

    override fun onStart() {
        super.onStart()
        ActivityLifecycleHelper.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        ActivityLifecycleHelper.onStop(this)
    }

    open fun ignorePortraitOrientationOnPause(): Boolean {
        return false
    }

    /**
     * Null observers are ignored, so callers can pass an optional observer directly.
     */
    fun addLifecycleObserver(lifecycleObserver: LifecycleObserver?) {
        if (lifecycleObserver != null) {
            lifecycle.addObserver(lifecycleObserver)
        }
    }

    open fun removeLifecycleObserver(lifecycleObserver: LifecycleObserver?) {
        if (lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver)
        }
    }

    /**
     * Sets the result, then calls the superclass finish() directly. An override of finish() in a
     * subclass is therefore not invoked on this path.
     */
    open fun finish(resultCode: Int, data: Intent?) {
        setResult(resultCode, data)
        super.finish()
    }
}
