/*
 * Holds optional popup texts and URLs; every field defaults to null when left out.
 */
package com.vallenix.android.zebraenglish.playground.data

import com.zensazo.android.common.data.BaseData

data class ExtInfo(
    val popupTitle: String? = null,
    val popupText: String? = null,
    val popupFeedbackUrl: String? = null,
    val popupImageUrl: String? = null
): BaseData()
