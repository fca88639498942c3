package unnamed

import androidx.lifecycle.Observer
import com.vallenix.android.bizencyclopedia.R
import com.vallenix.android.encyclopedia.ai.fragment.PediaAiVideoFragment
import com.vallenix.android.zebraenglish.util.ui.gone
import com.vallenix.android.zebraenglish.util.ui.visible
import com.zebra.service.mediaplayer.core.state.State

/**
 * The AI answer video's player states: the loading view shows while buffering, the play button
 * shows pause while playing and play otherwise, and the first play starts the watch-time clock.
 */
class PediaAiPlayerStateObserver(private val fragment: PediaAiVideoFragment) : Observer<State> {
    override fun onChanged(value: State) {
        if (value == State.BUFFERING) {
            fragment.binding.loadingProgress.visible()
        } else {
            fragment.binding.loadingProgress.gone()
        }
        when (value) {
            State.PLAYING -> {
                fragment.binding.ivPlay.setImageResource(R.drawable.ic_pedia_ai_video_pause)
                if (fragment.startTime < 0L) {
                    fragment.startTime = System.currentTimeMillis()
                }
            }

            State.PAUSE, State.STOPPED, State.PLAYCOMPLETE ->
                fragment.binding.ivPlay.setImageResource(R.drawable.ic_pedia_ai_video_play)

            else -> {}
        }
    }
}
