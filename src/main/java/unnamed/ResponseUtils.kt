package unnamed

import okhttp3.Response
import org.jetbrains.annotations.ApiStatus
import java.io.Closeable
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.regex.Pattern
import kotlin.jvm.internal.Intrinsics

@ApiStatus.Internal
class ResponseUtils : KeyValueCache {

    override fun store(key: String, value: CachedValue) {}

    override fun get(key: String): CachedValue? {
        return null
    }

    companion object {
        
        /**
         * Checks if a response is chunked or not
         * @param response http response
         * @return true if it is chunked transfer
         */
        @JvmStatic
        fun isChunked(response: Response): Boolean {
            // The match is exact and case-sensitive, unlike the gzip check, which ignores case.
            return "chunked" == response.header("Transfer-Encoding")
        }
        
        /**
         * Gets the content length from the response body, or 0 if there is no body
         * @param response http response
         * @return contentLength content length of the body
         */
        @JvmStatic
        fun contentLength(response: Response): Long {
            val mediaType = response.body
            return if (mediaType != null) mediaType.contentLength() else 0
        }
        
        /**
         * Gets the file name from disposition header or url if it is not present
         * in disposition header
         * @param response http response
         * @return filename
         */
        @JvmStatic
        fun getFileName(response: Response): String {
            var url = response.request.url.toString()
            val contentDisposition = response.header("Content-Disposition")
            
            // extract the content-disposition header
            var fileName = ""
            val contentDispositionLower = contentDisposition?.lowercase(Locale.getDefault())
            if (!contentDispositionLower.isNullOrEmpty()) {
                // The header has been lowercased first, so the extracted name is lowercase too;
                // the group stops at the closing quote or, for an unquoted name, at the next
                // parameter separator.
                val pattern = Pattern.compile(".*filename=(\"[^\"]*\"|[^;]*)")
                val matcher = pattern.matcher(contentDispositionLower)
                if (matcher.find()) {
                    fileName = matcher.group(1) ?: ""
                    if (fileName.startsWith("\"")) fileName = fileName.substring(1)
                    if (fileName.endsWith("\"")) fileName = fileName.substring(0, fileName.length - 1)
                    // Slashes are replaced so that the name cannot point into another directory.
                    fileName = fileName.replace("/", "_")
                }
            }
            
            // get file name from url
            if (fileName.isEmpty() && url.isNotEmpty()) {
                // cut at the last "#"
                var endIndex = url.lastIndexOf('#')
                // Checking for an index above zero leaves a '#' or '?' at position 0 in place.
                if (endIndex > 0) url = url.substring(0, endIndex)
                
                // cut at the last "?"
                endIndex = url.lastIndexOf('?')
                if (endIndex > 0) url = url.substring(0, endIndex)
                
                // keep what follows the last "/"
                val startIndex = url.lastIndexOf('/')
                if (startIndex >= 0) url = url.substring(startIndex + 1)
                
                // validate file name
                if (url.isNotEmpty() && Pattern.matches("[a-zA-Z_0-9.\\-()%]+", url))
                    fileName = url
            }
            return fileName
        }
        
        /**
         * Closes http response
         * @param response okhttp response
         */
        @JvmStatic
        fun closeQuietly(response: Response) {
            val body: Closeable? = response.body
            if (body != null) {
                try {
                    body.close()
                } catch (rethrown: RuntimeException) {
                    throw rethrown
                } catch (ignored: Exception) {
                    // ignored
                }
            }
        }
        
        /**
         * Gets the root cause of a throwable
         * @param throwable throwable to find root cause
         * @return root cause of the provided throwable
         */
        @JvmStatic
        fun getRootCause(throwable: Throwable): Throwable {
            Intrinsics.checkNotNull(throwable, "throwable cannot be null")
            var rootCause = throwable
            // Stops at a self-referencing cause so the loop ends; longer cause cycles are not
            // detected and would loop forever.
            while (rootCause.cause != null && rootCause.cause !== rootCause) {
                rootCause = rootCause.cause as Throwable
            }
            return rootCause
        }

        /**
         * Gets the preferred stored value, or the secondary one if the preferred value is empty.
         *
         * @return stored string, empty if none is set
         */
        @JvmStatic
        fun getPreferredValue(): String {
            val s = PreferenceStore.getString(PreferenceKeys.PREFERRED_PRIMARY, "")
            return if (s.isEmpty()) {
                PreferenceStore.getString(PreferenceKeys.PREFERRED_SECONDARY, "")
            } else {
                s
            }
        }

        /**
         * Gets the first non-empty of the fallback values, or the last one if all others are empty.
         *
         * @return stored string, empty if none is set
         */
        @JvmStatic
        fun getFallbackValue(): String {
            val s1 = PreferenceStore.getString(PreferenceKeys.FALLBACK_PRIMARY, "")
            // The order is primary, secondary, tertiary, and then the default key is returned even
            // when it is empty.
            if (s1.length > 0) {
                return s1
            }
            val s2 = PreferenceStore.getString(PreferenceKeys.FALLBACK_SECONDARY, "")
            if (s2.length > 0) {
                return s2
            }
            val s3 = PreferenceStore.getString(PreferenceKeys.FALLBACK_TERTIARY, "")
            return if (s3.length > 0) {
                s3
            } else {
                PreferenceStore.getString(PreferenceKeys.FALLBACK_DEFAULT, "")
            }
        }

        @JvmField
        var counter = 0

        @JvmField
        var cachedRef: WeakReference<*>? = null

        @JvmField
        val INSTANCE = ResponseUtils()
    }
}
