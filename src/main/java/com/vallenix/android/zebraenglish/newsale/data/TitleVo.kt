/*
 * Holds a title with an optional link; showLink defaults to false.
 */
package com.vallenix.android.zebraenglish.newsale.data

import com.zensazo.android.common.data.BaseData

data class TitleVo(
    val title: String? = null,
    val showLink: Boolean = false,
    val link: String? = null,
) : BaseData()
