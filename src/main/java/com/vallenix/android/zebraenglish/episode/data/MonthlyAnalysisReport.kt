/*
 * Holds one monthly report as a star total plus seven optional per-skill analyses.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * Every field has a default, so an empty instance has zero stars and null analyses.
 */
data class MonthlyAnalysisReport(
    var totalStarCount: Int = 0,
    var listenAnalysis: MonthlyAnalysis? = null,
    var speakAnalysis: MonthlyAnalysis? = null,
    var readAnalysis: MonthlyAnalysis? = null,
    var writeAnalysis: MonthlyAnalysis? = null,
    var phonicAnalysis: MonthlyAnalysis? = null,
    var vocabularyAnalysis: MonthlyAnalysis? = null,
    var grammarAnalysis: MonthlyAnalysis? = null,
) : BaseData()
