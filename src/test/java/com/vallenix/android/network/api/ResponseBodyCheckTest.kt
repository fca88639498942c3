package com.vallenix.android.network.api

import com.vallenix.android.zebraenglish.LocalServerApiTest
import com.zebra.pedia.home.misc.api.MiscApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ZResponse

/**
 * A reply whose body is not the JSON a service expects (a server's error page) reaches the caller
 * as a JSON error that carries the body's text: ServiceGenerator's converter chain checks every
 * response body (ConverterFactoryAdapter, ResponseBodyValidatingConverter).
 */
class ResponseBodyCheckTest : LocalServerApiTest() {

    @Test
    fun unparsableReplyIsJsonErrorWithItsBody() = runBlocking {
        server.enqueue(MockResponse().setBody("<html>busy</html>"))

        val response = MiscApi.createService(server.url("/api/").toString()).getMiscConfig().first()

        assertTrue("$response", response is ZResponse.JsonError)
        assertEquals("<html>busy</html>", (response as ZResponse.JsonError).stringBody)
    }
}
