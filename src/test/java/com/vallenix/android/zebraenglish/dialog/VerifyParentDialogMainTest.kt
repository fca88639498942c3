/*
 * Opens VerifyParentDialogMain in an activity whose looper is paused, reads the three shown
 * numerals back into digits, and taps the keypad views, which it finds by resource name. The
 * listener appends each visibility report to results, which is how success is observed.
 */
package com.vallenix.android.zebraenglish.dialog

import android.app.Dialog
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import unnamed.AppContextProvider
import unnamed.VisibilityListener2
import java.time.Duration

/**
 * The parent gate: the code is shown as three Chinese numerals; tapping the matching keypad digits in order
 * closes the dialog and reports success, a wrong code keeps it open.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class VerifyParentDialogMainTest {

    /**
     * A numeral's index in this list is the digit it stands for, so indexOf turns a shown numeral
     * into its keypad digit; a numeral not in the list gives -1.
     */
    private val numerals = listOf("零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖")
    private val results = ArrayList<Boolean>()

    @Before
    fun setUp() {
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
    }

    private fun open(): Dialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = VerifyParentDialogMain()
        fragment.setTitle("Parents only")
        fragment.setCallback(object : VisibilityListener2 {
            override fun onClose() {}
            override fun onVisibilityChanged(z: Boolean) { results.add(z) }
        })
        fragment.show(activity.supportFragmentManager, "verify")
        // In PAUSED looper mode nothing runs until the main looper is idled, so this call is what
        // commits the show and creates the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment.dialog!!
    }

    private fun view(dialog: Dialog, name: String): TextView {
        val res = dialog.context.resources
        // Ids are resolved by name, so "num_4" finds the key with that id name; an unknown name
        // gives id 0, and the !! then fails.
        return dialog.findViewById<TextView>(res.getIdentifier(name, "id", dialog.context.packageName))!!
    }

    private fun code(dialog: Dialog): List<Int> =
        (1..3).map { numerals.indexOf(view(dialog, "chn_letter_$it").text.toString()) }

    private fun tap(dialog: Dialog, digits: List<Int>) {
        digits.forEach { view(dialog, "num_$it").performClick() }
        // Letting 300 ms of looper time pass runs any delayed work from the last tap before
        // results are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun rightCodeClosesAndReportsSuccess() {
        val dialog = open()
        val code = code(dialog)
        // The code has three distinct digits, none of them 0. Because the first and last digits
        // differ, the reversed code in the wrong-code test is sure to be wrong.
        assertEquals(3, code.toSet().size)
        assertTrue(code.all { it in 1..9 })

        tap(dialog, code)

        // Success is reported exactly once, as a single true through onVisibilityChanged.
        assertEquals(listOf(true), results)
    }

    @Test
    fun wrongCodeKeepsTheDialogOpen() {
        val dialog = open()
        val code = code(dialog)

        tap(dialog, code.reversed())

        assertTrue(results.isEmpty())
        assertTrue(dialog.isShowing)
    }
}
