/*
 * Carries a course id with a Long duration, a language type string and a question flag.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class PediaCourseWatchProgress(
        val courseId: Long,
        val duration: Long,
        val languageType: String,
        val question: Boolean
) : BaseData()
