package com.zebra.service.web

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$web`
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.web.data.Position
import com.zebra.android.common.base.YtkActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode

/** A web page's host screen: the coin entry sits on it. */
class CoinHostActivity : YtkActivity()

/**
 * A web page awards stars: the web service's coin helper shows the blink dialog, the coins fly to
 * the coin entry, the entry's total grows by the stars, and the page hears the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
@LooperMode(LooperMode.Mode.PAUSED)
class WebCoinBlinkTest {

    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        // the web group is not yet in the build's route index
        LogisticsCenter.addRouteGroupDynamic("web", `ARouter$$Group$$web`())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun starsFlyToTheCoinEntry() {
        val host = Robolectric.buildActivity(CoinHostActivity::class.java).setup().get()
        val coins = TextView(host)
        var ended = false

        WebServiceApi.getWebCoinHelper().bindItem(host, coins, 3, Position(40, 60), ImageView(host), ImageView(host),
            0, false, 3) { ended = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertEquals("3", coins.text.toString())
        assertTrue(ended)
    }
}
