package com.zebra.service.share

import android.content.Intent
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.data.CommonShareInfo
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The share service is found through the router ("/ShareService/ShareService"): a text share aimed at one app
 * becomes a chooser around a SEND intent for that app, and the share panel's WeChat item runs the action it was
 * built with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ShareServiceRouteTest {

    @Test
    fun textShareForOneAppIsAChooserAroundItsSendIntent() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val info = CommonShareInfo(CommonShareInfo.SHARE_MODE_TEXT, "hello", null, null, "com.example.chat")
        val chooser = ShareServiceApi.generateIntent(app, info)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("com.example.chat", send.`package`)
    }

    @Test
    fun wechatItemOfTheSharePanelRunsItsAction() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        var clicked = false
        val item = ShareServiceApi.getShareGridDataCreator().createWechatShareContent { clicked = true }
        item.clickAction!!.run()
        assertTrue(clicked)
    }
}
