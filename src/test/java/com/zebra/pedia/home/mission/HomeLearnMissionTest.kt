package com.zebra.pedia.home.mission

import com.google.gson.Gson
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.common.model.User
import com.zebra.pedia.home.standin.HomeStandInRun
import com.zebra.service.account.AccountServiceApi
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.HomeLearnViewModelFactory

/**
 * The missions (learn) tab of a signed-in user, after the start, against the local stand-in: it
 * asks for the version info (a minimum equal to the app's 1.0 needs no upgrade), then loads the
 * pack list and after it the NPS question, and shows the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.zebra.pedia.home.mission.data"])
class HomeLearnMissionTest {

    private val run = HomeStandInRun(mapOf(
        "/version-info" to """{"minVersion":"1.0"}""",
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
        // the fragment's list collects the pack state
        viewModel.packUiState.launchIn(viewModel.viewModelScope)
        run.settle(4)
        return viewModel
    }

    @Test
    fun theAppsOwnVersionLoadsThePackListAndTheNpsQuestion() {
        val viewModel = openTab()
        assertEquals(LearnTabPageState.PACK_LIST, viewModel.learnTabPageState.value)
        assertEquals(listOf("Animals"), viewModel.packUiState.value.packData?.packCards?.map { it.name })
        assertTrue(viewModel.userNps.value.isShowNps())
        assertEquals(LoadingState.IDLE(true), viewModel.loadingState.value)
    }
}
