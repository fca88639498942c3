package com.vallenix.android.zebra.downloadcomponent.download

import com.vallenix.android.zebraenglish.LocalServerApiTest
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ResumableDownloader

/** A download cut off midway resumes from its temp file and ends with the resource's bytes. */
class ResourceDownloaderTest : LocalServerApiTest() {

    @Test
    fun aResumeAnsweredWithTheWholeResourceRewritesThePartialFile() {
        val body = ByteArray(64 * 1024) { (it % 251).toByte() }
        server.enqueue(MockResponse().setBody(Buffer().write(body))
            .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY))
        // The server ignores the Range header and answers the resume with a plain 200.
        server.enqueue(MockResponse().setBody(Buffer().write(body)))
        val downloader = ResumableDownloader()
        val url = server.url("/res/pack.bin").toString()

        assertFalse(downloader.download(url).first)
        assertTrue(downloader.tempFile!!.length() > 0)
        assertTrue(downloader.download(url).first)

        server.takeRequest()
        assertEquals("bytes=", server.takeRequest().getHeader("Range")!!.substring(0, 6))
        assertArrayEquals(body, downloader.file!!.readBytes())
        downloader.file!!.delete()
    }
}
