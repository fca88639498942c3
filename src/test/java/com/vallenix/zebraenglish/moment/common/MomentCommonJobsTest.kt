package com.vallenix.zebraenglish.moment.common

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import android.content.ComponentName
import com.vallenix.zebraenglish.moment.common.activity.ZebraVideoChildrenProtectActivity
import com.vallenix.zebraenglish.moment.common.service.VideoRecordService
import com.vallenix.zebraenglish.moment.common.utils.MomentServiceApi
import com.vallenix.zebraenglish.moment.common.utils.VideoRecordServiceHelper
import com.zebra.service.privacy.PrivacyServiceImpl
import org.greenrobot.eventbus.EventBus
import com.vallenix.zebraenglish.moment.common.api.ZebraVideoCommonShowApi
import com.vallenix.zebraenglish.moment.common.data.ZebraMoment
import com.vallenix.zebraenglish.moment.common.ui.ZebraVideoShareView
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectLifecycleCallbackGetter
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectUtil
import com.vallenix.zebraenglish.moment.common.utils.ZebraVideoChildrenProtectUtilWrapper
import com.google.gson.Gson
import com.zebra.android.common.base.YtkActivity
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The moments' common jobs against a stand-in of the moments server. Children protect: the use limit comes from the moments server's time config (one
 * minute here), a moments screen in front counts its time in ten-second ticks, and once the limit is
 * passed the lock screen opens with the overtime message; the parent code unlocks it (a wrong code
 * does not) and the use time counts again from zero. Share: a moment's share card shows its author, age,
 * video length and the share text the server gives for it. Record service: a moments page that names
 * itself binds the video record service through the moments' service facade (its router providers).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.zebraenglish.moment.common.utils"])
class MomentCommonJobsTest {

    class ShareHost : YtkActivity()

    private val numerals = listOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")

    @Before
    fun setUp() {
        // One server and certificate for the class: the app's client trusts the first one it is built with.
        if (tls == null) {
            tls = TlsStandIn(server)
            server.start()
        }
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
        StartRun.pointRouterAt(app)
    }

    companion object {
        private var tls: TlsStandIn? = null
        // The night break (a minute before its hour) is put half a day away, so only the use limit locks.
        private val breakHour = ((Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 12) % 24).let { if (it == 0) 12 else it }
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) =
                    when (request.requestUrl!!.encodedPath) {
                        "/conan-english-moment/android/moment/getTimeConfig" ->
                            MockResponse().setBody("""{"defTime":1,"startBreak":$breakHour,"endBreak":$breakHour,"succession":900}""")
                        "/conan-english-moment/android/moments/share/shareInfo" ->
                            MockResponse().setBody("""{"shareText":"Come and watch","appletQRCodeUrl":"","path":"pages/moment"}""")
                        else -> MockResponse().setResponseCode(404)
                    }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.shutdown()
            tls?.close()
        }
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun text(dialog: Dialog, name: String): TextView =
        dialog.findViewById<TextView>(dialog.context.resources.getIdentifier(name, "id", dialog.context.packageName))!!

    private fun openParentCheck(lock: ZebraVideoChildrenProtectActivity): Dialog {
        lock.findViewById<View>(unnamed.ViewIds.parent_unlock)!!.performClick()
        idle(100)
        return (lock.supportFragmentManager.fragments.last() as DialogFragment).dialog!!
    }

    private fun enter(dialog: Dialog, digits: List<Int>) {
        digits.forEach { text(dialog, "num_$it").performClick() }
        idle(400)
    }

    @Test
    fun useLimitLocksTheMomentsAndTheParentCodeUnlocks() {
        // What the moments module's start does (its client on the app's host); the module is not in this tree.
        ZebraVideoCommonShowApi.init(null)
        ZebraVideoChildrenProtectUtilWrapper().getZebraVideoChildrenProtectTimeConfig()
        val deadline = System.currentTimeMillis() + 10_000
        while (ZebraVideoChildrenProtectUtil.timeConfig == null && System.currentTimeMillis() < deadline) {
            idle(10)
            Thread.sleep(20)
        }
        assertEquals(60L, ZebraVideoChildrenProtectUtil.normalProtectDuration)

        val app = RuntimeEnvironment.getApplication()
        app.registerActivityLifecycleCallbacks(
            ZebraVideoChildrenProtectLifecycleCallbackGetter().createChildrenProtectLifecycleCallback())
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        idle(60_000)
        assertNull(shadowOf(screen).nextStartedActivity)
        idle(10_000)
        val locking = shadowOf(screen).nextStartedActivity
        assertEquals(ZebraVideoChildrenProtectActivity::class.java.name, locking.component!!.className)
        assertFalse(locking.getBooleanExtra("is_night_protect", true))
        assertTrue(ZebraVideoChildrenProtectUtil.isLocked)

        val lock = Robolectric.buildActivity(ZebraVideoChildrenProtectActivity::class.java, locking).setup().get()
        assertEquals("小朋友，用斑马拍太长时间了\n休息一下再来吧",
            lock.findViewById<TextView>(unnamed.ViewIds.tipText)!!.text.toString())

        val dialog = openParentCheck(lock)
        val code = (1..3).map { numerals.indexOf(text(dialog, "chn_letter_$it").text.toString()) }
        enter(dialog, code.reversed())
        assertFalse(lock.isFinishing)
        assertTrue(ZebraVideoChildrenProtectUtil.isLocked)

        enter(dialog, code)
        assertTrue(lock.isFinishing)
        assertFalse(ZebraVideoChildrenProtectUtil.isLocked)
        assertEquals(0L, ZebraVideoChildrenProtectUtil.totalUseDuration)
    }

    @Test
    fun shareViewRendersTheMomentCard() {
        ZebraVideoCommonShowApi.init(null)
        val host = Robolectric.buildActivity(ShareHost::class.java).setup().get()
        val moment = Gson().fromJson("""{"id":7,"sourceId":3,"userLevel":1,"profileVO":{"name":"Mia","ageYear":5,"ageMonth":2},""" +
            """"momentVideoVO":{"durationInMillis":65000}}""", ZebraMoment::class.java)
        val card = ZebraVideoShareView(host)

        card.render(1, moment, host, 0, null)
        val title = card.findViewById<TextView>(unnamed.ViewIds.shareTitle)!!
        val deadline = System.currentTimeMillis() + 10_000
        while (title.text.isEmpty() && System.currentTimeMillis() < deadline) {
            idle(10)
            Thread.sleep(20)
        }

        assertEquals("/conan-english-moment/android/moments/share/shareInfo?momentId=7&activityId=3&shareScene=1",
            generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.map { it.path }.first { "shareInfo" in it!! })
        assertEquals("Come and watch", title.text.toString())
        assertEquals("Mia", card.findViewById<TextView>(unnamed.ViewIds.shareUsername)!!.text.toString())
        assertEquals(host.getString(unnamed.StringResources.zebra_common_years_months, 5, 2),
            card.findViewById<TextView>(unnamed.ViewIds.shareUserAge)!!.text.toString())
        assertEquals("01:05", card.findViewById<TextView>(unnamed.ViewIds.videoDuration)!!.text.toString())
    }

    @Test
    fun momentsPageBindsTheVideoRecordService() {
        val app = RuntimeEnvironment.getApplication()
        PrivacyServiceImpl().agreeUserGuardianAndPrivacyForAutoTask()
        // Android's side of the binding: the binder that VideoRecordService hands out
        val service = Robolectric.buildService(VideoRecordService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, VideoRecordService::class.java), service.onBind(null))

        // what the web page's setMomentPageName("moment_activity") runs
        MomentServiceApi.INSTANCE.zebraVideoRecordServiceHelper!!.startRecordService()
        idle(100)
        assertTrue(VideoRecordServiceHelper.serviceBound)
        assertTrue(VideoRecordServiceHelper.momentService === service.stub)
        assertTrue(EventBus.getDefault().isRegistered(VideoRecordServiceHelper))
        assertTrue(MomentServiceApi.INSTANCE.videoRecordProcessEnable)

        MomentServiceApi.INSTANCE.checkIfExitStopRecordService()
        assertFalse(VideoRecordServiceHelper.serviceBound)
        assertFalse(EventBus.getDefault().isRegistered(VideoRecordServiceHelper))
        assertEquals(1, shadowOf(app).unboundServiceConnections.size)
    }
}
