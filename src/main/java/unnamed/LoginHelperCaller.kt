package unnamed

import com.zebra.android.common.model.User

/**
 * The login entry points of the account service (AccountLoginImpl); AccountServiceApi hands it out
 * as loginHelperCaller.
 */
interface LoginHelperCaller {

    fun onUserUpdated(user: User)

    fun checkLoginCookie()

    fun doLoginByPhone(
        host: LoadingHost?,
        countryCode: Int,
        phoneNumber: String,
        sms: String,
        registerSource: Int,
        loginCallback: LoginErrorListener?,
        hidePopTip: Boolean,
    )

    fun registerTrialUser(listener: TrialRegisterListener?)

    /** Callers' names for registerTrialUser, onUserUpdated and checkLoginCookie. */
    fun register(listener: TrialRegisterListener?) = registerTrialUser(listener)

    fun onLogin(user: User) = onUserUpdated(user)

    fun checkLoginState() = checkLoginCookie()
}

/** The name AccountLoginImpl implements. */
typealias AccountLogin = LoginHelperCaller
