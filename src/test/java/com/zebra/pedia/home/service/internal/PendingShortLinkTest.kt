/*
 * Runs the app's start steps in setUp (storage, Ytk, privacy consent, providers) and then a
 * main-looper idle, so the lifecycle callbacks are in place. A link is set on the app-link
 * manager, and an AboutActivity is fully set up twice: once with nobody signed in, and once after
 * user 4242 is set. tearDown clears the session and the link and ends the process, because all
 * three persist beyond a single test.
 */
package com.zebra.pedia.home.service.internal

import android.net.Uri
import android.os.Looper
import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.misc.activity.AboutActivity
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.zebra.android.common.model.User
import com.zebra.biz.home.support.HomeSupportServiceApi
import com.zebra.service.account.AccountServiceApi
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
 * The app link's pending short link, as the start's lifecycle callbacks keep it: it waits while
 * nobody is signed in, and the next screen a signed-in user resumes drops it.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (an instrumented package set no other test uses): the whole start runs afresh.
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.android.zebraenglish.log", "com.vallenix.engine",
        "com.zebra.pedia.home.service.internal"])
class PendingShortLinkTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)
        // Consent is given before the providers are installed, so the start continues past the
        // privacy step.
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(app)
        // Runs start work posted to the main looper before any test step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        // The link lives in the app-link manager, not the test, so it is reset to null.
        HomeSupportServiceApi.getAppLinkManager().setUri(null)
        StartRun.endProcess()
    }

    @Test
    fun signedInUsersNextScreenDropsThePendingLink() {
        val links = HomeSupportServiceApi.getAppLinkManager()
        val link = Uri.parse("https://link-a.example/s/abc")
        links.setUri(link)

        // setup creates, starts and resumes the screen; with no user signed in the link must
        // remain.
        Robolectric.buildActivity(AboutActivity::class.java).setup()
        assertEquals(link, links.getUri())

        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        // A second resumed screen, now with a signed-in user, is what drops the link.
        Robolectric.buildActivity(AboutActivity::class.java).setup()
        assertNull(links.getUri())
    }
}
