package com.vallenix.android.bizencyclopedia.service

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.vallenix.android.bizencyclopedia.handbook.api.PediaHandbookService
import com.vallenix.android.bizencyclopedia.handbook.api.PediaHandbookServiceApi
import com.vallenix.android.bizencyclopedia.handbook.ui.PediaCardListActivity
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.KvStorage

/**
 * The handbook service, as its callers find it once the app has started: by its route path (it names the
 * card list screen) and by its type (the service facade): its store keeps a card set's list for the
 * signed-in user under the key the card list reads its cache from, and the cache clearing empties it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.bizencyclopedia.service"])
class PediaHandbookServiceTest {

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        StartRun.endProcess()
    }

    @Test
    fun serviceAnswersByRouteAndByType() {
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))

        val byRoute = ARouter.getInstance().build("/bizPediaHandbook/bizPediaHandbookService").navigation() as PediaHandbookService
        assertEquals(PediaCardListActivity::class.java.name, byRoute.pediaCardListActivityName)

        val store = PediaHandbookServiceApi.INSTANCE.pediaHandbookStorageUtils
        store.write(7, 1, """{"cardSetName":"Animals"}""")
        assertEquals("""{"cardSetName":"Animals"}""", store.read(7, 1))
        assertEquals("""{"cardSetName":"Animals"}""",
            KvStorage.getStorage("encyclopedia_card").getString("encyclopedia_card_list_v3_userId_4242_cardSetId_7_cardType_1", ""))
        store.clear()
        assertEquals("", store.read(7, 1))
    }
}
