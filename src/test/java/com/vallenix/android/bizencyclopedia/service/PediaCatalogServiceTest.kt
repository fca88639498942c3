/*
 * Starts the app's providers under Robolectric, then checks two things. The route path and
 * PediaCatalogServiceApi.INSTANCE each lead to a service that names the catalog detail screens.
 * The fragment built for the AI HD page carries the given params back out of its arguments.
 */
package com.vallenix.android.bizencyclopedia.service

import com.alibaba.android.arouter.launcher.ARouter
import com.vallenix.android.bizencyclopedia.catalog.api.PediaCatalogService
import com.vallenix.android.bizencyclopedia.catalog.api.PediaCatalogServiceApi
import com.vallenix.android.bizencyclopedia.catalog.fragment.data.PediaCatalogDetailParams
import com.vallenix.android.bizencyclopedia.catalog.unity.activity.PediaBigCatalogDetailActivity
import com.vallenix.android.bizencyclopedia.catalog.unity.activity.PediaCatalogDetailActivity
import com.vallenix.android.bizencyclopedia.catalog.unity.fragment.HDAiPediaCatalogDetailFragment
import com.vallenix.android.bizencyclopedia.handbook.model.EncyclopediaCard
import com.vallenix.android.bizencyclopedia.handbook.model.RelatedCardsParam
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.service.privacy.PrivacyServiceApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The catalog service, as its callers find it once the app has started: by its route path and by its
 * type (the service facade); it names the two catalog screens and hands the AI answer page its card
 * fragment with the card's params.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.bizencyclopedia.service"])
class PediaCatalogServiceTest {

    @After
    fun tearDown() {
        // JUnit runs this after every test, whether it passed or failed, so the start made in the
        // test is always ended.
        StartRun.endProcess()
    }

    @Test
    fun serviceAnswersByRouteAndByType() {
        // Privacy is agreed first and the providers are installed second; both lookups below go
        // through the app started here.
        PrivacyServiceApi.agreeUserGuardianAndPrivacyForAutoTask()
        StartRun.installProviders(RuntimeEnvironment.getApplication())

        // The path string must match the service's registered route. A null or foreign result from
        // navigation() makes the cast throw before any assertion.
        val byRoute = ARouter.getInstance().build("/bizPediaCatalog/bizPediaCatalogService").navigation() as PediaCatalogService
        assertEquals(PediaCatalogDetailActivity::class.java.name, byRoute.pediaCatalogDetailActivityName)
        // This lookup goes through the facade instance rather than the router, so both ways in are
        // covered.
        assertEquals(PediaBigCatalogDetailActivity::class.java.name, PediaCatalogServiceApi.INSTANCE.pediaBigCatalogDetailActivityName)

        val card = EncyclopediaCard(id = 11, cardSetId = 7, name = "Lion")
        // The related cards hold only this one card. The final check compares the whole params
        // object with equals, so every argument here takes part.
        val params = PediaCatalogDetailParams(card, RelatedCardsParam(listOf(card)), null, null, null, false, null, null, false, 1, 1)
        val fragment = PediaCatalogServiceApi.INSTANCE.getAiHdPediaCatalogFragment(params)
        assertTrue(fragment is HDAiPediaCatalogDetailFragment)
        // The params are read back as a Parcelable under this argument key. assertEquals uses
        // equals, so an equal copy passes as well as the same object.
        assertEquals(params, fragment.requireArguments().getParcelable<PediaCatalogDetailParams>("arg_pedia_catalog_detail_params"))
    }
}
