/*
 * Sets up a common player host for a video fragment. It ties the host's lifecycle to the fragment
 * and maps each player state onto the fragment's UI and bookkeeping. READY replays a deferred
 * seek, PLAYING clears loading and applies pending subtitles, BUFFERING starts a single 4 second
 * timer, and STOPPED tears playback down. The host's video monitor is stored on the fragment for
 * later callbacks, and YL player decoder options are applied when requested.
 */
package com.vallenix.android.zebraenglish.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.vallenix.engine.playerv2.YLPlayerOptions
import com.zebra.service.mediaplayer.MediaPlayerServiceApi
import com.zebra.service.mediaplayer.compatibility.IZBCommonPlayer
import com.zebra.service.mediaplayer.core.state.State
import com.zebra.service.projection.ProjectionServiceApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.VideoPlayer
import unnamed.configureAutoLifecycle

class PlayerHostConfigurer(
    private val fragment: VideoPlayFragment,
    private val useYLPlayer: Boolean
) : (IZBCommonPlayer.CommonPlayerHost) -> Unit {
    override fun invoke(host: IZBCommonPlayer.CommonPlayerHost) {
        host.configureAutoLifecycle(fragment)
        host.observeState(fragment) { state ->
            when (state) {
                State.READY -> {
                    fragment.updateForState(state)
                    // A seek requested before the player was ready is applied once here, then
                    // reset to 0. So 0 means no pending seek, and a request to seek to position 0
                    // is never replayed.
                    if (fragment.isSeekAllowed && fragment.pendingSeekPosition != 0L) {
                        fragment.videoView?.seekTo(fragment.pendingSeekPosition)
                        fragment.pendingSeekPosition = 0
                    }
                }
                State.PLAYING -> {
                    // Playback has started, so any queued seekRunnable is removed from the handler
                    // and the loading indicator is cleared.
                    fragment.handler.removeCallbacks(fragment.seekRunnable)
                    fragment.clearLoading()
                    fragment.videoLogger.log("on video state playing")
                    fragment.failView?.status?.value = 3
                    // Subtitle visibility is applied on the first PLAYING after pendingSubtitle is
                    // set. Clearing the flag means later PLAYING events leave the subtitle view
                    // alone.
                    if (fragment.pendingSubtitle) {
                        fragment.pendingSubtitle = false
                        fragment.subtitleView?.setShowSubtitle(MediaPlayerServiceApi.mediaPlayStore.isShowSubtitle)
                    }
                }
                State.BUFFERING -> {
                    fragment.failView?.let {
                        // Only moves the fail view from status 1 to 2; any other status is left
                        // unchanged.
                        if (it.status.value == 1) {
                            it.status.value = 2
                        }
                    }
                    // The loading view and buffer timer are used only when there is no active
                    // projection and no TV connection.
                    if (!ProjectionServiceApi.projectionManager.isProjecting() && !fragment.isTvConnected()) {
                        fragment.loadingView?.visibility = View.VISIBLE

                        // The timer starts only if it has not started and bufferWaitCount is 0.
                        // Any earlier job is cancelled first, so at most one delayed job from this
                        // path is live.
                        if (!fragment.bufferTimerStarted && fragment.bufferWaitCount == 0) {
                            fragment.bufferJob?.cancel()
                            // Runs in the fragment's lifecycleScope, so it is cancelled with that
                            // lifecycle. Otherwise it calls delayedAction after 4000 ms.
                            fragment.bufferJob = fragment.lifecycleScope.launch {
                                delay(4000L)
                                fragment.delayedAction()
                            }
                        }
                    }
                }
                State.PAUSE -> {
                    fragment.updateForState(state)
                    fragment.clearLoading()
                    fragment.videoLogger.log("on video state pause")
                }
                State.STOPPED -> {
                    fragment.resetPlayerState()
                    fragment.finishPlayback()
                }
                else -> {
                }
            }
        }
        // The monitor is installed first and then read back from the host. PlayClickHandler later
        // resumes this monitor.
        host.setVideoMonitor(fragment.createMonitor())
        fragment.videoMonitor = host.videoMonitor
        host.setFullScreen(false)

        // Options are set only when the YL player is requested and the host is a
        // VideoPlayer.PlayerFactory. Missing config values fall back to hardware AVC decoding on,
        // accurate seek on and the audio engine off.
        if (useYLPlayer && host is VideoPlayer.PlayerFactory) {
            host.setOptions(
                YLPlayerOptions().apply {
                    hardwareDecodeAVC = fragment.appConfig.ylPlayerOptions?.hardwareDecodeAVC ?: true
                    accurateSeek = fragment.appConfig.ylPlayerOptions?.accurateSeek ?: true
                    useAudioEngine = fragment.appConfig.ylPlayerOptions?.useAudioEngine ?: false
                }
            )
        }
    }
}
