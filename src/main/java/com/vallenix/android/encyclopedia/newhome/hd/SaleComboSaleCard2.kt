/*
 * Keeps the arguments for SaleComboSaleCard so the card can be composed later with a no-argument
 * invoke.
 */
package com.vallenix.android.encyclopedia.newhome.hd

import androidx.compose.runtime.Composable

import com.vallenix.android.pedia.hd.SaleComboSaleElement

internal class SaleComboSaleCard2(
    private val index: Int,
    private val element: SaleComboSaleElement,
    private val onClick: ((SaleComboSaleElement) -> Unit)?,
    private val isScrollingProvider: () -> Boolean
) {
    @Composable
    fun invoke() {
        // A null onClick is passed on unchanged, and how it is handled is left to
        // SaleComboSaleCard.
        SaleComboSaleCard(
            index = index,
            element = element,
            onClick = onClick,
            isScrollingProvider = isScrollingProvider
        )
    }
}
