/*
 * Wraps an optional mutable list of sale combo cards as a Template.
 */
package com.vallenix.android.zebraenglish.sale.data

data class SaleComboTemplate(
    val cardList: MutableList<SaleComboCardInfo>? = null
) : Template()
