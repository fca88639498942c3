/*
 * Holds a player's shared playback state and forwards source calls to whatever PlayerMediaSource
 * the subclass returns from createPlayer. State lives in a LiveData that starts at IDLE, and
 * isPlaying and isBuffering both read it. The nested Builder acts as a player listener. When a
 * player is attached, it turns its factories and two flags into lifecycle observers, appends them
 * to the player's list and binds them to the owner it was given.
 */
package unnamed

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.vallenix.android.zenglish.mediaplayer.core.AutoPauseResumeLifecycle
import com.vallenix.android.zenglish.mediaplayer.core.AutoReleaseLifecycle
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.mediaplayer.zbplayer.PlayerControl
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

abstract class BasePlayer : PlayerControl {
    var executor: Executor = MainThreadExecutor(Handler(Looper.getMainLooper()))
    @JvmField
    var muted = false

    /**
     * Starts at IDLE, so readers see a value before any state update arrives.
     */
    private val state = MutableLiveData<State>(State.IDLE)

    var textTimeCallback: TextTimeCallback? = null

    /**
     * Builder appends here, and bindLifecycle registers every entry each time it runs, not only
     * the newest ones.
     */
    val lifecycleObservers = CopyOnWriteArrayList<LifecycleObserver>()

    open fun bindLifecycle(
        lifecycleOwner: LifecycleOwner?
    ) {
        // With a null owner the loop still runs but registers nothing.
        lifecycleObservers.forEach {
            lifecycleOwner?.lifecycle?.addObserver(it)
        }
    }

    override fun setMuted2(muted: Boolean) {
        this.muted = muted
    }

    open fun isBuffering(): Boolean {
        return state.value == State.BUFFERING
    }

    override fun getState() = state

    override fun setDataSource(uri: Uri) {
        createPlayer().setDataSource(uri)
    }

    override fun isPlaying(): Boolean {
        val state = this.state.value
        // Buffering counts as playing, so a stall in the middle of playback still reports true.
        return state == State.PLAYING || state == State.BUFFERING
    }

    override fun setUrl(url: String) {
        createPlayer().setUrl(url)
    }

    override fun getCurrentUrl(): String? {
        return createPlayer().getCurrentUrl()
    }

    val eventFlow = MutableSharedFlow<kotlin.Unit>()

    override fun getPlaybackEvents(): SharedFlow<kotlin.Unit> {
        return eventFlow
    }

    abstract fun createPlayer(): PlayerMediaSource

    override fun getScope(): PlayerMediaSource {
        return createPlayer()
    }

    class Builder(
        private var lifecycleOwner: LifecycleOwner?
    ) : PlayerControl.PlayerListener {
        private var autoPauseResume: Boolean = true
        private var autoRelease: Boolean = true

        /**
         * Each factory builds one extra observer for the attached player, and these go ahead of
         * the built-in observers.
         */
        private var observerFactories: MutableList<(PlayerControl) -> LifecycleObserver> =
            mutableListOf()

        /**
         * Playing callbacks overwrite the flag that decides whether AutoPauseResumeLifecycle is
         * added at the next attach. Buffering callbacks do the same for AutoReleaseLifecycle.
         */
        override fun onPlayingChanged(isPlaying: Boolean) {
            autoPauseResume = isPlaying
        }

        override fun onBufferingChanged(isBuffering: Boolean) {
            autoRelease = isBuffering
        }

        override fun onPlayerAttached(playerControl: PlayerControl) {
            val observers = observerFactories.map { factory ->
                factory(playerControl)
            }.toMutableList()
            if (autoPauseResume) {
                observers.add(AutoPauseResumeLifecycle(playerControl))
            }
            if (autoRelease) {
                observers.add(AutoReleaseLifecycle(playerControl))
            }
            playerControl.run {
                // The attached control must be a BasePlayer, or this cast throws
                // ClassCastException.
                this as BasePlayer
            }.apply {
                lifecycleObservers += observers
                // Observers are bound only when the Builder was given an owner.
                lifecycleOwner?.let { bindLifecycle(it) }
            }
        }
    }
}
