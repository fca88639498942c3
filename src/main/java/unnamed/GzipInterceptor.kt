package unnamed

import com.vallenix.android.zebra.downloadcomponent.misc.GzipClientProvider
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.GzipSource
import okio.buffer

/**
 * Unpacks a response that still carries "Content-Encoding: gzip" (OkHttp leaves it packed when the
 * caller set Accept-Encoding itself); other responses pass through unchanged.
 */
class GzipInterceptor(val clientProvider: GzipClientProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body ?: return response
        if (!"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            return response
        }
        return response.newBuilder()
            .removeHeader("Content-Encoding")
            .removeHeader("Content-Length")
            .body(GzipSource(body.source()).buffer().asResponseBody(body.contentType(), -1L))
            .build()
    }
}
