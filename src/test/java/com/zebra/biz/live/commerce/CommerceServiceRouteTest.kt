package com.zebra.biz.live.commerce

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.LiveClassesStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.service.privacy.PrivacyServiceApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The live commerce service is found through its route ("/CommerceService/CommerceService"): its
 * subscribe helper keeps a user's subscribed lives (another user's list is apart), and the live
 * room's extras are read under the keys it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class CommerceServiceRouteTest {

    @Test
    fun subscribeHelperKeepsEachUsersSubscriptions() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        // after consent the start sets the live module up, which keeps the subscriptions
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        LiveClassesStartUp().create(app)

        val subscribe = CommerceServiceApi.getSubscribeHelper()
        subscribe.addSubscribe(7, 12)
        assertTrue(subscribe.isSubscribed(7, 12))
        assertFalse(subscribe.isSubscribed(8, 12))
        subscribe.deleteSubscribe(7, 12)
        assertFalse(subscribe.isSubscribed(7, 12))
        assertEquals("episodeId", CommerceServiceApi.getEpisodeKey())
    }
}
