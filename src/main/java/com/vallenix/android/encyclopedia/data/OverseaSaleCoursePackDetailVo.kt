/*
 * Adds oversea sale info and a purchase-success URL, both null by default.
 */
package com.vallenix.android.encyclopedia.data

data class OverseaSaleCoursePackDetailVo(
        val saleInfo: OverseaSaleInfo? = null,
        val purchaseSuccessPageUrl: String? = null
) : BaseSaleCoursePackDetailVo()
