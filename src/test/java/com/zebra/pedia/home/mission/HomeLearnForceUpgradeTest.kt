package com.zebra.pedia.home.mission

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
import unnamed.HomeLearnViewModelFactory

/**
 * The missions (learn) tab of a signed-in user whose app (1.0) is below the minimum version the
 * version info names: it shows the forced-upgrade page and asks for no packs.
 * (A class of its own: the api keeps the first stand-in's address for the sandbox.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.mission.usecase"])
class HomeLearnForceUpgradeTest {

    private val run = HomeStandInRun(mapOf(
        "/version-info" to """{"minVersion":"2.0"}""",
        "/home-tab" to """{"code":0,"data":{"packData":{"packCards":[{"packId":5,"name":"Animals"}]}}}""",
        "/user-nps" to """{"npsText":"How was it?","npsUrl":"https://localhost/nps","packId":5}"""
    ))

    @After
    fun tearDown() {
        AccountServiceApi.userLogic.clearSession()
        run.stop()
    }

    /** The tab's view model as its fragment makes it, for a signed-in user, once its loads have run. */
    private fun openTab(): HomeLearnViewModel {
        run.startProcess()
        AccountServiceApi.userLogic.setUser(Gson().fromJson("""{"id":4242}""", User::class.java))
        val viewModel = HomeLearnViewModelFactory().create(HomeLearnViewModel::class.java)
        run.settle(4)
        return viewModel
    }

    private fun paths() = synchronized(run.requests) { run.requests.map { it.requestUrl!!.encodedPath } }

    @Test
    fun aHigherMinimumVersionShowsTheUpgradePageAndLoadsNoPacks() {
        val viewModel = openTab()
        assertEquals(LearnTabPageState.FORCE_UPGRADE, viewModel.learnTabPageState.value)
        assertTrue(paths().toString(), "/conan-zsc-course/android/independent-encyclopedia/userId/4242/version-info" in paths())
        assertTrue(paths().toString(), paths().none { it.endsWith("/home-tab") || it.endsWith("/user-nps") })
    }
}
