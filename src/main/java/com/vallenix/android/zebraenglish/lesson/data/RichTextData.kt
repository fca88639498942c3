package com.vallenix.android.zebraenglish.lesson.data

import android.text.Spannable
import com.zensazo.android.common.data.BaseData

/**
 * Pairs a Spannable with a list of RichTextRangeData entries; it is a plain value holder with no
 * Parcelable support.
 */
data class RichTextData(
        val spannable: Spannable,
        val richTextEntities:List<RichTextRangeData>,
):BaseData()
