/*
 * Parcelable quiz question that can report whether its options need custom positions and whether
 * more than one answer is correct.
 */
package com.vallenix.android.zebramath.episode.data

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData
import kotlinx.parcelize.Parcelize

@Parcelize
data class MathInteractQuestionModel(
    val id: Long = 0L,
    val questionText: String? = null,
    val questionOptions: List<QuestionOptionModel>?,
    val correctOptionBitMap: List<List<Boolean>>?,
    val appearTime: Long = 0L,
    val startAnswerTime: Long = 0L
) : BaseData(), Parcelable {

    /**
     * False when questionOptions is null or has no custom-position image option.
     */
    fun containsCustomPositionType(): Boolean {
        return questionOptions?.find {
            it.isCustomPositionImage()
        } != null
    }

    /**
     * Counts true entries in the bitmap's first row, e.g. [true,false,true] gives 2, so
     * multi-select; a null or empty bitmap falls back to counting rightAnswer options.
     */
    fun isMultiSelect(): Boolean =
            if (correctOptionBitMap.isNullOrEmpty()) (questionOptions?.count { it.rightAnswer } ?: 0) > 1
            else (correctOptionBitMap?.first()?.count { it } ?: 0) > 1
}
