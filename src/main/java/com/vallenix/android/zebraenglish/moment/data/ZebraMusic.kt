/*
 * A music entry with display, audio and selection fields. equals and hashCode use only id, so
 * entries with equal ids match in sets and maps.
 */
package com.vallenix.android.zebraenglish.moment.data

import com.zensazo.android.common.data.BaseData

class ZebraMusic(
    var id: Long = 0,
    var coverUrl: String? = "",
    var audioUrl: String = "",
    var title: String? = "",
    var author: String = "",
    var audioNoteUrl: String = "",
    var audioDurationInMills: Int = 0,
    var isSelect: Boolean = false,
    var isListItem: Boolean = false
) : BaseData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) {
            return false
        }
        return id == (other as ZebraMusic).id
    }

    override fun hashCode(): Int {
        // toInt keeps only the low 32 bits of id, so ids that differ above them share a hash but
        // stay unequal.
        return id.toInt()
    }
}
