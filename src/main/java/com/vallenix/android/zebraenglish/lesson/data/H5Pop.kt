/*
 * Holds a popup flag and URL; needPop is true only when show is true and the URL is non-blank.
 */
package com.vallenix.android.zebraenglish.lesson.data

import com.zensazo.android.common.data.BaseData

data class H5Pop(
    var show: Boolean?,
    var jumpUrl: String?
) : BaseData() {

    fun needPop(): Boolean {
        return show == true && !jumpUrl.isNullOrBlank()
    }
}
