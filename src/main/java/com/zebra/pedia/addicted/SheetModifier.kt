/*
 * Builds the click modifier for the cancel entry of a limit bottom sheet. A tap reports a cancel
 * to the shared listener and then hides the sheet. Both steps run in the given coroutine scope,
 * since hide() suspends and cannot be called from the click lambda directly.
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

class SheetModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val scope: CoroutineScope,
    private val sheetClickListener: (Boolean, Int) -> Unit,
    private val state: ModalBottomSheetState,

    ) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val sheetInteractionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = sheetInteractionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
        ) {
            scope.launch {
                // true marks a cancel; the shown listeners then skip storage, so -1 only matters
                // as a placeholder argument.
                sheetClickListener(true, -1)
                state.hide()
            }
        }
    }
}
