package unnamed

import android.media.MediaPlayer
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Releases the player once its sound has played to the end and resumes the coroutine waiting on it.
 */
class PlaybackCompletionListener(
    private val player: MediaPlayer?,
    private val cont: CancellableContinuation<Unit>
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        player?.release()
        if (cont.isActive) {
            cont.resume(Unit)
        }
    }
}
