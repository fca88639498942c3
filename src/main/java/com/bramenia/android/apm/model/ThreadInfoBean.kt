/*
 * Holds one thread's name, CPU figure and stack-trace lines under short Gson keys.
 */
package com.bramenia.android.apm.model

import com.vallenix.tutor.common.model.BaseData
import com.google.gson.annotations.SerializedName

/**
 * Unset fields default to empty values, not null.
 */
data class ThreadInfoBean(
    @SerializedName("n")
    var threadName: String = "",
    @SerializedName("c")
    var cpu: Float = 0f,
    @SerializedName("t")
    var stacktrace: List<String> = emptyList()
) : BaseData()
