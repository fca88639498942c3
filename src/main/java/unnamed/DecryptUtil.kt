package unnamed

import com.vallenix.android.apetex.Apetex

/**
 * Decodes the text the server sends encrypted (video URLs, projection keys) with the app's decoder of server text.
 */
object DecryptUtil {
    @JvmStatic
    fun decrypt(text: String?): String? = text?.let { Apetex.decode(it) }
}
