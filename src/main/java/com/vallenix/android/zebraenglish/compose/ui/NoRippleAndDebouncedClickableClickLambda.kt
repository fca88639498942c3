package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.runtime.MutableState

internal class NoRippleAndDebouncedClickableClickLambda(
    private val debounceTime: Long,
    private val onClick: () -> Unit,
    private val lastClickTime: MutableState<Long>,
) : () -> Unit {

    // Ignores clicks that come within debounceTime of the last accepted one
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Timestamp is updated only after onClick returns, so if onClick throws, the next click is
        // still accepted. With debounceTime 500, a click at 1000 then one at 1400 drops the
        // second.
        if (now - lastClickTime.value >= debounceTime) {
            onClick.invoke()
            lastClickTime.value = now
        }
    }
}
