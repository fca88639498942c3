package com.zebra.service.account

import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.common.model.User
import com.zebra.android.common.model.ZBAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.RouterUtils

/**
 * The account service is found through the router by its interface ("/account/AccountService"), and the tutoring
 * user id it computes is the signed-in user's project-3 deregister entry when there is one, else the originUserId.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class AccountServiceRouteTest {

    @Test
    fun tutorUserIdPrefersTheTutoringDeregisterEntry() {
        // As the app starts: ZebraApplication starts the router, then the startup tasks set up MMKV
        // and hand the app delegates to the report manager.
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        val service = RouterUtils.getService(AccountService::class.java)!!
        assertTrue(service is AccountServiceImpl)

        ZBAccount.instance.loginUser = Gson().fromJson("""{"id":5,"originUserId":55}""", User::class.java)
        assertEquals(55, service.tutorUserId)

        ZBAccount.instance.loginUser = Gson().fromJson(
            """{"id":5,"originUserId":55,"subDeregisterInfos":{"project2SubDeregisterInfo":{"3":{"dtr":true,"dtrUserId":88}}}}""",
            User::class.java
        )
        assertEquals(88, service.tutorUserId)
    }
}
