/*
 * Groups a Cocos main script, a path and resource URLs, all nullable.
 */
package com.vallenix.android.chinese.episode.data

import com.zensazo.android.common.data.BaseData

data class CocosConfig(
        val mainScript: String? = null,
        val path: String? = null,
        val resourceUrls: List<String>? = null
): BaseData()
