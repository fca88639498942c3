/*
 * Streams a byte array as a request body in 4096-byte slices and puts the writing thread to sleep,
 * so that about bytesPerWindow bytes go out per windowMillis.
 */
package com.bramenia.android.common.log.upload

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * 限速上传
 *
 * @payload Request body
 * @bytesPerWindow 在 windowMillis 时间窗口内的上传的限制字节数
 * @windowMillis 一个时间窗口
 */
class ThrottleRequestBody(
    private val payload: ByteArray,
    private val bytesPerWindow: Long,
    private val windowMillis: Long
) : RequestBody() {
    override fun contentType(): MediaType? {
        return "application/x-google-protobuf".toMediaTypeOrNull()
    }

    override fun writeTo(sink: BufferedSink) {
        val input = payload.inputStream().buffered()
        input.use { payloadStream ->
            val slice = ByteArray(4096)
            val throttleQuota = bytesPerWindow
            val window = windowMillis

            val sinkFlusher: () -> Unit = { sink.flush() }
            var nextTimeWindow = System.currentTimeMillis()
            var availableSendBytes = 0L;
            while (true) {
                val readBytes = payloadStream.read(slice)
                if (readBytes > 0) {
                    sink.write(slice, 0, readBytes)

                    availableSendBytes += readBytes
                    // The check runs after the write, so a window can overshoot the quota by up to
                    // 4095 bytes.
                    if (availableSendBytes >= throttleQuota) {
                        val now = System.currentTimeMillis()
                        // With a quota of 8192 and a window of 1000, suppose two slices are
                        // written 50 ms after the anchor. The sink is flushed, the anchor moves
                        // 1000 ms ahead and the thread sleeps 950 ms. The sleep is never negative,
                        // because now is at most anchor plus window.
                        if (now - nextTimeWindow <= window) {
                            sinkFlusher.invoke()
                            nextTimeWindow += window
                            Thread.sleep(nextTimeWindow - now)
                            availableSendBytes = 0;
                        } else {
                            // The quota was reached only after the window had already passed, so
                            // no sleep is needed and a new window starts at now.
                            nextTimeWindow = now
                            availableSendBytes = 0
                        }
                    }
                } else {
                    break
                }
            }
        }
    }
}
