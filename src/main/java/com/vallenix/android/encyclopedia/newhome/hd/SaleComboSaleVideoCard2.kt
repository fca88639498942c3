/*
 * Keeps the arguments for SaleComboSaleVideoCard so the video card can be composed later with a
 * no-argument invoke.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.Composable

import com.vallenix.android.pedia.hd.SaleComboSaleElement

internal class SaleComboSaleVideoCard2(
    private val index: Int,
    private val element: SaleComboSaleElement,
    private val onClick: ((SaleComboSaleElement) -> Unit)?,
    private val isScrollingProvider: () -> Boolean
) {
    @Composable
    fun invoke() {
        // The index, click handler and scrolling provider are passed through unchanged to
        // SaleComboSaleVideoCard.
        SaleComboSaleVideoCard(
            index = index,
            element = element,
            onClick = onClick,
            isScrollingProvider = isScrollingProvider
        )
    }
}
