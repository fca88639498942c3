/*
 * Switches the signed-in account by logging out and then logging in with a phone number and SMS
 * code, both steps running in order inside one coroutine on the main dispatcher. logout suspends
 * until the logout callback fires and then waits a further 500 ms before login starts. The Job
 * returned to the caller covers the whole switch, so cancelling it stops whichever step is still
 * pending.
 */
package com.vallenix.android.zebraenglish.account

import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import unnamed.ActivityStack
import unnamed.ChangeUserHandler
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.LogoutCallback

object InnerChangeUserHandler : ChangeUserHandler {
    @JvmField
    val instance = this
    /**
     * The context has no Job, so CoroutineScope adds its own; each launch supplies the dispatcher.
     */
    private val scope = CoroutineScope(EmptyCoroutineContext)
    private suspend fun logout() {
        suspendCancellableCoroutine<Unit> {
            AccountServiceApi.logoutLogic.logout(ActivityStack.getInstance().getCurrentActivity(), LogoutCallback { it.resume(Unit) })
        }
        // Login therefore starts no sooner than 500 ms after the logout callback has fired.
        delay(500L)
    }
    override fun innerChangeUser(phoneNum: String, sms: String): Job {
        return scope.launch(Dispatchers.Main) {
            // Log tag is built as "bizTag-containerTag-funcTag"
            val bizTag = BizTag.Account
            val containerTag = ContainerTag.NativeContainer
            Logger.tag("${bizTag.tag}-${containerTag.tag}-null")
                .log("handleChangeUser: phoneNum $phoneNum")
            logout()
            val activityGetter = ActivityStack.getInstance()
            // Read after logout completes, so this is whatever activity is on top at that moment.
            val activity = activityGetter.getCurrentActivity()
            // The coroutine stays suspended here until the continuation handed to LoginCallback is
            // resumed.
            suspendCancellableCoroutine<Boolean> {
                AccountServiceApi.loginHelperCaller.doLoginByPhone(activity, 86, phoneNum, sms, -1, LoginCallback(it), false)
            }
        }
    }
}
