/*
 * Contract for sending a byte payload and reporting success, failure or error.
 */
package com.bramenia.android.carp.dispatcher

interface Uploader {

    /**
     * 上传数据。
     */
    suspend fun upload(data: ByteArray): Result

    enum class Result {
        SUCCESS,
        FAIL,
        ERROR
    }
}
