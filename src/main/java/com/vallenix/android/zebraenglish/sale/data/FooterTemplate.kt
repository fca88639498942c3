package com.vallenix.android.zebraenglish.sale.data

/**
 * Reads templateId from Template, so FooterTemplate() needs no arguments.
 */
class FooterTemplate : Template()
