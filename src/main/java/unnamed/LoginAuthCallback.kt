package unnamed

import com.vallenix.android.zebraenglish.authlogin.quicklogin.QuickLoginAuthLoginActivity

/**
 * Result of the quick login page: the carrier login token, or the failure code.
 */
interface LoginAuthCallback {
    fun onTokenReady(activity: QuickLoginAuthLoginActivity, token: String, pageFrom: Int)

    fun onAuthFailed(activity: QuickLoginAuthLoginActivity, pageFrom: Int)
}
