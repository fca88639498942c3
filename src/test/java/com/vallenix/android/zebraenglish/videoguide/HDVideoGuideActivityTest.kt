package com.vallenix.android.zebraenglish.videoguide

import android.content.Intent
import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zenglish.mediaplayer.commonvideoview.CommonVideoView
import com.vallenix.android.zenglish.mediaplayer.ylplayer.ZBYLPlayer
import com.vallenix.engine.playerv2.YLPlayer
import com.zebra.service.privacy.PrivacyServiceApi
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
import unnamed.ViewIdResources

/**
 * The HD video guide plays the guide video from the assets as soon as it opens, and when the player
 * reports the end of the video (the engine's completion callback), it opens the home page with the
 * native url it was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    // the player engine's source flags (com.velvovan.engine) call its native library too: instrumented, they do nothing
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine", "com.velvovan.engine"]
)
class HDVideoGuideActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        StartRun.installProviders(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(app).nextStartedActivity != null) { /* the start's own screens */ }
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun guidePlaysAndItsEndOpensHome() {
        val intent = Intent(app, HDVideoGuideActivity::class.java)
            .putExtra("key_home_page_native_url", "native://webApp?url=x")
        val screen = Robolectric.buildActivity(HDVideoGuideActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val player = screen.findViewById<CommonVideoView>(ViewIdResources.videoView)!!.mediaPlayer as ZBYLPlayer
        assertEquals("asset:///guide.mov", player.scope.getCurrentUrl())
        assertTrue(player.isPlayWhenReady())

        // the engine reports the end of the video
        val engine = ZBYLPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(player)
        YLPlayer::class.java.getDeclaredMethod("postEventFromNative", Any::class.java, Any::class.java,
            Int::class.java, Int::class.java, Int::class.java).apply { isAccessible = true }
            .invoke(null, engine, null, 3, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val home = shadowOf(app).nextStartedActivity
        assertEquals("native://webApp?url=x", home.getStringExtra("native_url"))
    }
}
