/*
 * Runs permission requests for a lifecycle owner only once the owner is resumed, and disposes the
 * latest request's subscription when the owner is destroyed. Each call is posted to the main
 * looper and then queued with launchWhenResumed. The Disposable variant keeps its subscription
 * weakly, while the suspend variant returns the first emitted result.
 */
package com.zebra.android.common.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.vallenix.android.zebraenglish.zebralifeycle.activitylifecycle.CommonTag
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import unnamed.Logger

class RxPermissionHandler(private val lifecycleOwner: LifecycleOwner) {

    /**
     * The reference is weak, so a subscription that has already been collected is simply skipped
     * on destroy. Each new call overwrites it.
     */
    private var disposable: WeakReference<Disposable>? = null

    interface SafePermissionRunner {
        /**
         * 先进性权限检查。检查通过后运行目标
         * @param action 需要在权限生效的情况下执行的操作。
         */
        fun safeRxPermission(
            action: (() -> Disposable?)?
        )
    }

    init {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                disposable?.get().also {
                    Logger.tag(CommonTag.Permission).i("onDestroy, disposable is $it")
                }?.dispose()
            }
        })
    }

    suspend fun safeRxPermissionSuspend(action: (() -> Observable<Boolean>?)?): Boolean {
        if (action == null) return false
        // Resumes with the Observable's emitted value, or resumes with false at once when action
        // returns null. The trailing elvis maps a null result to false.
        return suspendCancellableCoroutine<Boolean?> { continuation ->
            Handler(Looper.getMainLooper()).post {
                lifecycleOwner.lifecycleScope.launchWhenResumed {
                    action.invoke()?.subscribe {
                        continuation.resume(it)
                    } ?: continuation.resume(false)
                }
            }
        } ?: false
    }

    fun safeRxPermission(action: (() -> Disposable?)?) {
        action?.let {
            Handler(Looper.getMainLooper()).post {
                lifecycleOwner.lifecycleScope.launchWhenResumed {
                    val disp = it()
                    Logger.tag("rx_permission").i("in safeRxPermission, disposable is $disp")
                    // Only the most recent subscription is kept, so earlier ones are not disposed
                    // on destroy.
                    disposable = WeakReference(disp)
                }
            }
        }
    }
}
