package com.vallenix.android.bizencyclopedia.catalog.unity.view

import android.view.View
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CatalogViewIds

/**
 * The detail page hands the model switcher the thumbnails of up to ten models; the switcher has
 * four slots and shows the first four, the selected one highlighted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class SwitchModelViewTest {

    @Test
    fun fiveModelsFillTheFourSlots() {
        val view = SwitchModelView(RuntimeEnvironment.getApplication())
        view.setModelImages((1..5).map { "https://localhost/catalog/model$it.png" }, 1, false)

        val slots = listOf(CatalogViewIds.model1Iv, CatalogViewIds.model2Iv, CatalogViewIds.model3Iv, CatalogViewIds.model4Iv)
        assertEquals(4, slots.count { view.findViewById<View>(it)!!.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, view.findViewById<View>(CatalogViewIds.bg2)!!.visibility)
    }
}
