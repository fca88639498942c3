package unnamed

import android.webkit.WebResourceResponse

/**
 * Tells whether a web resource request was answered from the local cache: the web app fragment's
 * request interception returns a response only for a cached resource, and null lets the network load it.
 */
object CacheHitUtils {
    @JvmStatic
    fun isHit(response: WebResourceResponse?): Boolean = response != null
}
