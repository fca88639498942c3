package com.zebra.service.privacy

import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.KvStorage

/**
 * The privacy terms' version check (the home asks it when it starts): the app's conan host tells
 * the newest version; the first answer is only stored, a newer one than the version the user
 * agreed to drops the agreement, so the next start asks again.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.vallenix.android.zebraenglish.api"])
class PrivacyVersionCheckTest {

    private val server = MockWebServer()
    private lateinit var tls: TlsStandIn

    @Before
    fun setUp() {
        tls = TlsStandIn(server)
        server.start()
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun aNewerVersionDropsTheAgreement() {
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()

        check(4)
        assertEquals(4, KvStorage.defaultStore.getInt("user.privacy.version", 0))
        assertTrue(PrivacyServiceApi.userPrivacyAgreed())

        check(5)
        assertEquals(5, KvStorage.defaultStore.getInt("user.privacy.version", 0))
        assertFalse(PrivacyServiceApi.userPrivacyAgreed())
    }

    private fun check(served: Int) {
        server.enqueue(MockResponse().setBody("""{"privacyVersion":$served}"""))
        PrivacyServiceApi.checkNewestPrivacyVersion()
        val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no privacy version request" }
        assertEquals("/conan-growth-app-config/android/privacy-agreement", request.requestUrl!!.encodedPath)
        val deadline = System.currentTimeMillis() + 5_000
        while (KvStorage.defaultStore.getInt("user.privacy.version", 0) != served && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        Thread.sleep(100)
    }
}
