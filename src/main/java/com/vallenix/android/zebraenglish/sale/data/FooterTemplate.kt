package com.vallenix.android.zebraenglish.sale.data

/**
 * Overrides templateId from Template, defaulting to null, so FooterTemplate() needs no arguments.
 */
data class FooterTemplate (
    override val templateId: String? = null
) : Template()
