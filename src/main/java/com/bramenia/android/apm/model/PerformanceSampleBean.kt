/*
 * Carries one page's performance samples as Gson-annotated models: a page name and a list of Data
 * entries, each holding device-wide metrics and optionally an AndroidDetail with process memory,
 * CPU time and file-descriptor counts. Annotated properties serialize under short keys, while
 * unannotated ones keep their property names as keys.
 */
package com.bramenia.android.apm.model

import com.vallenix.tutor.common.model.BaseData
import com.google.gson.annotations.SerializedName

/**
 * Neither property has a default, so callers must pass both the page and the sample list.
 */
data class PerformanceSampleBean(
    var page: String,
    var payload: List<Data>
) : BaseData() {

    /**
     * Every metric defaults to zero, and android stays null unless set, so Gson's default settings
     * leave it out of the JSON.
     */
    data class Data(
        /**
         * CPU
         */
        @SerializedName("c")
        var cpu: Float = 0f,
        /**
         * 系统总内存
         */
        @SerializedName("dtm")
        var deviceTotalMemory: Float = 0f,
        /**
         * 系统可用内存
         */
        @SerializedName("dam")
        var deviceAvailableMemory: Float = 0f,
        /**
         * FPS
         */
        @SerializedName("f")
        var fps: Float = 0f,
        /**
         * 线程数
         */
        @SerializedName("tc")
        var threadCount: Int = 0,
        /**
         * 采样时的时间戳
         */
        @SerializedName("t")
        var timestamp: Long = 0,

        var android: AndroidDetail? = null
    ) : BaseData()

    /**
     * Each field defaults to zero, so unset metrics serialize as 0 rather than being omitted.
     */
    data class AndroidDetail(
        /**
         * Proportional Set Size
         */
        @SerializedName("pss")
        var pss: Float = 0f,
        /**
         * Unique Set Size
         */
        @SerializedName("uss")
        var uss: Float = 0f,

        /**
         * JVM Memory
         */
        @SerializedName("ju")
        var jvmUsedMemory: Float = 0f,

        @SerializedName("jm")
        var jvmMaxMemory: Float = 0f,
        /**
         * Native 内存使用
         */
        @SerializedName("n")
        var nativeUsedMemory: Float = 0f,
        /**
         * 应用进程CPU时间
         */
        @SerializedName("ct")
        var appCpuTime: Long = 0,
        /**
         * 文件描述符使用
         */
        @SerializedName("fd")
        var fdCount: Int = 0,
        /**
         * 文件描述符最大数
         */
        @SerializedName("fdm")
        var fdMax: Int = 0
    ) : BaseData()
}
