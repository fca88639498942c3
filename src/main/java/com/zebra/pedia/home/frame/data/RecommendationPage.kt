/*
 * Carries a single nullable url string as a BaseData subclass.
 */
package com.zebra.pedia.home.frame.data

import com.zensazo.android.common.data.BaseData

data class RecommendationPage(
    val url: String?
) : BaseData()
