package com.vallenix.zebraenglish.moment.common.data

import android.util.Base64
import com.vallenix.android.zebraenglish.moment.data.Video
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.GsonUtils

/**
 * A moment's video as the server sends it: an encrypted URL, when there is one, is handed to the
 * app's decoder of server text and wins over the plain one; without it the plain URL is used.
 * (The decoder stand-in reads base64 of UTF-8, as the local stand-in server sends.)
 */
@RunWith(RobolectricTestRunner::class)
class MomentVideoUrlTest {

    private val encrypted = Base64.encodeToString("https://example.com/v/1.mp4".toByteArray(), Base64.NO_WRAP)

    @Test
    fun encryptedUrlIsDecodedAndWins() {
        val video = GsonUtils.fromJson2(
            "{\"id\":1,\"videoUrl\":\"https://example.com/plain.mp4\",\"encryptedVideoUrl\":\"$encrypted\"}",
            ZebraMoment.MomentVideo::class.java
        )
        assertEquals("https://example.com/v/1.mp4", video.videoUrl)

        val plain = GsonUtils.fromJson2("{\"id\":2,\"videoUrl\":\"https://example.com/plain.mp4\"}", ZebraMoment.MomentVideo::class.java)
        assertEquals("https://example.com/plain.mp4", plain.videoUrl)
    }

    @Test
    fun videoDecodesItsEncryptedUrl() {
        val video = GsonUtils.fromJson2("{\"encryptedVideoUrl\":\"$encrypted\",\"videoUrl\":\"p\"}", Video::class.java)
        assertEquals("https://example.com/v/1.mp4", video.videoUrl)
    }
}
