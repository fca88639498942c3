/*
 * Samples the shared ExoPlayer bandwidth meter's internal byte counter once per second in a
 * coroutine on the given scope, reading the non-public field by reflection, and logs the values in
 * comma-joined batches of 60. The loop runs until the scope stops being active or a read throws,
 * in which case the error is logged; any partial batch is then logged as well.
 */
@file:JvmName("ExoBandwidthMonitor")

package com.vallenix.android.zebraenglish.util

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.zebra.lib.log.tags.CommonBizTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.Logger

fun startMonitor(context: Context, scope: CoroutineScope) {
    val bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context)
    // 通过反射读取 DefaultBandwidthMeter 内部的已传输字节数
    val field = DefaultBandwidthMeter::class.java.declaredFields
            .firstOrNull { f -> f.name == "sampleBytesTransferred" }
    val records = ArrayList<Long>(60)
    field?.isAccessible = true
    scope.launch {
        runCatching {
            Logger.getLogger(CommonBizTag.VideoPlayInternal.tag).i("start recording exoPlayer sampleBytesTransferred")
            // 每秒采样一次，攒满 60 条输出一次日志
            while (isActive) {
                // A missing field or a non-Long value is recorded as -1, so each sample still
                // takes its place in the batch.
                val bytesTransferred = field?.get(bandwidthMeter) as? Long ?: -1L
                records.add(bytesTransferred)
                if (records.size == 60) {
                    val info = records.joinToString(",")
                    Logger.getLogger(CommonBizTag.VideoPlayInternal.tag).i("exoPlayer sampleBytesTransferred: ${records.joinToString(",")}")
                    records.clear()
                }
                delay(1000L)
            }
        }.onFailure {
            Logger.getLogger(CommonBizTag.VideoPlayInternal.tag).f(it, "monitor video bandwidth error")
        }
        // Logs a partial batch, for example 23 samples still held when the loop ends.
        if (records.isNotEmpty()) {
            Logger.getLogger(CommonBizTag.VideoPlayInternal.tag).i("exoPlayer sampleBytesTransferred: ${records.joinToString(",")}")
        }
    }
}
