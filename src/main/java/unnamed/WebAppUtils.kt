package unnamed

import android.net.Uri

/**
 * Url helpers of the web app pages.
 */
object WebAppUtils {
    /**
     * The url without its #fragment, so two urls of the same page (same path and query) compare
     * equal; null stays null.
     */
    @JvmStatic
    fun normalize(url: String?): String? =
        url?.let { Uri.parse(it).buildUpon().fragment(null).build().toString() }
}
