package com.bramenia.android.common.log.dispatch

interface Uploader {

    /**
     * 上传数据。
     */
    suspend fun upload(bytes: ByteArray): Result

    /**
     * Outcome of one upload attempt, returned instead of throwing.
     */
    enum class Result {
        SUCCESS,
        FAIL,
        ERROR
    }
}
