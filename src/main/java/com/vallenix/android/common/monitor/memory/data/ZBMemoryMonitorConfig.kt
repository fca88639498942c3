/*
 * Memory monitoring settings: reporting and Glide refresh intervals, plus a peak usage percentage.
 */
package com.vallenix.android.common.monitor.memory.data

import com.zensazo.android.common.data.BaseData

data class ZBMemoryMonitorConfig(
    val uploadInterval: Long, // 上报间隔
    val highestMemPercent: Int, // 内存占用最高值
    val updateGlideMemInterval: Long // 更新glide内存使用情况的间隔
) : BaseData()
