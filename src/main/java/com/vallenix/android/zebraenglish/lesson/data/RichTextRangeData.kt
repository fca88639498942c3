package com.vallenix.android.zebraenglish.lesson.data

import com.vallenix.android.zebraenglish.episode.data.Range
import com.vallenix.android.zebraenglish.lesson.data.richText.RichTextEntity
import com.zensazo.android.common.data.BaseData

/**
 * Ties one Range to one RichTextEntity as an immutable data-class value; it is not Parcelable, so
 * it cannot go into a Parcel as is.
 */
data class RichTextRangeData(
        val range:Range,
        val entity: RichTextEntity,
):BaseData()
