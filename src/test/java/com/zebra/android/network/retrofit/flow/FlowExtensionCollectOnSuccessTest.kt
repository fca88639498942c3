/*
 * Builds a Retrofit API over a MockWebServer, with Flow return types adapted by
 * ZResponseCallAdapterFactory and bodies parsed by Gson. One test queues a JSON list and collects
 * it through autoRetry and collectOnSuccess, expecting one request and the names in order. The
 * other test queues a 500 and expects one request and no call to the function.
 */
package com.zebra.android.network.retrofit.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import unnamed.ZResponse
import unnamed.ZResponseCallAdapterFactory

/** collectOnSuccess ends a request chain: the request is made, and the parsed body reaches the function only on success. */
class FlowExtensionCollectOnSuccessTest {

    /**
     * Both properties have defaults, so Gson can build a Tab and fill it from the JSON fields.
     */
    class Tab(val tabId: Long = 0, val name: String? = null)

    interface Api {
        @GET("/tabs")
        fun tabs(): Flow<ZResponse<List<Tab>>>
    }

    private lateinit var server: MockWebServer
    private lateinit var api: Api

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
        api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(ZResponseCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun successfulRequestRunsTheFunctionWithTheBody() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"tabId":7,"name":"math"},{"tabId":9,"name":"art"}]"""))
        var names: List<String?>? = null
        with(FlowExtension) {
            api.tabs().autoRetry().collectOnSuccess { tabs -> names = tabs.map { it.name } }
        }
        // There is still one request with autoRetry in the chain, so a successful reply is not
        // requested again.
        assertEquals(1, server.requestCount)
        assertEquals(listOf("math", "art"), names)
    }

    @Test
    fun failedRequestDoesNotRunTheFunction() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        var called: List<Tab>? = null
        with(FlowExtension) {
            api.tabs().collectOnSuccess { called = it }
        }
        // Exactly one request is made: the 500 reply is not requested again on this chain, which
        // has no autoRetry.
        assertEquals(1, server.requestCount)
        assertNull(called)
    }
}
