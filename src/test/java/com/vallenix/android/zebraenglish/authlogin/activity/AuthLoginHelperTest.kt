package com.vallenix.android.zebraenglish.authlogin.activity

import com.cmic.sso.sdk.auth.AuthnHelper
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Carrier one-key login on a device without carrier sign-in: the phone info request answers with a
 * failure code, so quick login is not offered and the login pages fall back to the normal login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class)
class AuthLoginHelperTest {

    @Test
    fun phoneInfoWithoutCarrierSignInIsNotAvailable() {
        // As the app starts: ZebraApplication starts the router, then the startup task hands the
        // app delegate (the app context the carrier SDK helper reads) to the report manager.
        InitYtkStartUp().create(RuntimeEnvironment.getApplication())
        AuthLoginHelper.isPhoneInfoAvailable = false
        val code = runBlocking { AuthLoginHelper.awaitQuickLoginPhoneInfo() }

        assertEquals(AuthnHelper.RESULT_NOT_SIGNED_IN, code)
        assertEquals(code, AuthLoginHelper.failType)
        assertFalse(AuthLoginHelper.isPhoneInfoAvailable)
        assertFalse(AuthLoginHelper.isOneKeyLoginSupported())
        assertFalse(AuthLoginHelper.isGettingPhoneInfo)
    }
}
