package com.zebra.service.account

import com.google.gson.Gson
import com.zebra.android.common.model.User
import com.zebra.android.common.model.ZBAccount
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.common.util.UniConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider
import unnamed.RouterInitializer
import unnamed.RouterUtils

/**
 * The account service is found through the router by its interface ("/account/AccountService"), and the tutoring
 * user id it computes is the signed-in user's project-3 deregister entry when there is one, else the originUserId.
 */
@RunWith(RobolectricTestRunner::class)
class AccountServiceRouteTest {

    @Test
    fun tutorUserIdPrefersTheTutoringDeregisterEntry() {
        val app = RuntimeEnvironment.getApplication()
        AppContextProvider.setApplication(app)
        ProductConfigManager.instance = ProductConfigManager().apply {
            config = UniConfig(UniConfig.PackageMode.TEST, "", "", "", "", "", 0)
        }
        RouterInitializer.init(app)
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
