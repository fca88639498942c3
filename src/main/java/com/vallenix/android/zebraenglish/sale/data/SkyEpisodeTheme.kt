/*
 * Groups the episodes that share one template.
 */
package com.vallenix.android.zebraenglish.sale.data

import com.zensazo.android.common.data.BaseData

data class SkyEpisodeTheme(
    val templateId: Long,
    val roomTheme: String?,
    val roomThemeImg: String?,
    val userSkyEpisodeInfos: List<SkyEpisodeInfo>? = null,
) : BaseData() {

    /**
     * Active when no episode is reserved, so a null or empty list counts as active.
     */
    val isActive: Boolean get() = userSkyEpisodeInfos.orEmpty().none { it.isReserved }
}
