package com.vallenix.android.zebraenglish.misc.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The about screen (route /homeSupport/AboutActivity): with no new version it shows the "latest"
 * text, and five quick taps on the version show the build info and copy it to the clipboard.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class AboutActivityTest {
    @Test
    fun fiveVersionTapsShowAndCopyTheBuildInfo() {
        // The start tasks the program runs before any screen: MMKV, then the Ytk app delegates.
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val controller = Robolectric.buildActivity(AboutActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(View.VISIBLE, activity.binding.textIsLastest.visibility)
        assertEquals(View.GONE, activity.binding.updateContainer.visibility)

        // Well past start-up, as on a device: the tap window holds only these taps.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        repeat(4) { activity.binding.textVersion.performClick() }
        ShadowLooper.idleMainLooper()
        assertNull(ShadowDialog.getLatestDialog())
        activity.binding.textVersion.performClick()
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.startsWith("VERSION_CODE:"))
        assertTrue(message, message.contains("\nMODEL: "))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(message, clipboard.primaryClip!!.getItemAt(0).text.toString())
        controller.pause().stop().destroy()
    }
}
