/*
 * Composable wrapper that forwards all four arguments unchanged to SaleComboSmallImageCard.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.Composable
import com.vallenix.android.pedia.hd.SaleComboResourceElement

@Composable
fun SaleComboSmallImageCardRecompose(
    index: Int,
    element: SaleComboResourceElement,
    onClick: (SaleComboResourceElement) -> Unit,
    isScrollingProvider: () -> Boolean,
) {
    // isScrollingProvider is passed as a function rather than a Boolean, so the callee reads the
    // current value whenever it calls it.
    SaleComboSmallImageCard(
        index = index,
        element = element,
        onClick = onClick,
        isScrollingProvider = isScrollingProvider
    )
}
