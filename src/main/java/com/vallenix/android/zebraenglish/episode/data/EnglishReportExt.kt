/*
 * Report extension holding a non-null list of live reading reports.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.zensazo.android.common.data.BaseData

data class EnglishReportExt(
    val liveReadingReports: ArrayList<LiveReadingWordReports>
) : BaseData()
