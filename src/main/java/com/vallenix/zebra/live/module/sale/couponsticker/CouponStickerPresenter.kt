/*
 * Shows a coupon sticker with a live countdown, driven by JSON pushed from a web page through a
 * JavaScript bridge and by room start/end events from EventBus. Bridge calls move to the main
 * thread, are normalized, parsed into a Hidden or Visible state and passed to transitionTo, which
 * changes currentState, stores the deadline, posts a visibility-change event and renders. The
 * server-time expiry is converted once into a deadline on the elapsedRealtime clock, and a chain
 * of one-shot coroutines then wakes at each whole-second boundary to refresh the text. Lifecycle
 * start/stop only toggles foreground ticking, while detach resets the state and stops accepting
 * updates until the next start-class event.
 */
package com.vallenix.zebra.live.module.sale.couponsticker

import android.os.SystemClock
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.zebra.live.commerce.R
import com.vallenix.zebra.live.common.mvp.BaseP
import com.vallenix.zebra.live.conan.sale.webapp.LiveWebAppGlobal
import com.vallenix.zebra.live.frog.ICLogger
import com.vallenix.zebra.live.frog.LiveClogFactory
import com.vallenix.zebra.live.module.sale.frog.SaleEventFrogger
import com.vallenix.zebra.live.room.RoomAction
import com.zebra.android.common.util.ProductConfigManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.JsonDecoder
import unnamed.StringResources
import unnamed.StringResources11
import java.math.BigDecimal
import java.util.Locale

/**
 * 状态机说明：
 *
 * - 仅处理 EventBus 的 RoomAction action=8/9 和 `updateCouponSticker` JS 回调
 * - 前台 (onStart/onStop) 管理 tick 协程；`scheduleNextTick` 在距下次显示秒变更前 sleep 精确间隔
 * - detach 时反注册 EventBus
 */
class CouponStickerPresenter : BaseP<CouponStickerContract.IView>(), CouponStickerContract.IPresenter {
    companion object {
        /**
         * Added as the "source" field of the JSON handed to the goods list on click.
         */
        private const val SOURCE_COUPON_STICKER = "COUPON_STICKER"
    }

    private val cLogger: ICLogger = LiveClogFactory.createBaseLog("CouponStickerPresenter")

    /**
     * Changed only by transitionTo and detach. It is compared by value, so two Visible states with
     * the same coupon id, amount and expiry count as equal.
     */
    private var currentState: CouponStickerState = CouponStickerState.Hidden
    /**
     * Set by onStart and cleared by onStop and detach. While false, no tick is scheduled, though
     * the sticker can still be shown once.
     */
    private var isForeground = false
    private var acceptsCouponStickerUpdates = true
    /**
     * Deadline on the SystemClock.elapsedRealtime base, so remaining time keeps counting while
     * stopped and is unaffected by device clock changes. It is null whenever the state is Hidden.
     */
    private var countdownDeadlineElapsedRealtimeMs: Long? = null

    /** 最新的优惠券贴纸 JS 原始数据，用于点击贴纸后透传给商品列表。 */
    private var latestCouponStickerRawJson: String? = null

    /** 当前的 tick 协程；隐藏/onStop 时 cancel。 */
    private var countdownJob: Job? = null

    /**
     * Converts a server-time expiry into an elapsedRealtime deadline. Example: server time 10_000,
     * expiry 70_000 and elapsedRealtime 5_000 give 60_000 remaining and a deadline of 65_000. A
     * null result is turned into Hidden by transitionTo.
     */
    private fun createCountdownDeadline(deadlineMs: Long): Long? {
        val currentTimeMs = currentTimeMs()
        // 当前时间异常（小于 0）或已超过 expireTime 时拒绝。
        if (currentTimeMs < 0L || currentTimeMs >= deadlineMs) return null

        val remainingMs = deadlineMs - currentTimeMs
        val currentElapsedRealtime = SystemClock.elapsedRealtime()
        // 至少预留 999ms，避免相加后溢出（含后续 +999 的取整计算）。
        val deadlineWindowMs = maxOf(currentElapsedRealtime, 999L)
        // Rejects the expiry when adding the remaining time to the larger of elapsedRealtime and
        // 999 would exceed Long.MAX_VALUE.
        if (remainingMs > Long.MAX_VALUE - deadlineWindowMs) return null
        return currentElapsedRealtime + remainingMs
    }

    private fun currentRemainingMs(): Long? {
        // Zero or negative once the deadline has passed; every caller treats that, and null, as
        // expired.
        return countdownDeadlineElapsedRealtimeMs?.let { it - SystemClock.elapsedRealtime() }
    }

    /**
     * Server time is used so the expiry check does not depend on the device clock.
     */
    private fun currentTimeMs(): Long = NetworkStore.getInstance().serverTime

    /**
     * Object exposed to the WebView; its only method is the JavaScript entry point.
     */
    val api = object : Any() {
        @JavascriptInterface
        fun updateCouponSticker(rawJson: String) {
            // WebView calls bridge methods off the main thread, so the work is relaunched on the
            // main dispatcher before any state field is touched.
            launch(Dispatchers.Main.immediate) {
                this@CouponStickerPresenter.updateCouponSticker(rawJson)
            }
        }
    }

    /**
     * 订阅 RoomAction：action=8 → 启用 JS 回调；
     * action=9 → 禁用并隐藏贴纸。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onEvent(roomAction: RoomAction?) {
        // Other actions and a null event are ignored.
        when (roomAction?.action) {
            RoomAction.ROOM_ACTION_LARGE_START_CLASS -> acceptsCouponStickerUpdates = true
            RoomAction.ROOM_ACTION_LARGE_END_CLASS -> {
                acceptsCouponStickerUpdates = false
                // Goes through transitionTo so the visibility event is posted and the countdown
                // stops.
                transitionTo(CouponStickerState.Hidden)
            }
        }
    }

    /**
     * 接收 JS 桥 `updateCouponSticker` 推送，原始 JSON 规范化后缓存 + 内部 parse。
     *
     * 契约：
     * - 展示：`{"show":true,"couponId":"xxx","amount":"10.00","expireTime":1704067200000}`
     * - 隐藏：`{"show":false}`
     */
    @Suppress("UNUSED")
    private fun updateCouponSticker(rawJson: String) {
        // gate：环境不满足 / 未 attach / 不接收更新 → 全部静默忽略
        if (!ProductConfigManager.isInternalEnv()) return
        if (!isAttached || !acceptsCouponStickerUpdates) return

        // JSON 解析失败 → 清空缓存，避免下一次点击透传一个无效 JSON；并切到 Hidden。
        val normalizedJson = runCatching { JSONObject(rawJson).toString() }.getOrNull() ?: run {
            cLogger.e("updateCouponSticker", "reason", "invalidJson")
            latestCouponStickerRawJson = null
            transitionTo(CouponStickerState.Hidden)
            return
        }

        val newState = parseState(normalizedJson)
        // The payload is kept only for a Visible result, since onStickerClick forwards it;
        // transitionTo also clears it if that Visible state cannot get a deadline.
        latestCouponStickerRawJson = if (newState is CouponStickerState.Visible) normalizedJson else null
        transitionTo(newState)
    }

    private fun parseState(rawJson: String): CouponStickerState {
        // Any decoding exception becomes Hidden instead of propagating to the bridge caller.
        val data = runCatching {
            JsonDecoder.fromJson3(rawJson, CouponStickerBridgeData::class.java)
        }.getOrNull() ?: run {
            cLogger.e("updateCouponSticker", "reason", "invalidJson")
            return CouponStickerState.Hidden
        }
        // show is nullable, so a missing field is logged separately from an explicit false.
        return when (data.show) {
            false -> CouponStickerState.Hidden
            true -> parseVisibleState(data)
            null -> {
                cLogger.e("updateCouponSticker", "reason", "missingShow")
                CouponStickerState.Hidden
            }
        }
    }

    /** show=true 时需带 couponId / amount / expireTime；任一缺失或非法固化为 Hidden。 */
    private fun parseVisibleState(data: CouponStickerBridgeData): CouponStickerState {
        val couponId = data.couponId?.trim()?.takeIf { it.isNotEmpty() }
        val amount = data.amount?.trim()?.takeIf { it.isNotEmpty() }
        // The amount must parse as a BigDecimal and be zero or positive: "0" and "10.00" pass,
        // while "-1" and "abc" fail.
        val amountValid = amount != null && runCatching {
            BigDecimal(amount).signum() >= 0
        }.getOrDefault(false)
        val expireTime = data.expireTime
        val currentTimeMs = currentTimeMs()
        // The expiry must lie after the current server time; createCountdownDeadline repeats this
        // check when the state is applied.
        if (couponId == null || !amountValid || expireTime == null || currentTimeMs < 0L || expireTime <= currentTimeMs) {
            cLogger.e("updateCouponSticker", "reason", "invalidVisibleFields")
            return CouponStickerState.Hidden
        }
        return CouponStickerState.Visible(
            couponId = couponId,
            amount = amount.orEmpty(),
            expireTimeMs = expireTime
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    @Suppress("UNUSED")
    fun onStart() {
        // Lifecycle callbacks that arrive while not attached are ignored.
        if (!isAttached) return
        isForeground = true
        // Re-renders from the stored deadline, so time spent in the background is already
        // subtracted and an expired sticker is hidden instead of shown.
        renderCurrentState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    @Suppress("UNUSED")
    fun onStop() {
        isForeground = false
        // Keeps the state and deadline; only the pending tick is cancelled.
        stopCountdown()
    }

    override fun getViewClass(): Class<CouponStickerContract.IView> = CouponStickerContract.IView::class.java

    override fun attach(view: CouponStickerContract.IView) {
        super.attach(view)
        // Guarded so a repeated attach does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // attach 一律从 Hidden 起步，等首条 updateCouponSticker 由 transitionTo 切 Visible。
        view.hide()
    }

    override fun detach() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        isForeground = false
        stopCountdown()
        // 本地 elapsedRealtime 只属于当前会话，离开后必须清空，避免下次误判 deadline。
        countdownDeadlineElapsedRealtimeMs = null
        // Listeners are told the sticker disappeared only if it was showing, matching the events
        // posted by transitionTo.
        if (currentState is CouponStickerState.Visible) {
            EventBus.getDefault().post(CouponStickerStateChangedEvent(false))
        }
        // Reset directly instead of through transitionTo, so nothing is rendered on a view that is
        // being detached.
        currentState = CouponStickerState.Hidden
        // 关闭 JS 回调接收（与 RoomAction action=9 共享状态），直到再次收到 action=8。
        acceptsCouponStickerUpdates = false
        latestCouponStickerRawJson = null
        if (isAttached) {
            v.onDetach()
        }
        super.detach()
    }

    override fun onStickerClick() {
        // Clicks while Hidden are ignored.
        val state = currentState as? CouponStickerState.Visible ?: return
        // A missing deadline counts as expired.
        val isExpired = (currentRemainingMs() ?: 0L) <= 0L
        if (isExpired) {
            transitionTo(CouponStickerState.Hidden)
            return
        }
        // Without a cached payload the click does nothing, even in the Visible state.
        val rawJson = latestCouponStickerRawJson ?: return
        // Copies the cached payload and adds the source marker before passing it on as a string.
        val payload = JSONObject(rawJson).apply {
            put("source", SOURCE_COUPON_STICKER)
        }
        SaleEventFrogger.frogger?.couponStickerClick(state.couponId)
        LiveWebAppGlobal.INSTANCE.liveWebAppWrapper?.goodsListWebviewCaller?.showCommodityList(payload.toString())
    }

    // ====================================================================
    // 状态机
    // ====================================================================

    private fun renderCurrentState() {
        // Hidden also cancels the tick, so no pending coroutine keeps updating a hidden view.
        when (val state = currentState) {
            CouponStickerState.Hidden -> {
                stopCountdown()
                v.hide()
            }
            is CouponStickerState.Visible -> renderVisibleState(state)
        }
    }

    private fun renderVisibleState(state: CouponStickerState.Visible) {
        val remainingMs = currentRemainingMs()
        // A Visible state with no deadline or a past one is downgraded, which re-enters
        // renderCurrentState through transitionTo with Hidden.
        if (remainingMs == null || remainingMs <= 0L) {
            transitionTo(CouponStickerState.Hidden)
            return
        }
        val displaySeconds = calculateDisplaySeconds(remainingMs)
        v.show(state.amount, formatCountdown(displaySeconds))
        // Schedules from the same displaySeconds just shown, so the next wake-up lands where that
        // number changes.
        scheduleNextTick(displaySeconds)
    }

    /**
     * fork 一个协程 sleep 到"下一个剩余秒变整时"再 tick，
     * 从根源消除漂移（不靠周期抽查补救）。onStop 时 cancel；onStart 后由
     * renderCurrentState 重新计算。
     */
    private fun scheduleNextTick(displaySeconds: Long) {
        // Cancels any earlier tick first, so at most one tick is pending.
        stopCountdown()
        if (!isForeground) return
        val remainingMs = currentRemainingMs() ?: run {
            transitionTo(CouponStickerState.Hidden)
            return
        }
        if (remainingMs <= 0L) {
            transitionTo(CouponStickerState.Hidden)
            return
        }
        // 跳到下一个剩余秒变整时：当前显示 displaySeconds 秒 → 等到 (displaySeconds - 1) 秒整
        val nextBoundaryMs = (displaySeconds - 1L) * 1000L
        // Example: 1_500 ms left shows 2 s; the boundary is 1_000 ms, so the coroutine sleeps 500
        // ms and then shows 1. The 1 ms minimum keeps the delay positive if the remaining time is
        // already at or under the boundary.
        val delayMs = (remainingMs - nextBoundaryMs).coerceAtLeast(1L)
        countdownJob = launch(Dispatchers.Main.immediate) {
            delay(delayMs)
            // Cleared before tick so the stopCountdown inside the next scheduleNextTick does not
            // cancel the coroutine that is running it.
            countdownJob = null
            tick()
        }
    }

    private fun stopCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    private fun tick() {
        // A tick that fires after the sticker was hidden does nothing.
        if (currentState !is CouponStickerState.Visible) return
        val remainingMs = currentRemainingMs() ?: run {
            transitionTo(CouponStickerState.Hidden)
            return
        }
        if (remainingMs <= 0L) {
            transitionTo(CouponStickerState.Hidden)
            return
        }
        val displaySeconds = calculateDisplaySeconds(remainingMs)
        // Only the countdown text is updated; the amount stays as set by show.
        v.updateCountdown(formatCountdown(displaySeconds))
        scheduleNextTick(displaySeconds)
    }

    private fun transitionTo(newState: CouponStickerState) {
        val result = when {
            // Reapplying an equal state keeps the old deadline, so a repeated identical push does
            // not restart the countdown. An equal Visible state that has already expired is turned
            // into Hidden instead.
            currentState == newState -> {
                val keeps = newState !is CouponStickerState.Visible || (currentRemainingMs()?.let { it > 0L } ?: false)
                if (keeps) return
                transitionTo(CouponStickerState.Hidden)
                return
            }
            else -> {
                // A fresh deadline is computed for each new Visible state; a Visible state that
                // cannot get one becomes Hidden.
                val materializedDeadline = (newState as? CouponStickerState.Visible)?.let {
                    createCountdownDeadline(it.expireTimeMs)
                }
                val effectiveState = if (newState is CouponStickerState.Visible && materializedDeadline == null) {
                    CouponStickerState.Hidden
                } else {
                    newState
                }
                // 清理 stale payload：只在真正进入 Hidden 时清空
                if (effectiveState is CouponStickerState.Hidden) {
                    latestCouponStickerRawJson = null
                }
                // previousState is captured here, before currentState is overwritten below.
                Triple(effectiveState, materializedDeadline, currentState)
            }
        }
        val (nextState, nextDeadline, previousState) = result
        // Reached when the effective state matches the current one, for example an expired Visible
        // arriving while already Hidden; nothing is rendered or posted.
        if (previousState == nextState) return

        currentState = nextState
        countdownDeadlineElapsedRealtimeMs = nextDeadline

        // 内部状态先收敛，再发外部事件，避免 listener 同步读取时看到中间态。
        val wasVisible = previousState is CouponStickerState.Visible
        val isVisible = nextState is CouponStickerState.Visible
        // Posted only when visibility flips; switching from one Visible coupon to another posts
        // nothing.
        if (wasVisible != isVisible) {
            EventBus.getDefault().post(CouponStickerStateChangedEvent(isVisible))
        }

        (nextState as? CouponStickerState.Visible)?.let {
            // Exposure is logged on each entry into a different Visible state, including when one
            // coupon replaces another.
            SaleEventFrogger.frogger?.couponStickerExpose(it.couponId)
        }

        renderCurrentState()
    }

    /**
     * Rounds up, so 1 ms remaining still shows 1 s and 0 is never displayed: 1_001 ms gives 2 and
     * 1_000 ms gives 1.
     */
    private fun calculateDisplaySeconds(remainingMs: Long): Long = (remainingMs + 999L) / 1000L

    /**
     * 文案模板统一来自 [R.string]，由 [StringResources] 读取。
     *
     * - totalSeconds >= 86400 → 含天数模板（merc_coupon_sticker_countdown_with_day）
     * - 否则短文案（merc_coupon_sticker_countdown_without_day）
     */
    private fun formatCountdown(totalSeconds: Long): String {
        // Example: 90_061 s gives 1 day, 1 hour, 1 minute and 1 second.
        val days = totalSeconds / 86_400
        // Hours are taken within the day, so both templates receive 0 to 23.
        val hours = (totalSeconds % 86_400) / 3_600
        val minutes = (totalSeconds % 3_600) / 60
        val seconds = totalSeconds % 60
        return if (totalSeconds >= 86_400) {
            // Locale.ROOT keeps the digits ASCII whatever the device locale.
            String.format(
                Locale.ROOT,
                StringResources11.getString(R.string.merc_coupon_sticker_countdown_with_day),
                days, hours, minutes, seconds
            )
        } else {
            String.format(
                Locale.ROOT,
                StringResources11.getString(R.string.merc_coupon_sticker_countdown_without_day),
                hours, minutes, seconds
            )
        }
    }
}
