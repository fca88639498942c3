/*
 * Builds ZButtons inside a live activity from hand-made attribute sets, so the constructor reads
 * the attributes as it would when inflated from XML. Each test then reads the outcome back from
 * the inner text view or the button's tint list.
 */
package com.zebra.android.ui.button

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.IdResources2
import unnamed.R

/**
 * A ZButton inflated from its XML attributes shows its text and ignores clicks while disabled, and takes
 * a selector as its icon tint.
 */
@RunWith(RobolectricTestRunner::class)
class ZButtonTest {

    @Test
    fun disabledButtonFromAttrsShowsTextAndSwallowsClicks() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.z_text, "Go on")
            .addAttribute(R.attr.z_textColor, "#FF00CC66")
            .addAttribute(R.attr.z_textColor_disabled, "#FF999999")
            .addAttribute(R.attr.z_disabled, "true")
            .build()
        val button = ZButton(activity, attrs)
        var clicks = 0
        button.onClick = { clicks++ }

        button.performClick()

        val text = button.findViewById<TextView>(IdResources2.text)!!
        assertEquals("Go on", text.text.toString())
        // With z_disabled true the text takes the disabled colour, not z_textColor; 0xFF999999 is
        // a Long literal, hence toInt before comparing with the colour Int.
        assertEquals(0xFF999999.toInt(), text.currentTextColor)
        assertEquals(0, clicks)
    }

    @Test
    fun iconTintFromSelectorResourceInflates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.z_icon_tint, "@color/abc_primary_text_material_dark")
            .addAttribute(R.attr.z_disabled, "true")
            .build()
        val button = ZButton(activity, attrs)

        assertTrue(button.iconTintList!!.isStateful)
    }
}
