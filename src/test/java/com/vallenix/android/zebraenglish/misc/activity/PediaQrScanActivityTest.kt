/*
 * Opens the scanner and feeds its result callback a QR result carrying plain text. It then checks
 * the toast's message and that the activity stays open. The AnalyzeResult wraps an empty frame and
 * zeroed metadata around the zxing Result. The toast's message is found by walking its view tree.
 */
package com.vallenix.android.zebraenglish.misc.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.FrameMetadata
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.ZebraApplication
import com.vallenix.android.zebraenglish.startup.InitYtkStartUp
import com.vallenix.android.zebraenglish.startup.MMKVStartUp
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The settings screen's scanner: a code that is no link the app knows is refused with a toast, and
 * the scanner stays open to scan again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class PediaQrScanActivityTest {

    @Test
    fun unknownCodeIsRefusedAndScanningGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        MMKVStartUp().create(app)
        InitYtkStartUp().create(app)

        val controller = Robolectric.buildActivity(PediaQrScanActivity::class.java).setup()
        val activity = controller.get()
        val text = "PLAIN-TEXT-42"
        // The callback is built around the activity and called directly, so no camera frames are
        // involved.
        QrScanResultCallback(activity).onScanResultCallback(
            AnalyzeResult(ByteArray(0), 0, FrameMetadata(0, 0, 0), Result(text, null, null, BarcodeFormat.QR_CODE))
        )
        // Runs the posted main-thread work so that the toast has been shown before it is read.
        ShadowLooper.idleMainLooper()

        // The app's toast shows its own view; its message is the text in it.
        assertTrue(texts(ShadowToast.getLatestToast()!!.view!!).contains("无法识别此二维码"))
        // The activity not finishing means the screen is left in place for another scan.
        assertFalse(activity.isFinishing)
    }

    /**
     * Collects the text of every TextView, depth-first through nested ViewGroups; views of any
     * other kind add nothing. For example, a toast layout that holds one TextView yields a
     * one-element list.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
