package com.bumptech.glide

import com.vallenix.android.zebraenglish.LocalServerApiTest
import com.vallenix.android.zebraenglish.startup.ZbImageLoaderStartUp
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * An image the app loads by URL goes out through the app's network client: Glide finds the app's
 * module (ZebraAppGlideModuleForRequestTracking), which loads URLs over GlobalOkHttpManager's
 * client, so the request carries that client's headers (the screen size).
 */
class AppImageClientTest : LocalServerApiTest() {

    @Test
    fun imageUrlLoadsThroughTheAppClient() {
        val app = RuntimeEnvironment.getApplication()
        ZbImageLoaderStartUp().create(app)
        server.enqueue(MockResponse().setBody(Buffer().write(ByteArray(16))))

        Glide.with(app).asFile().load(server.url("/img/cover.png").toString()).submit()

        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no image request reached the server" }
        assertEquals("/img/cover.png", request.path)
        assertNotNull(request.getHeader("widthPixels"))
    }
}
