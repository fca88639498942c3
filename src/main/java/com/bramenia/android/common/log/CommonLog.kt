/*
 * Log record serialized to JSON by a shared Gson that writes only @Expose fields, so logType,
 * version and properties are written while uploaded stays out of the JSON.
 */
package com.bramenia.android.common.log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose

/**
 * 序列化为 JSON 的日志
 */
class CommonLog(
        @Expose
        val logType: String
) {
    // 只有加了Expose标签的字段才会被序列化
    @Expose
    var version = 1

    // uploaded不会被序列化，因此不加Expose标签
    var uploaded = false

    @Expose
    var properties: Map<String, String> = emptyMap()

    fun toJson2(): String {
        CommonLogClient.syncClock.getTimeMillis()
        return gson.toJson(this)
    }

    companion object {
        /**
         * Built once, on the first toJson2 call, and shared by every CommonLog instance.
         */
        private val gson: Gson by lazy {
            GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create()
        }
    }
}
