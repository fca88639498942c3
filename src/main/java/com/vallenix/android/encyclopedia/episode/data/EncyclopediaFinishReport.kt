/*
 * Report payload whose single finished flag defaults to false.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class EncyclopediaFinishReport(
    val finished: Boolean = false
): BaseData()
