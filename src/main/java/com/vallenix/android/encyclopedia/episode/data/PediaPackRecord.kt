package com.vallenix.android.encyclopedia.episode.data

import com.vallenix.tutor.common.model.BaseData

/**
 * This extends the tutor BaseData, not the zensazo BaseData that the sibling data classes use.
 */
data class PediaPackRecord(
        val userId: Int,
        val packId: Long,
        val courseId: Long
) : BaseData()
