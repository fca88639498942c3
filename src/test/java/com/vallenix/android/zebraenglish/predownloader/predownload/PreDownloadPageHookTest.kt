/*
 * Boots the app's start-up pieces under Robolectric and checks that a page start launches
 * PreDownloadService only after BaseSubjectServiceApi.initPreDownloader has run. setUp creates
 * MMKV and the Ytk start-up, agrees to privacy for automatic tasks, installs providers and drains
 * the main looper, and tearDown calls StartRun.endProcess after each test. The test starts an
 * AboutActivity before and after that call and reads the service intents queued on the
 * application's shadow.
 */
package com.vallenix.android.zebraenglish.predownloader.predownload

import android.os.Looper
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.AboutActivity
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.biz.base.subject.BaseSubjectServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pre-downloader's page hooks, as the start's lifecycle callbacks carry them: once the home's
 * cold-boot jobs set the pre-downloader up, the next page that starts starts PreDownloadService.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.predownloader.predownload"])
class PreDownloadPageHookTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        // Runs the work the start-up steps posted to the main thread, so each test begins after it
        // is done.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    /**
     * Robolectric hands out each queued service intent once and returns null when none is left.
     */
    private fun startedService() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService

    @Test
    fun pageStartedAfterSetUpStartsPreDownloadService() {
        // Before the set-up a page start starts nothing.
        Robolectric.buildActivity(AboutActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // A page start before initPreDownloader queued no service.
        assertNull(startedService())

        BaseSubjectServiceApi.initPreDownloader()
        Robolectric.buildActivity(AboutActivity::class.java).setup()
        var intent = startedService()
        // The service start can lag behind the page start, so the loop polls for up to 10_000 ms
        // and idles the main looper every 20 ms. If the start never comes, intent stays null and
        // the assert below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (intent == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            intent = startedService()
        }
        assertEquals(PreDownloadService::class.java.name, intent?.component?.className)
    }
}
