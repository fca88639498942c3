/*
 * Carries nps text, URL, title and a pack id that defaults to 0.
 */
package com.zebra.pedia.home.mission.data

import com.zensazo.android.common.data.BaseData

data class UserNpsVo(
    val npsText: String? = null,
    val npsUrl: String? = null,
    val npsTitle: String? = null,
    val packId:Int = 0
) : BaseData() {

    /**
     * True only when both text and URL are non-null and non-empty; the title is not checked.
     */
    fun isShowNps(): Boolean {
        return !npsText.isNullOrEmpty() && !npsUrl.isNullOrEmpty()
    }
}
