package com.vallenix.android.zebraenglish.media.ui

import android.app.Activity
import android.widget.TextView
import com.vallenix.android.zebraenglish.ShadowMMKV
import com.vallenix.android.zebraenglish.StartRun
import com.vallenix.android.zebraenglish.ZebraApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The voice record row shows a recording's length (seconds, and a width between the row's bounds
 * that grows with it), and a tap on its resend view asks the delegate to send it again; taps on the
 * voice piece go to the delegate as play and long-press requests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZebraApplication::class, shadows = [ShadowMMKV::class])
class VoiceRecordItemViewTest {

    private lateinit var activity: Activity

    @Before
    fun setUp() {
        StartRun.installProviders(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        StartRun.endProcess()
    }

    private fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    @Test
    fun showsARecordingAndResendsIt() {
        val view = VoiceRecordItemView(activity)
        val calls = mutableListOf<String>()
        view.setDelegate(object : VoiceRecordItemView.AudioRecordItemViewDelegate {
            override fun onPieceClick(audioRecordItemView: VoiceRecordItemView) { calls += "play" }
            override fun onResendClick(audioRecordItemView: VoiceRecordItemView) {
                assertSame(view, audioRecordItemView)
                calls += "resend:" + audioRecordItemView.url
            }
            override fun onPieceLongClick(audioRecordItemView: VoiceRecordItemView) { calls += "menu" }
        })
        view.setUrl("/records/voice-1.m4a")
        view.setDuration(30_000L)

        val text = view.findViewById<TextView>(id("ytkmedia_voice_piece_text"))!!
        assertEquals("30\"", text.text.toString())
        // 30 s of the 1..60 s range: about half way between the narrowest and widest row
        val expected = ((VoiceRecordItemView.MAX_WIDTH - VoiceRecordItemView.MIN_WIDTH) * 29_000L / 59_000L + VoiceRecordItemView.MIN_WIDTH).toInt()
        assertEquals(expected, text.maxWidth)

        view.findViewById<TextView>(id("ytkmedia_voice_record_fail_resend"))!!.performClick()
        val piece = view.findViewById<android.view.View>(id("ytkmedia_voice_piece"))!!
        piece.performClick()
        piece.performLongClick()
        assertEquals(listOf("resend:/records/voice-1.m4a", "play", "menu"), calls)
    }
}
