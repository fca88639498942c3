package unnamed

import kotlinx.coroutines.Job

/**
 * Switches the signed-in account: logs the current user out, then logs in with the phone number and SMS code.
 */
interface ChangeUserHandler {
    fun innerChangeUser(phoneNum: String, sms: String): Job
}
