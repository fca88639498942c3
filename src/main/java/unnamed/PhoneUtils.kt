package unnamed

/**
 * Phone number helpers of the login requests. Written from its callers (SmsUseCase,
 * SmsVerifyUseCase).
 */
object PhoneUtils {

    /**
     * The number as typed, without the spaces and dashes the input field shows between digit
     * groups, so "138 0013 8000" is sent as "13800138000".
     */
    @JvmStatic
    fun normalize(phone: String): String = phone.filterNot { it.isWhitespace() || it == '-' }
}
