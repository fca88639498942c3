/*
 * Base activity that runs a fixed creation sequence, gates it on a prerequisite check, and ties a
 * coroutine scope to the activity's life. onCreate calls beforeSuperOnCreate, then super.onCreate,
 * then a private step. If meetPrerequisites passes, that step runs onCustomCreate, sets the
 * layout, captures the root view, and calls setupView, setupModules and afterSetupModules in that
 * order. It then registers a one-shot layout listener. Coroutines launched in this scope use a Job
 * that onDestroy cancels, and start/stop events are forwarded to ActivityLifecycleHelper.
 */
package com.vallenix.zebra.live.common.base

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver

import com.vallenix.zebra.live.common.util.LogUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlin.coroutines.CoroutineContext

abstract class BaseActivity : FragmentActivity(), CoroutineScope {
    var activityString: String? = null
    /**
     * Created lazily, on the first read of coroutineContext or at the latest in onDestroy.
     */
    private val job: Job by lazy {
        Job()
    }
    /**
     * Assigned only when prerequisites pass; after an early finish it stays uninitialized, and
     * reading it throws.
     */
    lateinit var rootView: View

    override val coroutineContext: CoroutineContext
        get() = job

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the superclass has not yet restored saved state.
        beforeSuperOnCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        afterSuperOnCreate(savedInstanceState)
    }

    @CallSuper
    open fun beforeSuperOnCreate(savedInstanceState: Bundle?) {

    }

    private fun afterSuperOnCreate(savedInstanceState: Bundle?) {
        // On failure only finish is called, so no layout, setup hooks or listener follow.
        if (!meetPrerequisites()) {
            finishOfUnmetPrerequisite()
            return
        }

        onCustomCreate()
        LogUtils.i("onCreate")

        // A zero id skips setContentView, leaving content to the subclass.
        if (getLayoutResId() != 0) {
            setContentView(getLayoutResId())
        }
        // This is the window's top-level decor view, not the inflated layout root.
        rootView = window.decorView.rootView
        setupView()
        setupModules()
        afterSetupModules()
        addDisposableRootLayoutChangeListener()
    }

    private fun addDisposableRootLayoutChangeListener() {
        rootView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                LogUtils.i("onLayoutChangeListener ($left,$top,$right,$bottom)")
                onRootViewLayoutChange()
                // Removing itself inside the callback makes onRootViewLayoutChange fire only on
                // the first layout.
                rootView.removeOnLayoutChangeListener(this)
            }
        })
    }

    /**
     * 只有在满足了前置条件才会进行之后的生命周期/代码运行，否则当前Activity表现为刚刚onCreate()的状态立即finish
     * 判断通过返回true，否则返回false
     */
    open fun meetPrerequisites(): Boolean {
        return true
    }

    fun finishOfUnmetPrerequisite() {
        finish()
    }

    @CallSuper
    open fun onCustomCreate() {

    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        LogUtils.i("onResume")
    }

    @CallSuper
    override fun onPause() {
        // Portrait is requested only on API 27+, only while finishing, and before super.onPause.
        if (Build.VERSION.SDK_INT >= 27) {
            // Switch back to portrait when the activity is finishing
            if (isFinishing && !ignorePortraitOrientationOnPause()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        super.onPause()
        LogUtils.i("onPause")
    }

    // 某些特殊情况可以避免设置竖屏
    open fun ignorePortraitOrientationOnPause(): Boolean {
        return false
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the parent Job also cancels every coroutine launched in this scope.
        job.cancel()
        LogUtils.i("onDestroy")
    }

    override fun onStart() {
        super.onStart()
        ActivityLifecycleHelper.onStart(this)
    }

    override fun onStop() {
        super.onStop()
        ActivityLifecycleHelper.onStop(this)
    }

    abstract fun getLayoutResId(): Int

    open fun setupView() {

    }

    open fun setupModules() {

    }

    open fun afterSetupModules() {

    }

    open fun onRootViewLayoutChange() {

    }

    fun addLifecycleObserver(observer: LifecycleObserver?) {
        // A null observer is ignored.
        observer?.apply {
            lifecycle.addObserver(this)
        }
    }

    fun removeLifecycleObserver(observer: LifecycleObserver?) {
        observer?.apply {
            lifecycle.removeObserver(this)
        }
    }

    open fun finish(code: Int, data: Intent?) {
        setResult(code, data)
        super.finish()
    }

    val activity: Activity
        get() = this
}
