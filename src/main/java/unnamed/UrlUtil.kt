package unnamed

import android.net.Uri

/**
 * Adds query parameters to a URL: each pair becomes key=value (the value's text form), after the
 * parameters the URL already has. The names are the ones the callers use for the same job.
 */
object UrlUtil {

    @JvmStatic
    fun appendParams(url: String?, vararg params: Pair<String, Any?>): String =
        appendQueryParams(url, arrayOf(*params), false)

    @JvmStatic
    fun appendQueryParams(url: String?, vararg params: Pair<String, Any?>): String =
        appendQueryParams(url, arrayOf(*params), false)

    @JvmStatic
    fun addParams(url: String?, vararg params: Pair<String, Any?>): String =
        appendQueryParams(url, arrayOf(*params), false)

    @JvmStatic
    fun appendQueryParam(url: String?, vararg params: Pair<String, Any?>): String =
        appendQueryParams(url, arrayOf(*params), false)

    @JvmStatic
    fun appendQueryParameter(url: String?, vararg params: Pair<String, Any?>): String =
        appendQueryParams(url, arrayOf(*params), false)

    @JvmStatic
    fun append(url: String?, vararg params: Pair<String, Any?>): String =
        appendQueryParams(url, arrayOf(*params), false)

    /**
     * With [replace], a parameter the URL already has under one of the keys is dropped first, so
     * the new value is the only one.
     */
    @JvmStatic
    fun appendQueryParams(url: String?, params: Array<out Pair<String, Any?>>, replace: Boolean): String {
        val uri = Uri.parse(url ?: "")
        val builder = uri.buildUpon()
        if (replace) {
            val keys = params.map { it.first }.toSet()
            builder.clearQuery()
            for (name in uri.queryParameterNames) {
                if (name in keys) continue
                for (value in uri.getQueryParameters(name)) builder.appendQueryParameter(name, value)
            }
        }
        for ((key, value) in params) builder.appendQueryParameter(key, value.toString())
        return builder.build().toString()
    }
}
