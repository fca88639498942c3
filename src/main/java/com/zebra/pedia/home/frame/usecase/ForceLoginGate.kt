/*
 * Decides at cold start whether login is forced. `warmUp` launches a background coroutine that
 * calls device-activation, then login-pop, hands the pop to the auth helper, and publishes a
 * `Decision` into a shared state flow. `awaitDecision` suspends on that flow and falls back to
 * not-forced after a timeout. `needsLogin` gates `warmUp`, which writes not-forced at once for
 * logged-in users or when privacy is not agreed.
 */
package com.zebra.pedia.home.frame.usecase

import unnamed.TagProvider
import com.vallenix.android.zebraenglish.lesson.data.LoginPop
import com.zebra.biz.account.BizAccountServiceApi
import com.zebra.pedia.home.frame.api.LoginPopApi
import com.zebra.pedia.home.frame.data.LoginPopWrapper
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import unnamed.ZResponseMapper
import unnamed.Logger4

/**
 * 冷启动“强制登录”判定。
 *
 *   [warmUp] 在后台协程中串行调用 device-activation → login-pop，
 *   把 forceLogin 与 login-pop 写入决策；
 *   [awaitDecision] 等待决策产生，超时/失败默认回落到“不强制”，避免阻塞启动。
 */
object ForceLoginGate : TagProvider {

    override fun getTag(): String = "ForceLoginGate"

    /** Decision 状态机：null 表示尚未产生决策；一旦非 null 立刻写入并通知订阅者。 */
    data class Decision(val forceLogin: Boolean, val pop: LoginPop?)

    /**
     * Shared by `warmUp` and `awaitDecision`; a later write replaces an earlier one, so the
     * timeout fallback can be overwritten by warmUp's real result.
     */
    private val decisionFlow = MutableStateFlow<Decision?>(null)

    // warmUp 只启动一次；重复调用直接返回。
    private var warmUpStarted = false

    @Volatile
    internal var ready = false

    /**
     * 细节：
     * - **隐私合规优先**：未同意隐私时，不走设备激活 + login-pop，直接写入“不强制”的决策。
     * - 已登录时同样直接写入“不强制”；已存在 decision 或已启动时直接返回。
     * - 内部串行 device-activation → login-pop，完成后写入决策。
     * - 任一请求失败或超时都不阻断；最差只是回落到“不强制”。
     */
    fun warmUp() {
        if (decisionFlow.value != null || warmUpStarted) return
        if (!needsLogin()) {
            Logger4.tag(tag).i("warmUp skip: logged in or privacy not agreed")
            decisionFlow.value = Decision(forceLogin = false, pop = null)
            return
        }
        warmUpStarted = true
        GlobalScope.launch {
            // 先单独调用 device-activation，失败只记录日志；
            runCatching {
                // The activation result is discarded; a timeout yields null and an exception is
                // only logged, so login-pop always follows.
                withTimeoutOrNull(2000L) {
                    withContext(Dispatchers.IO) {
                        ZResponseMapper.toResult(LoginPopApi.service.deviceActivation())
                    }
                }
            }.onFailure { e ->
                Logger4.tag(tag).i("device-activation failed: $e")
            }

            // A timeout or any request failure leaves `pop` null, which makes `forceLogin` false
            // below.
            val pop: LoginPopWrapper? = withTimeoutOrNull(4000L) {
                runCatching {
                    withContext(Dispatchers.IO) {
                        ZResponseMapper.toResult(LoginPopApi.service.getLoginPops())?.data
                    }
                }.getOrNull()
            }

            // `forceLogin` is true only when the response says true; a null wrapper or a null flag
            // gives false.
            val forceLogin = pop?.forceLogin == true
            Logger4.tag(tag).i("cold-boot forceLogin=$forceLogin pop=${pop?.pop != null}")
            // 传入 login-pop + 标记是否强制登录
            val helper = BizAccountServiceApi.authLoginHelper
            pop?.pop?.let { helper.showLoginPop(it) }
            helper.setLoginEnabled(forceLogin)
            // Written after the helper is configured, so awaiters resume only once the pop and the
            // login flag are set.
            decisionFlow.value = Decision(forceLogin = forceLogin, pop = pop?.pop)
        }
    }

    /**
     * 未登录且已同意隐私时返回 true；否则跳过设备激活 + login-pop。
     */
    fun needsLogin(): Boolean {
        // A logged-in user returns false whatever the privacy state.
        if (AccountServiceApi.getUserLogic().isLogin()) return false
        return PrivacyServiceApi.userPrivacyAgreed()
    }

    /** 挂起直到首次决策产生；超时后回落为不强制。 */
    suspend fun awaitDecision(): Decision {
        decisionFlow.value?.let { return it }
        // warmUp can take up to 2000 + 4000 = 6000 ms, so this 5000 ms wait may expire first and
        // return not-forced.
        return withTimeoutOrNull(5000L) {
            decisionFlow.filterNotNull().first()
        } ?: Decision(forceLogin = false, pop = null).also {
            decisionFlow.value = it
            Logger4.tag(tag).i("awaitDecision timeout, fallback to not-force")
        }
    }
}
