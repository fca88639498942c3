package com.zebra.android.service.account.config

import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.account.data.Profile
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.util.LoginErrorData
import com.zebra.android.common.model.User
import com.zebra.android.service.account.AccountConfigManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.LoginErrorListener
import unnamed.UserSession

/**
 * The account config is found through the router ("/IAccountConfig/IAccountConfig"); the profile its login helper
 * config loads is stored for the session, and the caller is then told the login method.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class AccountConfigRouteTest {

    @Test
    fun loadedProfileIsStoredAndTheCallerGetsTheLoginMethod() {
        // As the app starts: ZebraApplication starts the router (the account service and config are
        // found by their routes), then the startup tasks set up MMKV and hand the app delegates to
        // the report manager.
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        assertTrue(AccountConfigManager.config is AccountConfig)

        val codes = mutableListOf<Int>()
        val listener = object : LoginErrorListener {
            override fun onLoginError(ssoError: LoginErrorData) = fail("profile load failed")
            override fun onLoginErrorCode(i: Int) {
                codes.add(i)
            }
        }
        val user = Gson().fromJson("""{"id":7}""", User::class.java)
        val profile = Gson().fromJson("""{"userId":7,"name":"Kid"}""", Profile::class.java)

        AccountConfigManager.config.loginHelperConfig.loadProfile(user, listener, 0, 2).onSuccess(profile)

        assertEquals("Kid", UserSession.getInstance().profile!!.name)
        assertEquals(listOf(2), codes)
    }
}
