/*
 * Adds a clickable without a ripple to a modifier. The settings are fixed at construction, invoke
 * runs during composition, and the callback is wrapped in its own function object.
 */
package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal class NoRippleClickableLambda(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // The remembered interaction source keeps one instance across recompositions, and a null
        // indication removes the ripple.
        return modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = NoRippleClickableOnClickLambda(onClick),
        )
    }
}
