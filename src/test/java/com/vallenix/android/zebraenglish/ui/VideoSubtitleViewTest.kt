package com.vallenix.android.zebraenglish.ui

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$ILibCommonConfig`
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import subtitleFile.TimedTextObject
import unnamed.AppContextProvider
import unnamed.Caption
import unnamed.SubtitleTime

/**
 * The player's subtitle feature hands the view a parsed subtitle file and then calls
 * updateSubtitle with the play position every 200 ms: the view shows the cue that covers the
 * position, and nothing in the gaps between cues.
 */
@RunWith(RobolectricTestRunner::class)
class VideoSubtitleViewTest {

    private fun cue(start: String, end: String, text: String) = Caption().apply {
        this.start = SubtitleTime("hh:mm:ss,ms", start)
        this.end = SubtitleTime("hh:mm:ss,ms", end)
        this.text = text
    }

    @Test
    fun showsTheCueThatCoversThePlayPosition() {
        // The view reads the app's common config (language, device) through its own route.
        AppContextProvider.setApplication(RuntimeEnvironment.getApplication())
        ARouter.init(RuntimeEnvironment.getApplication())
        LogisticsCenter.addRouteGroupDynamic("ILibCommonConfig", `ARouter$$Group$$ILibCommonConfig`())
        val file = TimedTextObject()
        listOf(
            cue("00:00:01,000", "00:00:03,000", "Hello<br />world\n"),
            cue("00:00:05,000", "00:00:06,500", "Bye")
        ).forEach { file.captions[it.start.millis] = it }

        val view = VideoSubtitleView(RuntimeEnvironment.getApplication())
        view.subtitle = file

        view.updateSubtitle(500)
        assertEquals("", view.textView.text.toString())
        view.updateSubtitle(2_000)
        assertEquals("Hello\nworld", view.textView.text.toString())
        view.updateSubtitle(4_000)
        assertEquals("", view.textView.text.toString())
        view.updateSubtitle(5_000)
        assertEquals("Bye", view.textView.text.toString())

        // While hidden the text is left as it was; turned back on, the view shows the cue of the
        // position it was last given (the player seeked back meanwhile).
        view.showSubtitle = false
        view.updateSubtitle(2_500)
        assertEquals("Bye", view.textView.text.toString())
        view.showSubtitle = true
        assertEquals("Hello\nworld", view.textView.text.toString())
    }
}
