/*
 * Holds a fixed set of strings for an episode, named for report buttons, a seconds unit, a calling
 * state and retain popups at video and quiz time, as a data class extending BaseData.
 */
package com.vallenix.android.resources

import com.zensazo.android.common.data.BaseData

/**
 * Only the five report texts are non-null; every other field may be null, so readers of the unit,
 * calling, popup and audio values must handle null.
 */
data class EpisodeLanguageConfig(
        val textReportRetry: String,
        val textReportRetry2: String,

        val textReportNext: String,
        val textReportFinish: String,
        val textReportEnter: String,

        val textSecondUnit: String?,

        val audioReceiveAnswer: String?,

        val textCalling: String?,

        val textRetainPopupVideoTimeTitle: String?,

        val textRetainPopupLeave: String?,
        val textRetainPopupVideoTimeNext: String?,

        val textRetainPopupQuizTimeTitle: String?,
        val textRetainPopupQuizTimeNext: String?,

        val audioRetainPopupVideoTime: String?,

        val audioRetainPopupQuizTime: String?
) : BaseData()
