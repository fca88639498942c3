/*
 * A request body that writes a byte array in 4096-byte reads and sleeps the writing thread so that
 * about burstBytes go out per delayMillis window.
 */
package com.bramenia.android.carp.upload

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.IOException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ThrottleRequestBody(
    private val data: ByteArray,
    private val burstBytes: Long,
    private val delayMillis: Long
) : RequestBody() {

    override fun contentType(): MediaType? {
        return "application/x-google-protobuf".toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val input = ByteArrayInputStream(data).buffered()
        input.use { fis ->
            val byteArray = ByteArray(4096)
            var bytesRead: Int

            var sentBytes = 0L
            // Marks the start of the current window; sentBytes counts the bytes written since
            // then.
            var recentTime = System.currentTimeMillis()
            while (fis.read(byteArray).also { bytesRead = it } > 0) {
                sink.write(byteArray, 0, bytesRead)
                sentBytes += bytesRead
                if (sentBytes >= burstBytes) {
                    sink.flush()
                    val time = System.currentTimeMillis()
                    // Burst sent within the interval: wait for the interval to end
                    if (time - recentTime <= delayMillis) {
                        // With burstBytes 8192 and delayMillis 1000, two reads reach 8192 bytes
                        // 200 ms into the window, so the thread sleeps 800 ms and the next window
                        // starts 1000 ms after this one.
                        recentTime += delayMillis
                        Thread.sleep(recentTime - time)
                        sentBytes = 0L
                    } else {
                        // The burst took longer than the window, so there is no wait and a new
                        // window starts now; bytes past burstBytes from the last read are not
                        // carried over.
                        recentTime = time
                        sentBytes = 0L
                    }
                }
            }
        }
    }
}
