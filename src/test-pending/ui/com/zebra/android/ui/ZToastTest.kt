package com.zebra.android.ui

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.IdResources2

/** ZToast.showToast, as the screens call it, shows the message in the zebra toast layout. */
@RunWith(RobolectricTestRunner::class)
class ZToastTest {

    @Test
    fun showToastShowsTheMessage() {
        ZToast.showToast("Saved", ToastType.SUCCESS)

        val toast = ShadowToast.getLatestToast()
        val message = toast.view!!.findViewById<TextView>(IdResources2.message)
        assertEquals("Saved", message.text.toString())
    }

    @Test
    fun emptyMessageShowsNothing() {
        ZToast.showToast("")

        assertNull(ShadowToast.getLatestToast())
    }
}
