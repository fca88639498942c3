/*
 * Named Template subclass holding an optional list of NewHomeCard entries plus optional column
 * progress, color and icon strings.
 */
package com.vallenix.android.zebraenglish.sale.data

data class ExploreCardTemplate(
        val cards: List<NewHomeCard>?,
        val name: String,
        val columnProgress: String?,
        val columnColor: String?,
        val columnIconUrl: String?
) : Template()
