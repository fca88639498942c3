/*
 * Builds a click modifier for one limit option in a bottom sheet. A tap reports that option's
 * limit as a non-cancel choice, then hides the sheet. Both steps run inside the given coroutine
 * scope because hiding the sheet suspends.
 */
package com.zebra.pedia.addicted

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LimitSheetModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val scope: CoroutineScope,
    private val sheetClickListener: (Boolean, Int) -> Unit,
    private val limit: Limit,
    private val state: ModalBottomSheetState,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the same interaction source survives recomposition; passing null
        // indication below means no ripple is drawn.
        val sheetInteractionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = sheetInteractionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
        ) {
            scope.launch {
                // The choice is reported before hide() is called, so state and analytics update
                // even if hiding is interrupted.
                sheetClickListener(false, limit.limit)
                state.hide()
            }
        }
    }
}
