/*
 * Builds a SwitchButton straight from the application context, with no layout or activity, and
 * drives it only through performClick and isChecked. The second test swaps listeners on one
 * switch, so each step starts from the state the previous step left.
 */
package com.zebra.android.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A tap flips the switch, unless autoToggle is off and the click listener decides, as the settings screens do. */
@RunWith(RobolectricTestRunner::class)
class SwitchButtonTest {

    @Test
    fun clickTogglesTheSwitch() {
        val switch = SwitchButton(RuntimeEnvironment.getApplication())

        switch.performClick()

        assertTrue(switch.isChecked)
    }

    @Test
    fun withoutAutoToggleTheListenerDecides() {
        val switch = SwitchButton(RuntimeEnvironment.getApplication())
        switch.autoToggle = false
        switch.setOnClickListener { (it as SwitchButton).toggle() }

        switch.performClick()
        assertTrue(switch.isChecked)

        // With autoToggle off and an empty listener, the switch stays on.
        switch.setOnClickListener { }
        switch.performClick()
        assertTrue(switch.isChecked)
        switch.isChecked = false
        assertFalse(switch.isChecked)
    }
}
