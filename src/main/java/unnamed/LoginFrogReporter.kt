package unnamed

/**
 * The login events the login pages report (LoginFrogUtil sends them). Written from its
 * implementation's overrides.
 */
interface LoginFrogReporter {

    fun onLoginSuccess(channelId: Int, pageType: Int, status: Int, countryCode: Int)

    fun onVerificationCode(countryCode: Int)
}
