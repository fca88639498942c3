package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData
import unnamed.HeaderSet

data class Essay(
    var id: Long?,
    var name: String?,
    var coverImageUrl: String?,
    var coverAudioUrl: String?,
    var pageContents: List<PageContent>,
    var subject: Int?
) : BaseData(), HeaderSet {
    /**
     * The context starts null and is not a constructor field, so data-class equality ignores it.
     */
    override var context: String? = null

    /**
     * A null id maps to 0L, so an Essay without an id still has a non-null chapterId.
     */
    val chapterId: Long get() = id ?: 0L
    val chapterName: String? get() = name
}
