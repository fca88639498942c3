/*
 * Template holding a nullable element list that defaults to null when omitted.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.vallenix.android.pedia.hd.PediaHDElement

data class PediaHDSaleTemplate(
        val elements: List<PediaHDElement>? = null
) : Template()
