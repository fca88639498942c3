package com.vallenix.android.zebraenglish.compose.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.style.TextOverflow
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.explore.HomeExploreFragment
import com.zebra.pedia.home.standin.HomeStandInRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.StringResources9

/**
 * The explore tab's card name (ZebraText): laid out in the app's own font (the family ZebraText
 * makes from FontUtils' typeface, not the default one) without font padding, on one line that
 * ends in an ellipsis.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.zebraenglish.compose.ui.source"])
class ExploreCardNameTextTest {

    private val run = HomeStandInRun(mapOf(
        "/explore-tab" to """{"cardSets":[{"id":7,"name":"Animals","tag":0}]}"""
    ))

    @After
    fun tearDown() = run.stop()

    @Test
    fun cardNameUsesTheAppFontWithoutPadding() {
        run.startProcess()
        val explore = run.openHome(StringResources9.home_tab_discover).single { it is HomeExploreFragment }

        val name = HomeStandInRun.nodes(explore.requireView())
            .single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Animals" }
        val layouts = mutableListOf<TextLayoutResult>()
        name.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val input = layouts.single().layoutInput
        assertTrue(input.style.fontFamily.toString(), input.style.fontFamily is LoadedFontFamily)
        assertEquals(false, input.style.platformStyle?.paragraphStyle?.includeFontPadding)
        assertEquals(1, input.maxLines)
        assertEquals(TextOverflow.Ellipsis, input.overflow)
    }
}
