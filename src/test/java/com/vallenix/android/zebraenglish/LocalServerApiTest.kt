package com.vallenix.android.zebraenglish

import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The API tests' set-up: the app as it starts, and a local stand-in server for the requests. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ZebraApplication::class, shadows = [ShadowMMKV::class])
abstract class LocalServerApiTest {

    protected lateinit var server: MockWebServer

    @Before
    fun startAppAndServer() {
        // As the app starts: ZebraApplication starts the router (the real configs are found by
        // their routes), then the startup tasks set up MMKV and hand the app delegates to the
        // report manager (the default client's interceptors read both).
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        server = MockWebServer()
        server.start()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }
}
