package unnamed

import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment
import com.vallenix.android.zebraenglish.util.ui.gone

/**
 * The AI answer video's render events: at the first frame the cover goes and the video's length
 * is known, so the duration text, the progress bar's end and the reported video length are set.
 */
class PediaAiPlaybackListener(private val fragment: PediaAiVideoFragment) : VideoRenderListener {
    override fun onRenderedFirstFrame() {
        fragment.binding.ivCover.gone()
        val duration = fragment.player?.duration ?: 0L
        if (duration > 0L) {
            fragment.videoDuration = duration
            fragment.binding.progressView.max = duration
            fragment.binding.tvDuration.text = fragment.formatTime(duration)
        }
    }
}
