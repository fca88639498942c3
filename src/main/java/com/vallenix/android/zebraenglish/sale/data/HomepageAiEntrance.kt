/*
 * Groups nullable recommendQuestions strings, a URL and defaultText into one immutable value.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class HomepageAiEntrance(
        val recommendQuestions: List<String>?,
        val url: String?,
        val defaultText: String?,
        ) : BaseData()
