/*
 * Immutable record of app, device and Glide memory figures, plus the highest memory percentage
 * reached.
 */
package com.vallenix.android.common.monitor.memory.data

import com.zensazo.android.common.data.BaseData

data class ZBMemoryInfo(
    val appCurMem: Long, // app当前占用的内存
    val appMaxMem: Long, // app最大内存
    val deviceAvailMem: Long, // 手机可用内存
    val deviceTotalMem: Long, // 手机总内存
    val highestMemPercent: Int, // 达到的最高内存百分比
    val glideCurMem: Long // glide当前占用的内存
) : BaseData()
