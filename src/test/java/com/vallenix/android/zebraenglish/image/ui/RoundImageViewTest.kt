package com.vallenix.android.zebraenglish.image.ui

import android.graphics.drawable.GradientDrawable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Both round image views take a drawable without an intrinsic size, such as an unsized shape, as one colour. */
@RunWith(RobolectricTestRunner::class)
class RoundImageViewTest {

    @Test
    fun unsizedShapeIsDrawnAsOneColour() {
        val app = RuntimeEnvironment.getApplication()
        val shape = GradientDrawable().apply { setColor(0xFF336699.toInt()) }

        val view = RoundImageView(app)
        view.setImageDrawable(shape)
        assertEquals(2, view.bitmap.width)

        val common = com.zensazo.android.common.ui.image.RoundImageView(app)
        common.setImageDrawable(shape)
        assertEquals(2, common.bitmap.width)
    }
}
