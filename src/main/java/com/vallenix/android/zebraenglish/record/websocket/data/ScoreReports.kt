/*
 * Data holder for a list of score reports, built on BaseData.
 */
package com.vallenix.android.zebraenglish.record.websocket.data

import com.zensazo.android.common.data.BaseData

data class ScoreReports(val userAnswers: List<ScoreReport>) : BaseData()
