/*
 * Drives the editor's save against a local MockWebServer reached over https. setUp brings the app
 * up in start order: the key-value store, the Ytk delegates, hosts pointed at the server, privacy
 * consent, and the providers. It then sets a user with id 4242. The test types a name and clicks
 * save, picks the profile PUT out of every request the start sends, and checks its query and body.
 * It then waits for the editor to finish and reads the profile kept from the answer. The
 * dispatcher and takeRequest share the PROFILES path.
 */
package com.vallenix.android.zebraenglish.activity.portal

import android.app.Activity
import android.os.Looper
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.TlsStandIn
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.service.BizAccountServiceImpl
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.common.model.User
import com.zebra.service.account.AccountServiceApi
import com.zebra.service.privacy.PrivacyServiceApi
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/**
 * The profile editor's save: the profile with the typed name goes to the profile server (the app's
 * conan host, here the stand-in); the profile the server answers for this user becomes the user's
 * profile, and the editor closes with RESULT_OK.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.zebra.android.service.account.config"])
class EditProfileSaveTest {

    /**
     * A dispatcher is used rather than queued responses because the start sends other requests in
     * no fixed order. Only the profiles path gets the profile answer; every other path gets an
     * empty JSON object.
     */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.requestUrl!!.encodedPath == PROFILES) {
                    // userId matches the 4242 set as the current user in setUp, and the name
                    // matches the typed one, so the final profile check can only pass through this
                    // answer.
                    MockResponse().setBody("""{"code":0,"data":{"userId":4242,"name":"Mia","nameSetByUser":true}}""")
                } else {
                    MockResponse().setBody("{}")
                }
        }
    }
    private lateinit var tls: TlsStandIn

    @Before
    fun setUp() {
        // Built around the server before start(); the https host URL is set only after start, once
        // the port is known.
        tls = TlsStandIn(server)
        server.start()
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        TlsStandIn.pointHostsAt("https://localhost:" + server.port)
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        // Runs the start work queued on the main thread before the user is set.
        shadowOf(Looper.getMainLooper()).idle()
        // Only id is set here; the profile name is expected to come from the save answer.
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
    }

    @After
    fun tearDown() {
        // The process is ended before the server shuts down, so start work still running can reach
        // the server until it ends.
        StartRun.endProcess()
        server.shutdown()
        tls.close()
    }

    @Test
    fun savedProfileIsSentAndTheAnswerKept() {
        // the editor as the account pages open it
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BizAccountServiceImpl().createBizAccountPageRouterAbility()
            .openBizAccountPage(host, false, null, false, -1, 0, null, 3, false, false)
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        editor.binding.babyNameEdit.setText("Mia")
        editor.binding.save.performClick()
        // Skips every earlier request from the start, such as the login check, until the profiles
        // path comes in.
        val sent = takeRequest(PROFILES)
        assertEquals("PUT", sent.method)
        assertEquals("false", sent.requestUrl!!.queryParameter("needAutoGenerate"))
        assertEquals("Mia", JSONObject(sent.body.readUtf8()).getString("name"))
        // The answer comes back from the server's thread. The loop alternates idling the main
        // looper with short sleeps for up to 10 seconds until the editor finishes; on timeout, the
        // assertion below fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (!editor.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals("Mia", AccountServiceApi.userLogic.profile!!.name)
    }

    /** The next request to this path; the start's other requests before it are passed by. */
    private fun takeRequest(path: String): RecordedRequest {
        while (true) {
            // takeRequest returns null after 10 seconds with no request, and checkNotNull turns
            // that into an IllegalStateException naming the path.
            val request = checkNotNull(server.takeRequest(10, TimeUnit.SECONDS)) { "no $path" }
            if (request.requestUrl!!.encodedPath == path) return request
        }
    }

    private companion object {
        const val PROFILES = "/conan-english-profile/android/chinese/profiles"
    }
}
