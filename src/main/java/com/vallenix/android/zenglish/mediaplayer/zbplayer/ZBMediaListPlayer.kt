/*
 * Plays a list of music resources one after another on a single ZBMediaPlayer and advances an
 * index each time a track completes. A tick timer starts with the next track. Once the index
 * passes the end of the list, the timer is stopped on the main thread. Other player callbacks do
 * nothing. The started flag and positions list are read only by the timer and the end handler.
 */
package com.vallenix.android.zenglish.mediaplayer.zbplayer

import com.vallenix.android.zebraenglish.audioplayer.util.MusicResource
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.ListPlayer
import unnamed.PlayerListener
import unnamed.TickTimer

class ZBMediaListPlayer : ListPlayer {
    private val resources = mutableListOf<MusicResource>()
    private val mediaPlayer = ZBMediaPlayer()
    private var currentIndex: Int = 0
    private var started = false
    private val tickInterval = 10L
    /**
     * Built on first use from onCompletion, so no timer exists until the first track finishes.
     */
    private val timeTicker by lazy {
        TickTimer(tickInterval).apply {
            onFinish = {
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.currentPosition
                    if (started && positions.isNotEmpty()) {
                    }
                }
            }
        }
    }

    init {
        mediaPlayer.playerListener = object : PlayerListener {
            override fun onPlay() {}
            override fun onStop() {}
            override fun onPause() {}
            override fun onReady() {}
            override fun onBuffering() {}
            override fun onUrlChanged(url: String?) {}
            override fun onProgress(progress: Int) {}
            override fun onPrepared() {}
            override fun onLoadingChanged(loading: Boolean) {}
            override fun onSeekComplete() {}
            override fun onVideoFrameReceived(width: Int, height: Int) {}

            override fun onCompletion() {
                // The index advances before the bounds check: with three resources, completion at
                // index 2 moves it to 3 and ends the task instead of playing.
                currentIndex++
                if (currentIndex < resources.size) {
                    if (currentIndex < resources.size) {
                        mediaPlayer.play(resources[currentIndex].url)
                        timeTicker.startIfIdle()
                        started = true
                    }
                } else {
                    onTaskEnd()
                }
            }

            override fun onError(what: Int, extra: Int) {}
        }
    }

    private fun onTaskEnd() {
        GlobalScope.launch(Dispatchers.Main) {
            timeTicker.stop()
            if (started && positions.isNotEmpty()) {
            }
        }
    }

    private var positions: List<Long> = ArrayList()
}
