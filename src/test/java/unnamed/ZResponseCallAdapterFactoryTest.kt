/*
 * Runs a real Retrofit call against a MockWebServer that is started before each test and shut down
 * after it. ZResponseCallAdapterFactory handles the Flow<ZResponse<Reply>> return type, and Gson
 * parses the JSON body; no Android runner is used.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/** A Flow<ZResponse<T>> request through the app's call adapter factory: the body is parsed as T. */
class ZResponseCallAdapterFactoryTest {

    /**
     * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor,
     * which Gson uses before filling the fields from JSON.
     */
    class Reply(val code: Int = 0, val data: String? = null)

    interface Api {
        @GET("/reply")
        fun reply(): Flow<ZResponse<Reply>>
    }

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun flowReplyBodyIsParsedAsTheInnerType() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"code":0,"data":"hello"}"""))
        // Retrofit needs a base url that ends in a slash, which server.url("/") provides.
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(ZResponseCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
        val result = api.reply().first()
        assertTrue(result.toString(), result is ZResponse.Success)
        assertEquals("hello", (result as ZResponse.Success).body.data)
    }
}
