/*
 * Reads memory figures in MB for logging around Unity model loading. deviceMemory is looked up
 * once through ActivityManager and then cached. collectMemoryPairs adds it to the Java heap
 * ceiling and to current Java plus native heap use. The two log methods send those three pairs,
 * plus the model count, under their own event names.
 */
package com.vallenix.android.pedia.unity

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.vallenix.android.zebraenglish.log.SlsClog
import unnamed.AppUtils2
import unnamed.orZero

/**
 * Unity 内存监控工具
 *
 * 采集多个运行时维度的内存指标。
 * 所有值均为 MB，向下取整。
 */
object UnityMemoryMonitor {

    /**
     * 设备总内存（MB），通过 ActivityManager.MemoryInfo.totalMem 获取实际物理内存。
     */
    val deviceMemory: Long by lazy {
        val context = AppUtils2.getAppContext()
        // Both the service lookup and the memory query run inside runCatching, so a failure there
        // gives null instead of throwing out of the lazy initializer.
        val activityManager = kotlin.runCatching {
            context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        }.getOrNull()
        // For example, 8589934592 total bytes becomes 8192 after the MB division below.
        val totalBytes = activityManager?.let { am ->
            kotlin.runCatching {
                ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }.totalMem
            }.getOrNull()
        }.orZero()

        // 字节换算为 MB
        totalBytes / (1024L * 1024)
    }

    /**
     * 采集所有常用内存数据，供埋点/日志打点使用。
     *
     * 返回固定 3 组 Pair（key = 字段名），值均为 String（MB 取整数）。
     */
    fun collectMemoryPairs(): Array<Pair<String, String>> {
        // This is the heap limit, not current use: a 536870912-byte ceiling is reported as 512.
        val maxMem = Runtime.getRuntime().maxMemory()
        val totalMemory = (maxMem / 1024 / 1024)
        // Used Java heap is the allocated heap minus its free part. The native size is added
        // before dividing, so the total is floored once.
        val usedMem = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()
        // Java 堆已用内存 + Native 堆已分配内存
        val currentMemory = ((usedMem + Debug.getNativeHeapAllocatedSize()) / 1024 / 1024)

        return arrayOf(
            "totalMemory" to totalMemory.toString(),
            "currentMemory" to currentMemory.toString(),
            "deviceMemory" to deviceMemory.toString(),
        )
    }

    /**
     * 在加载模型文件之前上报内存快照
     */
    fun logBeforeLoadModels(modelCount: Int) {
        SlsClog.logToConan(
            "pedia/unity/beforeLoadModels",
            *collectMemoryPairs(),
            "modelCount" to modelCount.toString()
        )
    }

    /**
     * 加载完模型文件之后上报内存快照
     */
    fun logAfterModelLoaded(modelCount: Int) {
        SlsClog.logToConan(
            "pedia/unity/afterModelLoaded",
            *collectMemoryPairs(),
            "modelCount" to modelCount.toString()
        )
    }

}
