/*
 * Keeps one shared ZBAccount that reads the login and trial User from the session preferences on
 * first request and caches them in volatile fields. Both getters use double-checked locking on the
 * instance. Each fetched flag is set after a read and stops further reads, even when that read
 * returned null.
 */
package com.zebra.android.common.model

import kotlin.LazyThreadSafetyMode
import unnamed.ConfigReader
import unnamed.UserSessionManager

class ZBAccount private constructor() {
    @JvmField
    var loginUserFetched: Boolean = false
    @Volatile
    @JvmField
    var loginUser: User? = null

    // Loads the stored login user once, on first access.
    fun getLoginUser(): User? {
        if (null == loginUser && !loginUserFetched) {
            synchronized(this) {
                // Rechecked under the lock so that a caller who waited does not read again once a
                // user has been loaded.
                if (null == loginUser) {
                    loginUser = ConfigReader.readObject(UserSessionManager.getInstance().getPreferences(), "login.user", User::class.java)
                    loginUserFetched = true
                }
            }
        }
        return loginUser
    }

    @JvmField
    var trialUserFetched: Boolean = false
    @Volatile
    @JvmField
    var trialUser: User? = null

    // Loads the stored trial user once, on first access.
    fun getTrialUser(): User? {
        if (null == trialUser && !trialUserFetched) {
            synchronized(this) {
                if (null == trialUser) {
                    trialUser = ConfigReader.readObject(UserSessionManager.getInstance().getPreferences(), "trial.user", User::class.java)
                    trialUserFetched = true
                }
            }
        }
        return trialUser
    }

    companion object {
        /**
         * The private constructor makes this lazy value the only instance.
         */
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ZBAccount() }
    }
}
