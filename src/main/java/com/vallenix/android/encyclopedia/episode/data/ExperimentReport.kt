/*
 * Report payload pairing an experiment id with pack and course ids.
 */
package com.vallenix.android.encyclopedia.episode.data

import com.zensazo.android.common.data.BaseData

data class ExperimentReport(
    val experimentId: Long,
    val packId: Long,
    val courseId: Long,
) : BaseData()
