/*
 * Holds the activity back behind a forced login. setup runs the completion callback once and, if
 * ForceLoginGate.needsLogin() is true, asks the gate for a decision inside the activity's
 * lifecycleScope. If login is forced, the user is signed out and the gate isn't ready yet, the
 * flow waits for RESUMED, then for one decorView post, then awaits the auth login.
 * ForceLoginGate.ready is the state shared between calls.
 */
package com.zebra.pedia.home.frame.usecase

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 强制登录门禁：需要强制登录且当前未登录时，等页面进入 RESUMED 并且 decorView 的 post 回调
 * 执行之后，再拉起登录页。
 */
internal class ForceLoginGateController(
    private val activity: ComponentActivity,
    private val onSetupComplete: () -> Unit,
) {
    private var setupStarted = false

    /**
     * Repeated calls fire onSetupComplete only once, but they re-run the login check every time.
     */
    fun setup() {
        if (!setupStarted) {
            setupStarted = true
            onSetupComplete()
        }
        if (!ForceLoginGate.needsLogin()) return
        activity.lifecycleScope.launch {
            val decision = ForceLoginGate.awaitDecision()
            // Login state is checked again here because it can change while awaitDecision is
            // suspended.
            if (decision.forceLogin && !AccountServiceApi.getUserLogic().isLoggedIn()) {
                if (!ForceLoginGate.ready) {
                    runForceLoginFlow()
                }
            }
        }
    }

    private suspend fun runForceLoginFlow() {
        // ready is set before any suspension, so a later setup call skips a second flow. It stays
        // true even if the user is already logged in.
        ForceLoginGate.ready = true
        if (AccountServiceApi.getUserLogic().isLoggedIn()) return
        // 等到 RESUMED 后再拉起登录页。
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // The observer is removed on resume and also on cancellation, so a destroyed activity
            // doesn't keep it.
            suspendCancellableCoroutine<Unit> { cont ->
                val observer = object : DefaultLifecycleObserver {
                    override fun onResume(owner: LifecycleOwner) {
                        activity.lifecycle.removeObserver(this)
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
                activity.lifecycle.addObserver(observer)
                cont.invokeOnCancellation { activity.lifecycle.removeObserver(observer) }
            }
        }
        // 等 decorView 的 post 回调执行后再触发登录。
        val root = activity.window.decorView
        // This resumes only after work already queued on the decor view has run. On cancellation
        // the runnable is removed.
        suspendCancellableCoroutine<Unit> { cont ->
            val resumeRunnable = Runnable { if (cont.isActive) cont.resume(Unit) }
            root.post(resumeRunnable)
            cont.invokeOnCancellation { root.removeCallbacks(resumeRunnable) }
        }
        // Any failure from awaitAuthLogin is swallowed and the result is discarded.
        runCatching {
            BizAccountServiceApi.getAuthLoginHelper().awaitAuthLogin(activity)
        }
    }
}
