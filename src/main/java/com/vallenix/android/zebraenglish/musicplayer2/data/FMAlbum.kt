/*
 * Describes an FM album's ids, type, subject and cover; songCount, defaultPlaySongIndex and
 * showNewTag stay mutable.
 */
package com.vallenix.android.zebraenglish.musicplayer2.data

import com.zensazo.android.common.data.BaseData

data class FMAlbum(
    val id: Int,
    val name: String? = null,
    val edition: Int,
    val stageId: Int,
    val albumType: Int,
    var songCount: Int,
    val coverImageUrl: String? = null,
    val subject: Int,
    var defaultPlaySongIndex: Int,
    var showNewTag: Boolean? = false,
) : BaseData() {

    companion object {
        /**
         * Subject value set apart for audio books; albumType takes one of the two constants below.
         */
        const val AUDIO_BOOK_SUBJECT = 10000

        const val ALBUM_TYPE_COLLECTION = 0 // 合集
        const val ALBUM_TYPE_NORMAL = 1 // 普通
    }
}
