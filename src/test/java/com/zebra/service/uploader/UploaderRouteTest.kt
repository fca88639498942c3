package com.zebra.service.uploader

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The uploader service is found through the router ("/uploader/UploaderService"); the object url of an upload names
 * the OSS service the uploader config (found at "/IZebraUploaderConfig/IZebraUploaderConfig") gives for its type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class UploaderRouteTest {

    @Test
    fun objectUrlNamesTheConfiguredServiceOfItsType() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val ossHelper = UploaderServiceApi.ossHelper
        assertEquals("appclient/a.zip", ossHelper.getUrl("a.zip", IOSSHelper.OssServiceType.LOG))
        assertEquals("conan-english/b.jpg", ossHelper.getUrl("b.jpg", IOSSHelper.OssServiceType.NORMAL))
    }
}
