package com.zebra.pedia.home.explore

import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.StringResources9

/**
 * The home of a signed-in user: the explore tab asks for the user's own card sets (the user id in
 * the path) and shows each card's name and description.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.explore.ui"])
class HomeExploreSignedInTest {

    private val run = HomeStandInRun(mapOf(
        "/explore-tab" to """{"cardSets":[{"id":7,"name":"Animals","cardDesc":"At the zoo","tag":0}]}"""
    ))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    @Test
    fun signedInUserSeesTheCardsWithTheirDescriptions() {
        run.startProcess()
        // as a login leaves it: the signed-in user in the account store
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))

        val explore = run.openHome(StringResources9.home_tab_discover).single { it is HomeExploreFragment }

        val request = synchronized(run.requests) { run.requests.single { it.requestUrl!!.encodedPath.endsWith("/explore-tab") } }
        assertEquals("/conan-zsc-course/android/independent-encyclopedia/userId/4242/explore-tab", request.requestUrl!!.encodedPath)
        val texts = HomeStandInRun.texts(explore)
        assertTrue(texts.toString(), texts.containsAll(listOf("Animals", "At the zoo")))
    }
}
