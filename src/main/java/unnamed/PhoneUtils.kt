package unnamed

/**
 * Phone number helpers of the login requests.
 */
object PhoneUtils {

    /**
     * The number as typed, without the spaces and dashes the input field shows between digit
     * groups, so "138 0013 8000" is sent as "13800138000".
     */
    @JvmStatic
    fun normalize(phone: String): String = phone.filterNot { it.isWhitespace() || it == '-' }

    /**
     * The number in a form fit for a key or a file name (SwitchManager's config key): URL-safe
     * Base64 of its UTF-8 bytes, so "+8613800138000" does not appear as plain text.
     */
    @JvmStatic
    fun encode(phone: String?): String =
        android.util.Base64.encodeToString((phone ?: "").toByteArray(), android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING)
}
