/*
 * Groups follow-reading reports with an optional chapter session id.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

/**
 * The report list must be passed; only the session id defaults to null.
 */
data class PreReadReport(
    val resourceReports: List<FollowReadingReport>,
    val chapterSessionId: String? = null
) : BaseData()
