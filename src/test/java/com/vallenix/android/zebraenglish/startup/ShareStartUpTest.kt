package com.vallenix.android.zebraenglish.startup

import android.graphics.Bitmap
import com.vallenix.android.zebra.share.ZebraShare
import com.vallenix.android.zebra.shareinterface.ErrorType
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Result2
import unnamed.ShareImageParams
import unnamed.WeChatPlatform

/**
 * The share start task gives the share library its WeChat handler: a timeline image share then
 * reaches it, and with no WeChat on the device it ends as "not installed".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class ShareStartUpTest {

    @After
    fun clear() {
        ZebraShare.platforms.clear()
    }

    @Test
    fun wechatShareWithoutWechatEndsAsNotInstalled() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        ShareStartUp().create(app)

        val image = ShareImageParams.Builder(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "t").buildSilently()
        val result = ZebraShare.share(app, WeChatPlatform(), image)

        assertEquals(ErrorType.NOT_INSTALLED, (result as Result2.Failure).reason.type)
    }
}
