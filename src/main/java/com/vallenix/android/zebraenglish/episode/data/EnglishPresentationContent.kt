/*
 * Wraps one non-null RichText as a single presentation page's content.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.android.zebraenglish.lesson.data.RichText
import com.zensazo.android.common.data.BaseData

data class EnglishPresentationContent(
    val richText: RichText
): BaseData()
