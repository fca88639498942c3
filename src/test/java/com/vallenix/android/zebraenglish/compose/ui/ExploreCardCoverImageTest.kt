package com.vallenix.android.zebraenglish.compose.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.pedia.home.explore.HomeExploreFragment
import com.zebra.pedia.home.standin.HomeStandInRun
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DrawableIds9
import unnamed.StringResources9

/**
 * The explore tab's card covers (ZebraImage): a card whose cover url the server gives shows the
 * picture loaded from that url, cropped to the cover (CENTER_CROP); a card with no cover shows the
 * placeholder.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (HomeStandInRun: an instrumented package set no other test uses).
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class],
    instrumentedPackages = ["com.vallenix.engine", "com.vallenix.android.zebraenglish.log",
        "com.vallenix.android.network.api.okhttp", "com.vallenix.android.zebraenglish.compose.util"])
class ExploreCardCoverImageTest {

    // the picture host: plain http, a 30x40 png
    private val pictures = MockWebServer().apply {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        enqueue(MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png)))
        start()
    }

    private val run = HomeStandInRun(mapOf(
        "/explore-tab" to """{"cardSets":[{"id":7,"name":"Animals","tag":0,"cardCoverImageUrl":"${pictures.url("/cover/7.png")}"},
            {"id":8,"name":"Space","tag":0}]}"""
    ))

    @After
    fun tearDown() {
        run.stop()
        pictures.shutdown()
    }

    /** The image views the tab's Compose content holds (under its composition root). */
    private fun images(v: View, inCompose: Boolean = false): List<ImageView> =
        (if (inCompose && v.javaClass == ImageView::class.java) listOf(v as ImageView) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { images(v.getChildAt(it), inCompose || v is ViewRootForTest) } else emptyList())

    @Test
    fun aServedCoverIsLoadedAndAMissingOneShowsThePlaceholder() {
        run.startProcess()
        val explore = run.openHome(StringResources9.home_tab_discover).single { it is HomeExploreFragment }
        run.settle(2)

        assertEquals("/cover/7.png", pictures.takeRequest(5, TimeUnit.SECONDS)?.path)
        val covers = images(explore.requireView())
        assertEquals(covers.toString(), 2, covers.size)
        covers.forEach { assertEquals(ImageView.ScaleType.CENTER_CROP, it.scaleType) }
        // the served picture, cropped by Glide to the cover's size; the placeholder as its resource gives it
        val placeholder = (explore.requireContext().getDrawable(DrawableIds9.card_explore_placeholder) as BitmapDrawable).bitmap
        val shown = covers.map { (it.drawable as BitmapDrawable).bitmap.let { b -> b.width to b.height } }
        val served = covers.single { (it.drawable as BitmapDrawable).bitmap.let { b -> b.width == it.width && b.height == it.height } }
        assertTrue(shown.toString(), served.width > placeholder.width)
        assertEquals(shown.toString(), 1, shown.count { it == placeholder.width to placeholder.height })
    }
}
