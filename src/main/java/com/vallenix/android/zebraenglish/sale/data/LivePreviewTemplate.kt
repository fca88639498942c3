/*
 * Wraps an optional live preview card, null by default, as a Template.
 */
package com.vallenix.android.zebraenglish.sale.data

data class LivePreviewTemplate(val newLiveCard: LivePreviewCard? = null): Template()
