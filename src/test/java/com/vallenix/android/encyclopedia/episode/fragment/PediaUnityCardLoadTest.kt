package com.vallenix.android.encyclopedia.episode.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.encyclopedia.data.EncyQuestionVO
import com.vallenix.android.encyclopedia.episode.viewmodel.CurrentPhaseHolder
import com.vallenix.android.encyclopedia.episode.viewmodel.Phase
import com.vallenix.android.encyclopedia.model.PediaCourseArgs
import com.vallenix.android.zebraenglish.storage.getZipDirForZip
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import org.robolectric.Shadows.shadowOf

/**
 * The course's Unity page shows a card on the engine stand-in: its model waits for the engine to be
 * ready, sends the card's scene and waits for it, then sends the models and waits for them; the
 * load counts as done only once the engine reports the models loaded. The stand-in engine answers
 * nothing itself: the test reports each step as the engine does (UnityCatalogApi's callbacks).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (TlsStandIn through HomeStandInRun; an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.encyclopedia.episode.viewmodel"])
class PediaUnityCardLoadTest {

    private val run = HomeStandInRun(emptyMap())

    private val scene = "https://res.test/scene/bees.zip"
    private val question = Gson().fromJson("""{"id":3,"cardQuestionContent":{"cardId":9,
        "cardSet":{"encyclopediaCardUnityConfig":"$scene"},"card":{"id":9,"cardSetId":4,"unityResources":[]},
        "items":[{"correct":true,"clickZoneName":"wing"}]}}""", EncyQuestionVO::class.java)

    @After
    fun tearDown() = run.stop()

    @Before
    fun setUp() {
        run.startProcess()
        // the scene's files are on the device already, so nothing is downloaded
        getZipDirForZip(scene)!!.mkdirs()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    @Test
    fun cardLoadsItsSceneThenItsModels() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PediaUnityFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        page.showQuestion(question, PediaCourseArgs(packId = 7, courseId = 12), "s1")
        settle()
        assertEquals(Phase.LOAD_UNITY, CurrentPhaseHolder.current)

        UnityCatalogApi.loadUnitySuccess()
        settle()
        assertEquals(Phase.LOAD_SCENE, CurrentPhaseHolder.current)
        assertNull(page.viewModel.success.value)

        UnityCatalogApi.loadSceneSuccess()
        settle()
        assertEquals(Phase.LOAD_MODELS, CurrentPhaseHolder.current)

        UnityCatalogApi.loadModelSuccess()
        settle()
        assertNull(CurrentPhaseHolder.current)
        assertTrue(page.viewModel.success.value == true)
    }
}
