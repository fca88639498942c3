/*
 * Sends a synthetic down touch and then an up touch to a PressableImageView built on the test
 * application context, and reads its alpha after each.
 */
package com.bramenia.android.common.widget.pressable

import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A pressable view dims to the pressed alpha while touched and comes back on release. */
@RunWith(RobolectricTestRunner::class)
class PressableImageViewTest {

    @Test
    fun dimsWhilePressedAndRestoresOnRelease() {
        val view = PressableImageView(RuntimeEnvironment.getApplication())

        view.onTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // 0.5 is the expected pressed alpha; the 0.001 tolerance absorbs float rounding.
        assertEquals(0.5f, view.alpha, 0.001f)

        view.onTouchEvent(MotionEvent.obtain(0L, 10L, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(1.0f, view.alpha, 0.001f)
    }
}
