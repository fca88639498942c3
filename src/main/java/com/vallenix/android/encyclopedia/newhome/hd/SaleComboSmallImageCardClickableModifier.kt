/*
 * Click modifier for the sale combo small image card that shows no press feedback and drops clicks
 * arriving too soon after the last accepted one. The time of the last accepted click is remembered
 * across recompositions.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.vallenix.android.pedia.hd.SaleComboResourceElement

@Composable
fun Modifier.saleComboSmallImageCardClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    debounceTime: Long,
    element: SaleComboResourceElement,
    index: Int,
    onClick: (SaleComboResourceElement) -> Unit,
) : Modifier {
    // A null indication means no ripple or other visual press effect is drawn.
    val indication: Indication? = null
    val interactionSource = remember { MutableInteractionSource() }
    // Starts at 0, so the first click passes. Only accepted clicks update it, so rapid rejected
    // taps do not extend the window.
    var lastClickedTime by remember { mutableStateOf(0L) }
    return this.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role
    ) {
        // 防止快速双击
        val currentTime = System.currentTimeMillis()
        // Strictly greater: with debounceTime 500 and the last click at 1000, a click at 1400 or
        // at 1500 is dropped and one at 1600 fires.
        if (currentTime - lastClickedTime > debounceTime) {
            onClick(element)
            lastClickedTime = currentTime
        }
    }
}
