package com.vallenix.android.zebraenglish.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * @param initialDelay 首次执行延迟时间
 * @param isActive 是否激活
 * @param period 多次执行时间间隔
 * @param action 每次执行的操作
 */
fun tickerFlow(
    initialDelay: Long,
    isActive: () -> Boolean = { true },
    period: Long,
    action: suspend () -> Unit
): Flow<Unit> = flow {
    delay(initialDelay)
    // Checked before every emit; if false at the start, the flow completes after the initial delay
    // without running the action.
    while (isActive()) {
        // Suspends until the action in onEach finishes, so ticks are spaced by action time plus
        // period.
        emit(Unit)
        delay(period)
    }
}.onEach {
    action()
}
