package com.vallenix.android.zebraenglish.webapp

import android.Manifest
import android.media.AudioRecord
import android.os.Looper
import android.util.Base64
import androidx.fragment.app.Fragment
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.audioplayer.util.YLAudioPlayerUtils
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.webapp.activity.WebAppActivity
import com.vallenix.android.zebraenglish.webapp.fragment.WebAppFragment
import com.zebra.service.privacy.PrivacyServiceApi
import com.zebra.service.webapp.WebAppPageRouter
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowAudioRecord

/**
 * A lesson page records a take through the page's bridge (startRecordV2 / stopRecordV2, wav) from
 * the microphone (Robolectric's audio record, fed a known signal), gets the take's file id back,
 * and plays the take through the page's audio player by its internal-request path.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an instrumented package set no other test uses): a new process, whose start
// after the privacy agreement runs the whole start graph. The media engine's packages are instrumented:
// their native calls (the page's audio player) do nothing on the JVM.
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine", "com.velvovan.engine",
        "com.vallenix.android.zebraenglish.webapp", "com.vallenix.android.zebraenglish.wavrecord"])
class WebAppRecordTest {

    /** The microphone's signal: each record hands out these bytes in turn, at about real time. */
    private val signal = ByteArray(200) { (it % 100 + 1).toByte() }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioRecord.setSourceProvider { _: AudioRecord ->
            object : ShadowAudioRecord.AudioRecordSource {
                var next = 0
                override fun readInByteArray(data: ByteArray, offset: Int, size: Int, isBlocking: Boolean): Int {
                    Thread.sleep(10)
                    for (i in 0 until size) data[offset + i] = signal[next++ % signal.size]
                    return size
                }
            }
        }
    }

    @After
    fun tearDown() {
        ShadowAudioRecord.clearSource()
        StartRun.endProcess()
    }

    @Test
    fun pageRecordsATakeAndPlaysItBack() {
        val app = RuntimeEnvironment.getApplication()
        WebAppPageRouter.startWebAppActivity(app, "https://web.test/lesson/record", "Record")
        shadowOf(Looper.getMainLooper()).idle()
        val screen = Robolectric.buildActivity(WebAppActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = pageBridge(screen.supportFragmentManager.fragments)

        val started = LinkedBlockingQueue<Any>()
        bridge.startRecordV2(JSONObject("""{"format":"wav","sampleRate":16000,"bitDepth":16}"""), answers(started))
        for (i in 0 until 150) {
            if (started.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        assertEquals(Unit, started.poll())
        Thread.sleep(300)
        val stopped = LinkedBlockingQueue<Any>()
        bridge.stopRecordV2(answers(stopped))
        shadowOf(Looper.getMainLooper()).idle()

        // the page gets the take's file id: the wav file of what the microphone gave
        val fileId = (stopped.poll() as JSONObject).getString("fileId")
        val take = File(String(Base64.decode(fileId, Base64.URL_SAFE)))
        val bytes = take.readBytes()
        val header = ByteBuffer.wrap(bytes, 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        assertEquals("RIFF", String(bytes, 0, 4))
        assertEquals("WAVE", String(bytes, 8, 4))
        assertEquals(1, header.getShort(22).toInt())
        assertEquals(16000, header.getInt(24))
        assertEquals(16, header.getShort(34).toInt())
        assertEquals(bytes.size - 44, header.getInt(40))
        assertTrue(bytes.size > 44 + signal.size)
        for (k in 44 until bytes.size) assertEquals(signal[(k - 44) % signal.size], bytes[k])
        // a second stop has no take to end
        bridge.stopRecordV2(answers(stopped))
        assertEquals("ZBERecordManager/Unrecord", (stopped.poll() as Throwable).message)

        // played back through the page's audio player, by the take's internal-request path
        val url = "/YTK_INTERNAL_REQUEST/$fileId"
        bridge.playAudioV2(JSONObject().put("url", url)) { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(url, YLAudioPlayerUtils.audioInfos[take.absolutePath.hashCode().toString()]!!.tag)
    }

    /** A bridge callback that keeps what it is given: the answer, or the error the bridge hands it. */
    private fun <T> answers(into: LinkedBlockingQueue<Any>): (T) -> Unit = { into.add(it as Any) }

    /** The bridge the page's web view was given (the web app fragment's). */
    private fun pageBridge(fragments: List<Fragment>): WebAppApi {
        fragments.forEach { f ->
            if (f is WebAppFragment) {
                return WebAppFragment::class.java.getDeclaredField("webAppApi").apply { isAccessible = true }.get(f) as WebAppApi
            }
            runCatching { return pageBridge(f.childFragmentManager.fragments) }
        }
        throw AssertionError("no web app page")
    }
}
