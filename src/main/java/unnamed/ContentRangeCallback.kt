/*
 * Handles the reply to a request whose Content-Range header carries a resource's total length, and
 * stores that length in slot index of the shared lengths list. Both outcomes increment the task's
 * pendingCount and count down the latch, so a thread waiting on the latch is released once every
 * such request has finished, whether it succeeded or failed.
 */
package unnamed

import com.vallenix.android.zebra.downloadcomponent.core.FileDownloadTask
import java.io.IOException
import java.util.concurrent.CountDownLatch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContentRangeCallback(val task: FileDownloadTask, val latch: CountDownLatch, val url: String, val lengths: MutableList<Long>, val index: Int) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // On failure the slot in lengths is left as it was.
            task.pendingCount.incrementAndGet()
            latch.countDown()
            task.logger.d(
                "zebra_file_downloader",
                "header onFailure for $url: "
            )
            task.logger.d("zebra_file_downloader", "exception is :$e ")
        }

        override fun onResponse(call: Call, response: Response) {
            val header = response.header("Content-Range")
            var length = -1L
            if (header == null) {
                task.logger.d("zebra_file_downloader", "header is null: ")
            } else {
                try {
                    // The total follows the slash: "bytes 0-0/12345" gives 12345. A "*" total
                    // fails to parse and a missing slash fails the index; both are caught and
                    // leave -1.
                    length = header.split("/").dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1].toLong()
                } catch (e: RuntimeException) {
                    task.logger.d(
                        "zebra_file_downloader",
                        "The HttpResponse contains an invalid instance-length: $header"
                    )
                }
            }
            response.body?.close()
            // Written before the countdown, so a waiter released by the latch sees the value.
            lengths.set(index, length)
            task.pendingCount.incrementAndGet()
            latch.countDown()
        }
    }
