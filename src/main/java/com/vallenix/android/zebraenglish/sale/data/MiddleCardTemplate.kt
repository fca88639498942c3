/*
 * Wraps a nullable middle card as a Template, with no default value.
 */
package com.vallenix.android.zebraenglish.sale.data

data class MiddleCardTemplate(
    val middleCard: MiddleCardInfo?
): Template()
