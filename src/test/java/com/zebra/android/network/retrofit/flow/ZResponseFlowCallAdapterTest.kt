/*
 * Wraps a plain Retrofit Call in ZResponseFlowCallAdapter by hand, with no call adapter factory on
 * the builder, and reads the first value of the returned flow. Reply implements ApiErrorResponse
 * so the adapter can ask the body whether it succeeded; here success means code 0. The second test
 * queues two replies, and each adapt call makes one request, so the replies are taken in queue
 * order.
 */
package com.zebra.android.network.retrofit.flow

import com.zebra.android.network.retrofit.flow.FlowExtension.onSuccessResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import unnamed.ApiErrorResponse
import unnamed.ZResponse

/**
 * A request made through the flow adapter: a 2xx reply with a successful body comes out as
 * ZResponse.Success and onSuccessResult gets its data; a body that reports failure becomes a
 * ServerError; a non-2xx reply an HttpError.
 */
class ZResponseFlowCallAdapterTest {

    class Reply(
        override val code: Int = 0,
        override val message: String? = null,
        override val data: String? = null
    ) : ApiErrorResponse<String> {
        /**
         * Code 0 is success. The body with code 7 fails this check, so it comes out as a
         * ServerError even though the HTTP status is 200.
         */
        override fun isSuccessful(): Boolean = code == 0
    }

    interface Api {
        @GET("/reply")
        fun reply(): Call<Reply>
    }

    private lateinit var server: MockWebServer
    private lateinit var api: Api

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
        api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun successfulReplyIsParsed() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"hello"}"""))
        var seen: String? = null
        // adapt's result is cast to the flow type that onSuccessResult accepts. The unchecked cast
        // warning is suppressed because generic types are erased at runtime.
        @Suppress("UNCHECKED_CAST")
        val flow = ZResponseFlowCallAdapter<Reply>(Reply::class.java).adapt(api.reply())
            as kotlinx.coroutines.flow.Flow<ZResponse<ApiErrorResponse<String>>>
        val result = flow.onSuccessResult { seen = it }.first()
        assertTrue(result is ZResponse.Success)
        assertEquals("hello", (result as ZResponse.Success).body.data)
        assertEquals("hello", seen)
        assertEquals("/reply", server.takeRequest().path)
    }

    @Test
    fun failedBodyAndHttpErrorAreErrors() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":7,"message":"no"}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val adapter = ZResponseFlowCallAdapter<Reply>(Reply::class.java)
        // The first request gets the code 7 body and the second gets the 500.
        assertTrue(adapter.adapt(api.reply()).first() is ZResponse.ServerError<*>)
        assertTrue(adapter.adapt(api.reply()).first() is ZResponse.HttpError)
    }
}
