/*
 * Sends a real request through the global OkHttp client to LocalServerApiTest's server, with
 * ContentRangeCallback as the callback. The task's listener ignores every event and its worker
 * factory throws, so the test passes only if the callback starts no download. The latch and the
 * lengths list are shared with the callback, and index 0 is the slot it writes.
 */
package unnamed

import com.vallenix.android.network.api.okhttp.GlobalOkHttpManager
import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import com.vallenix.android.zebraenglish.LocalServerApiTest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The size probe of a file download: each answer counts the latch down and stores the total length. */
class ContentRangeCallbackTest : LocalServerApiTest() {

    @Test
    fun aContentRangeWithoutTotalCountsDownWithUnknownLength() {
        // A 206 whose Content-Range has no "/total" part, so no total size can be read from it.
        server.enqueue(MockResponse().setResponseCode(206).setHeader("Content-Range", "bytes 0-0").setBody("a"))
        val url = server.url("/res/pack.bin").toString()
        val task = FileDownloadTask(emptyMap(), object : TaskDownloadListener {
            override fun onStart() {}
            override fun onProgress(residueBytes: Long, totalBytes: Long) {}
            override fun onFraction(fraction: Float) {}
            override fun onResult(result: DownloadResult) {}
        }, FileDownloadWorkerFactory { error("no download in this test") })
        val latch = CountDownLatch(1)
        val lengths = mutableListOf(0L)

        GlobalOkHttpManager.defaultOkHttpClient.newCall(Request.Builder().url(url).header("Range", "bytes=0-0").build())
            .enqueue(ContentRangeCallback(task, latch, url, lengths, 0))

        assertTrue(latch.await(10, TimeUnit.SECONDS))
        // -1 marks the length as unknown; the slot started at 0, so the change proves the callback
        // wrote it.
        assertEquals(-1L, lengths[0])
        assertEquals(1, task.pendingCount.get())
    }
}
