package com.vallenix.android.zebraenglish.picbook.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextProvider

/**
 * The picture book's own views: the download progress view, which is made in code, takes the
 * default style, and the amplitude bars survive a draw that comes before the view has a size.
 */
@RunWith(RobolectricTestRunner::class)
class PicbookViewsTest {

    @Test
    fun progressViewMadeInCodeTakesTheDefaultStyle() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        val view = PicbookProgressView(RuntimeEnvironment.getApplication())
        assertEquals(PicbookProgressView.ProgressViewStyle.DEFAULT, view.style)
    }

    @Test
    fun amplitudeViewDrawnBeforeItHasASizeDrawsNothing() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        val view = AmplitudeView(RuntimeEnvironment.getApplication())
        view.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        assertNull(view.bitmap)
    }
}
