/*
 * Template holding a nullable card list of elements, null by default.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.vallenix.android.pedia.hd.PediaHDElement

data class PediaHDSaleComboTemplate(
        val cardList: List<PediaHDElement>? = null
) : Template()
