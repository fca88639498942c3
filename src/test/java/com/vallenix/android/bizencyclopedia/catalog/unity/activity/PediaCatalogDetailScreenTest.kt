package com.vallenix.android.bizencyclopedia.catalog.unity.activity

import android.content.Intent
import android.view.View
import com.vallenix.android.bizencyclopedia.catalog.unity.api.UnityCatalogApi
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaUnityModelResource
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowDisplay
import android.view.Display
import unnamed.CatalogViewIds

/**
 * A catalog card opened with the extras its route carries (as the catalog card list opens it): the detail page fetches the
 * card's Unity container from the local server, asks the engine for the card's models, and
 * shows the scene in place of its background once the engine reports them loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class, PediaCatalogDetailScreenTest.ShadowActivityDisplay::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.bizencyclopedia.catalog.unity.activity"])
class PediaCatalogDetailScreenTest {

    private val run = HomeStandInRun(mapOf("/catalog/scene.zip" to "scene"))

    @After
    fun tearDown() = run.stop()

    @Test
    fun cardOpensAndItsSceneShowsOnceTheEngineLoadsTheModels() {
        run.startProcess()
        val host = "https://localhost:" + run.server.port
        val card = EncyclopediaCard(id = 11, cardSetId = 7, name = "Lion", light = true, unityResources = listOf(
            EncyclopediaUnityModelResource(unityResourceUrl = "$host/catalog/lion.bundle", clickZoneType = 0)))
        // the extras the catalog card list's route carries (RelatedCardsFactory.openCard)
        val intent = Intent(run.app, PediaCatalogDetailActivity::class.java)
            .putExtra("card_detail", card).putExtra("related_cards", RelatedCardsParam(listOf(card)))
            .putExtra("unity_config", "$host/catalog/scene.zip").putExtra("is_old_device", false)
            .putExtra("bgStartColor", "#112233").putExtra("bgEndColor", "#445566")
            .putExtra("use_light_bg_color", false).putExtra("source", 1).putExtra("card_set_type", 1)
        val page = Robolectric.buildActivity(PediaCatalogDetailActivity::class.java, intent).setup().get()
        fun paths() = synchronized(run.requests) { run.requests.map { it.requestUrl!!.encodedPath } }
        repeat(10) { if ("/catalog/scene.zip" !in paths()) run.settle(1) }

        // the card's Unity container is fetched from the local server
        assertTrue("/catalog/scene.zip" in paths())
        fun shown(id: Int) = page.findViewById<View>(id)!!.visibility == View.VISIBLE
        assertTrue(shown(CatalogViewIds.bgIv))

        // the engine stand-in runs no game: the test answers as the engine does once the models are loaded
        UnityCatalogApi.loadModelSuccess()
        run.settle(1)
        assertEquals(View.GONE, page.findViewById<View>(CatalogViewIds.bgIv)!!.visibility)
        assertTrue(shown(CatalogViewIds.rorateIv))
    }

    /**
     * On a device an activity's context belongs to its display; Robolectric attaches activities to the
     * application's context, which has none, so the page's display lookup (its refresh-rate choice)
     * gets the default display here.
     */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    class ShadowActivityDisplay : ShadowContextImpl() {
        @Implementation
        fun getDisplay(): Display = ShadowDisplay.getDefaultDisplay()
    }
}
