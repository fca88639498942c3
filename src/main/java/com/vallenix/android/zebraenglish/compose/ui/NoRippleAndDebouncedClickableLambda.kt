/*
 * Builds a click modifier without a ripple that drops repeated taps. Invoking it during
 * composition remembers the last accepted click time and hands it, with the callback, to a
 * debouncing handler.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class NoRippleAndDebouncedClickableLambda(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val debounceTime: Long,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the time window survives recomposition. Starting at 0 lets the first click
        // through; with a debounceTime of 500, later clicks within 500 ms are dropped.
        val lastClickTimeState = remember { mutableStateOf(0L) }

        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = NoRippleAndDebouncedClickableClickLambda(debounceTime, onClick, lastClickTimeState),
        )
    }
}
