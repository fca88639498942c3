package com.vallenix.zebra.live.conan.sale.router

import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.zebra.live.CommerceAndroid
import com.vallenix.zebra.live.conan.sale.ConanSaleLiveActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.NativeRouteHandler

/**
 * The native path "liveCommerce" (registered for LiveCommerceNativeRouterHandler) opens the sale live
 * room through the "/sale/ConanSaleLiveActivity" route, with the room id as episodeId and the channel
 * type as from, and turns the floating window on. Needs the sale room and route group sale in the build.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class LiveCommerceRouteTest {

    @Test
    fun liveCommerceOpensTheSaleLiveRoom() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        StartRun.pointRouterAt(app)

        val handled = NativeRouteHandler().handle(
            "liveCommerce", hashMapOf("roomId" to "12", "channelType" to "banner"), null
        )

        assertTrue(handled)
        assertTrue(CommerceAndroid.INSTANCE.abTestSaleEnableFloatingWindow)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ConanSaleLiveActivity::class.java.name, intent.component!!.className)
        assertEquals(12, intent.getIntExtra("episodeId", 0))
        assertEquals("banner", intent.getStringExtra("from"))
    }
}
