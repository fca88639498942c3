/*
 * Groups unrelated helpers in one open class. It works out a message body's length from its
 * Transfer-Encoding and Content-Length headers. It turns a JSON shape object into a ShapeOutline
 * of three-point segments. It formats name/value pairs into a CharArrayBuffer: f presizes with e,
 * then d escapes and quotes the value. The companion builds a TLS socket factory around a given
 * trust manager and finds the platform's default X509 trust manager; no method touches instance
 * state, so its three instances behave alike.
 */
package unnamed

import android.graphics.PointF
import android.net.SSLSessionCache
import android.util.JsonReader
import android.util.JsonToken
import cz.msebera.android.httpclient.HttpException
import cz.msebera.android.httpclient.ParseException
import cz.msebera.android.httpclient.ProtocolException
import cz.msebera.android.httpclient.util.CharArrayBuffer
import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * collects utility methods for HTTP headers
 */
open class HttpHeaderHelper : EntityLengthStrategy, ValueReader {
    /**
     * Transfer-Encoding, when present, decides alone. "gzip, chunked" gives -2 and "gzip" gives
     * -1, and Content-Length is never read. Without it, a usable Content-Length is returned, and
     * everything else gives -1.
     */
    @Throws(HttpException::class)
    override fun determineLength(message: HeaderMessage): Long {
        Preconditions2.notNull(message, "HTTP message")

        val transferEncodingHeader = message.getFirstHeader("Transfer-Encoding")

        // We use Transfer-Encoding if present and ignore Content-Length.
        if (transferEncodingHeader != null) {
            // A malformed value is rethrown as a ProtocolException carrying the header and the
            // parse cause.
            val elements = try {
                transferEncodingHeader.elements
            } catch (p: ParseException) {
                throw ProtocolException("Invalid Transfer-Encoding header value: " +
                        transferEncodingHeader, p)
            }

            val len = elements.size
            // This compares the whole header value, so "identity, chunked" fails here and reaches
            // the chunked check, giving -2.
            if ("identity".equals(transferEncodingHeader.value, ignoreCase = true)) {
                return -1
            }
            if (len > 0 && "chunked".equals(
                    elements[len - 1].name,
                    ignoreCase = true
                )
            ) {
                return -2
            }

            return -1
        }

        val lenientContentLengthHeaders = message.getFirstHeader("Content-Length")
        if (lenientContentLengthHeaders != null) {
            var contentLen: Long = -1
            val contentLengthHeaders = message.getHeaders("Content-Length")
            // Scans from the last header backward and keeps the first that parses: ["10", "x"]
            // skips "x" and returns 10. A parsed negative such as "-5" stops the scan and then
            // yields -1.
            var idx = contentLengthHeaders.size - 1
            while (idx >= 0) {
                val h = contentLengthHeaders[idx]
                try {
                    contentLen = h.value.toLong()
                    break
                } catch (e: NumberFormatException) {
                    idx--
                }

            }
            // See if we got a valid Content-Length.
            return if (contentLen >= 0) {
                contentLen
            } else {
                -1L
            }
        }
        return -1
    }

    /**
     * The shape object may sit inside an array, which is consumed around it. Keys c, v, i and o
     * set the closed flag, vertices, in-tangents and out-tangents, each list parsed with scale.
     * Missing v, i or o throws IllegalArgumentException.
     */
    @Throws(IOException::class)
    override fun read(reader: JsonReader, scale: Float): Any {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
        }

        var shapePath: List<PointF>? = null
        var inTangents: List<PointF>? = null
        var outTangents: List<PointF>? = null
        var closed = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "c" ->
                    closed = reader.nextBoolean()
                "v" ->
                    shapePath = PointListParser.parsePoints(reader, scale)
                "i" ->
                    inTangents = PointListParser.parsePoints(reader, scale)
                "o" ->
                    outTangents = PointListParser.parsePoints(reader, scale)
                else -> {
                }
            }
        }
        reader.endObject()

        if (reader.peek() == JsonToken.END_ARRAY) {
            reader.endArray()
        }

        if (shapePath == null || inTangents == null || outTangents == null) {
            throw IllegalArgumentException("Shape data was missing information.")
        }

        // An empty vertex list gives an outline at the origin with no segments, even when c was
        // true.
        if (shapePath.isEmpty()) {
            return ShapeOutline(PointF(), false, Collections.emptyList())
        }

        // i and o are indexed by vertex position, so each must hold at least as many points as v.
        val length = shapePath.size

        val vertex = shapePath[0]
        val pointList = ArrayList<PointTriple>(length)
        // Segment i ends at vertex i. Its controls come from PointMath.addPoints of the previous
        // vertex with its out-tangent, and of vertex i with its in-tangent. Three vertices give
        // two segments before closing.
        for (i in 1 until length) {
            val point = shapePath[i]

            val prevPoint = shapePath[i - 1]
            val cp0 = outTangents[i - 1]
            val cp1 = inTangents[i]
            val vertex0 = PointMath.addPoints(prevPoint, cp0)
            val vertex1 = PointMath.addPoints(point, cp1)
            pointList.add(PointTriple(vertex0, vertex1, point))
        }

        // For vertices A, B the closing segment uses B with B's out-tangent and A with A's
        // in-tangent, and ends back at A.
        if (closed) {
            val point = shapePath[0]

            val prevPoint = shapePath[length - 1]
            val cp0 = outTangents[length - 1]
            val cp1 = inTangents[0]
            val vertex0 = PointMath.addPoints(prevPoint, cp0)
            val vertex1 = PointMath.addPoints(point, cp1)
            pointList.add(PointTriple(vertex0, vertex1, point))
        }

        return ShapeOutline(vertex, closed, pointList)
    }

    /**
     * Appends the value, wrapped in quotes when requested or when it contains
     * separator characters; quotes and backslashes are escaped.
     */
    fun d(buffer: CharArrayBuffer, s: String, quote: Boolean) {
        var value = s
        var needsQuote = quote
        // The separator scan runs only when quoting wasn't requested and stops at the first hit.
        // The set contains the double quote and backslash, so any value that gets escaped is also
        // quoted: x"y becomes "x\"y".
        if (!needsQuote) {
            var i = 0
            while (i < value.length && !needsQuote) {
                needsQuote = " ;,:@()<>\\\"/[]?={}\t".indexOf(value[i]) >= 0
                i++
            }
        }
        if (needsQuote) {
            buffer.append('"')
        }
        var i = 0
        val len = value.length
        while (i < len) {
            val ch = value[i]
            if ("\"\\".indexOf(ch) >= 0) {
                buffer.append('\\')
            }
            buffer.append(ch)
            i++
        }
        if (needsQuote) {
            buffer.append('"')
        }
    }

    /**
     * Estimate: name length, plus 3 (for '=' and two quotes) and the value length when a value
     * exists. For q=0.5 this is 1 + 3 + 3 = 7; null gives 0. Escape backslashes aren't counted.
     */
    fun e(nvp: NameValueEntry?): Int {
        if (nvp == null) {
            return 0
        }
        var len = nvp.name.length
        val value = nvp.value
        if (value != null) {
            len += 3 + value.length
        }
        return len
    }

    /**
     * A null value renders as the bare name with no '='. The same buffer passed in is returned.
     */
    fun f(buffer: CharArrayBuffer, nvp: NameValueEntry, quote: Boolean): CharArrayBuffer {
        Preconditions2.notNull(nvp, "Name / value pair")

        // Estimate the buffer size
        val len = e(nvp)
        buffer.ensureCapacity(len)

        buffer.append(nvp.name)
        val value = nvp.value
        if (value != null) {
            buffer.append('=')
            d(buffer, value, quote)
        }

        return buffer
    }

    companion object {
        @JvmField
        val INSTANCE: HttpHeaderHelper = HttpHeaderHelper()

        @JvmField
        val DEFAULT: HttpHeaderHelper = HttpHeaderHelper()

        @JvmField
        val SHARED: HttpHeaderHelper = HttpHeaderHelper()

        /**
         * Null key managers mean no client certificate is offered; trust decisions rest only on
         * the given manager.
         */
        @JvmStatic
        fun createSocketFactory(trustManager: TrustManager, sessionCache: SSLSessionCache?): SSLSocketFactory? {
            val trustManagerArray: Array<TrustManager> = arrayOf<TrustManager>(trustManager)

            val sslContext: SSLContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagerArray, null)
            // Under SSLSessionContext a cache size of 0 means no size limit, and the timeout is in
            // seconds: 604800 is 7 × 24 × 3600, seven days.
            sslContext.clientSessionContext.sessionCacheSize = 0
            sslContext.clientSessionContext.sessionTimeout = 604800

            // Calls install(SSLSessionCache, SSLContext) statically by reflection. Any failure is
            // ignored, and the log line below is written either way.
            if (sessionCache != null) {
                try {
                    SSLSessionCache::class.java.getMethod(
                        "install",
                        SSLSessionCache::class.java,
                        SSLContext::class.java
                    ).invoke(null, sessionCache, sslContext)
                } catch (ignore: Exception) {
                }

                TrackLogTags.logger.b("RequestNet", "session saved!")
            }
            return sslContext.socketFactory
        }

        /**
         * A null KeyStore selects the platform default trust store. Exactly one X509TrustManager
         * is required; otherwise IllegalStateException escapes uncaught. A
         * GeneralSecurityException instead leads to null.
         */
        @JvmStatic
        fun defaultTrustManager(): X509TrustManager? {
            try {
                val trustManagerFactory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm()
                )
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.getTrustManagers()
                return if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                    throw IllegalStateException(
                        "Unexpected default trust managers:" + Arrays.toString(
                            trustManagers
                        )
                    )
                } else trustManagers[0] as X509TrustManager
            } catch (e: GeneralSecurityException) {
            }

            return null
        }
    }
}
