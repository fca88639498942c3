package unnamed

import okhttp3.Response

/**
 * Looks at each download response before its body is read.
 */
fun interface ResponseInspector {
    fun inspect(resp: Response)
}
