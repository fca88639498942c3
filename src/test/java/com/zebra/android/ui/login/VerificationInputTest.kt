/*
 * Drives the hidden input field of VerificationInput and checks the per-digit cells and the
 * callback.
 */
package com.zebra.android.ui.login

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The six code cells: a partial code fills its cells only; the sixth digit hands the whole code over. */
@RunWith(RobolectricTestRunner::class)
class VerificationInputTest {

    @Test
    fun sixDigitsAreHandedToTheVerificationCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val input = VerificationInput(activity)
        var verified: String? = null
        input.verificationCallback = { verified = it }

        // With three digits, only cells one to three are filled, so cell four stays empty and no
        // code is reported.
        input.binding.input.setText("123")
        assertEquals("3", input.binding.code3.text)
        assertEquals("", input.binding.code4.text)
        assertNull(verified)

        // Replacing the text with six digits fills the last cell and reports the whole string
        // once.
        input.binding.input.setText("123456")
        assertEquals("123456", verified)
        assertEquals("6", input.binding.code6.text)
    }
}
