/*
 * Carries course watch progress: a duration, a language type and a question flag.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

data class CourseWatchProgressVO(
    val duration: Long = 0,
    val languageType: String? = null,
    val question: Boolean? = false
) : BaseData()
