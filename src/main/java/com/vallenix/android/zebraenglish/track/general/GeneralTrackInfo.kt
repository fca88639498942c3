/*
 * Payload sent by general track uploads; by default it reports Android as the OS and carries no
 * od.
 */
package com.vallenix.android.zebraenglish.track.general

import com.zensazo.android.common.data.BaseData

data class GeneralTrackInfo(
    val deviceSource: Int,
    val od: String? = null,
    val osType: Int = OsType.Android.type,
    val activeExtensionInfo: ActiveExtensionInfo = ActiveExtensionInfo()
) : BaseData() {

    /**
     * type is the number sent in osType for each OS.
     */
    enum class OsType(val type: Int) {
        IOS(1),
        Android(2)
    }
}
