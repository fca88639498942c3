/*
 * Snapshot of download quota counts, deriving how many slots remain.
 */
package com.vallenix.android.encyclopedia.offlinedownload.data

import com.zensazo.android.common.data.BaseData

/**
 * 下载名额快照。
 */
data class DownloadQuota(
    val total: Int,
    val used: Int
) : BaseData() {
    /**
     * Clamped at zero: total 3, used 5 gives 0, not -2.
     */
    val remaining: Int get() = (total - used).coerceAtLeast(0)
}
