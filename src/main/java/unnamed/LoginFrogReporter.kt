package unnamed

/**
 * The login events the login pages report (LoginFrogUtil sends them).
 */
interface LoginFrogReporter {

    fun onLoginSuccess(channelId: Int, pageType: Int, status: Int, countryCode: Int)

    fun onVerificationCode(countryCode: Int)
}
