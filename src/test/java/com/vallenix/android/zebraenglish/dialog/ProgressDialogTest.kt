/*
 * Each test shows a ProgressDialog in a fresh FragmentActivity, with arguments built from
 * key-value pairs, and drains the main looper. It then checks the dialog's cancelable flag and its
 * ZLoadingView's text and mode.
 */
package com.vallenix.android.zebraenglish.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.vallenix.android.zebraenglish.ZebraApplication
import com.zebra.android.ui.loading.ZLoadingView
import com.zebra.android.ui.loading.bean.ZLoadingViewMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import unnamed.IdResources2

/** The loading dialog shows the message of its arguments in its loading view, and keeps "cancelable". */
@RunWith(RobolectricTestRunner::class)
// ZebraApplication sets the app context and starts the router, as the app does: the loading view
// reads the common library config through it.
@Config(application = ZebraApplication::class)
class ProgressDialogTest {

    /**
     * show() only queues a fragment transaction; idling the main looper commits it, so the dialog
     * exists by the time this helper returns.
     */
    private fun show(vararg args: Pair<String, Any?>): ProgressDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val dialog = ProgressDialog().apply { arguments = bundleOf(*args) }
        dialog.show(activity.supportFragmentManager, "progress")
        ShadowLooper.idleMainLooper()
        return dialog
    }

    @Test
    fun showsTheMessageAndKeepsItOnBack() {
        // Passing "cancelable" as false turns isCancelable off, so back does not dismiss the
        // dialog.
        val dialog = show("message" to "Saving", "cancelable" to false)

        assertTrue(dialog.dialog!!.isShowing)
        assertFalse(dialog.isCancelable)
        val loading = dialog.dialog!!.findViewById<ZLoadingView>(IdResources2.loading)!!
        assertEquals("Saving", loading.loadingText)
        // A non-empty message selects the mode that draws text.
        assertEquals(ZLoadingViewMode.GLOBAL_WHITE_TEXT, loading.mode)
    }

    @Test
    fun emptyMessageUsesTheTextFreeMode() {
        val dialog = show("message" to "")

        // No "cancelable" argument was given, yet the dialog is cancelable, so true is the
        // default.
        assertTrue(dialog.isCancelable)
        val loading = dialog.dialog!!.findViewById<ZLoadingView>(IdResources2.loading)!!
        // An empty message selects GLOBAL_WHITE, where the "Saving" case got GLOBAL_WHITE_TEXT.
        assertEquals(ZLoadingViewMode.GLOBAL_WHITE, loading.mode)
    }
}
