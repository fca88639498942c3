package com.vallenix.android.zebraenglish.dialog.portal

import android.widget.EditText
import android.widget.RadioGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.network.storage.NetworkStore
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.DebugActivity
import com.zebra.android.common.util.Type
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import unnamed.ConfigReader
import unnamed.NetworkTools
import unnamed.UrlConfig
import unnamed.ViewIds

/**
 * The dev tools' environment switch (debug screen, route /devTools/DebugActivity): a custom host
 * is taken only when it ends in the CDN suffix + ".biz" (otherwise a toast says so and the dialog
 * stays); taken, it becomes the network store's custom host and the host type turns CUSTOM. Opened
 * on a custom host, the host edited in its field replaces the stored one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ChangeHostDialogTest {
    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    @Test
    fun customHostIsCheckedThenStored() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/devTools/DebugActivity").navigation(app)
        val debug = Robolectric.buildActivity(DebugActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // the tap comes a second after the screen shows (taps close after the last one are dropped)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        debug.binding.changeEnvironmentTv.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = debug.supportFragmentManager.fragments.filterIsInstance<ChangeHostDialog>().single()
        val dialog = sheet.dialog!!
        dialog.findViewById<RadioGroup>(ViewIds.radiobutton_group)!!.check(ViewIds.env_customer)
        val input = dialog.findViewById<EditText>(ViewIds.env_input)!!
        val hostBefore = NetworkStore.getInstance().hostName

        input.setText("local.test")
        dialog.findViewById<android.view.View>(ViewIds.text_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isShowing)
        assertEquals("自定义host必须以 " + UrlConfig.getHostSuffix() + ".biz 结尾", ShadowToast.getTextOfLatestToast())
        assertEquals(hostBefore, NetworkStore.getInstance().hostName)

        val host = "local" + UrlConfig.getHostSuffix() + ".biz"
        input.setText(host)
        dialog.findViewById<android.view.View>(ViewIds.text_confirm)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(Type.CUSTOM.getName(), NetworkStore.getInstance().hostName)
        assertEquals(host, NetworkStore.getInstance().customHost)
        // the change also starts a DNS lookup of the new host and a logout: let both end within this test
        ShadowLooper.getAllLoopers().filter { it.thread.name == "HttpDNSLogic" }.forEach { shadowOf(it).idle() }
        repeat(20) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun editedCustomHostReplacesTheCurrentOne() {
        val app = RuntimeEnvironment.getApplication()
        val oldHost = "old" + UrlConfig.getHostSuffix() + ".biz"
        ConfigReader.putString(NetworkStore.getInstance().preferences, "host.custom.str", oldHost)
        NetworkTools.setHost(Type.CUSTOM.getName()!!)
        ARouter.getInstance().build("/devTools/DebugActivity").navigation(app)
        val debug = Robolectric.buildActivity(DebugActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        debug.binding.changeEnvironmentTv.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = debug.supportFragmentManager.fragments.filterIsInstance<ChangeHostDialog>().single().dialog!!
        val input = dialog.findViewById<EditText>(ViewIds.env_input)!!
        assertEquals(oldHost, input.text.toString())

        val host = "new" + UrlConfig.getHostSuffix() + ".biz"
        input.setText(host)
        dialog.findViewById<android.view.View>(ViewIds.text_confirm)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(host, NetworkStore.getInstance().customHost)
        ShadowLooper.getAllLoopers().filter { it.thread.name == "HttpDNSLogic" }.forEach { shadowOf(it).idle() }
        repeat(20) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }
}
