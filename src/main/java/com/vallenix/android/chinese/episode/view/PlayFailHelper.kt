/*
 * Watches an ExoPlayer's playback position on a fixed polling interval and reports a failure when
 * playback stops advancing or runs past the media's end. Each poll updates a stall counter, and a
 * triggered check stops polling before posting a message code to a main-thread handler.
 */
package com.vallenix.android.chinese.episode.view

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.SimpleExoPlayer
import com.zebra.lib.log.tags.BizTag
import com.zebra.lib.log.tags.ContainerTag
import unnamed.FailMessageCallback
import unnamed.Logger
import unnamed.ProgressCallbackJobImpl

class PlayFailHelper(val player: SimpleExoPlayer, val headersProvider: () -> Map<String, String>, val failCallback: () -> Unit) :
    unnamed.PlayFailHelper {
    /**
     * Runs on the main looper, so failure messages are handled there by FailMessageCallback, which
     * receives this helper.
     */
    private val handler: Handler
    private var lastPosition = 0L
    private val progressWatcher: ProgressCallbackJobImpl
    /**
     * Counts consecutive polls whose position did not increase; an unchanged position counts as a
     * stall too.
     */
    private var stalledTicks = 0
    // the function tag is absent, so the tag ends with "null"
    private val logger: Logger.Tree = Logger.Tagged(
        "PlayFileHelper",
        Logger.getLogger("${BizTag.MediaPlayer.tag}-${ContainerTag.NativeContainer.tag}-null")
    )

    override fun stopWatch() {
        Logger.getLogger("PlayFileHelper").log("stopWatch")
        progressWatcher.stop()
    }

    override fun startWatch(url: String?) {
        Logger.getLogger("PlayFileHelper").log("beginWatch: $url")
        progressWatcher.start()
    }

    init {
        handler = Handler(Looper.getMainLooper(), FailMessageCallback(this))

        progressWatcher =
            ProgressCallbackJobImpl(
                PROGRESS_WATCH_INTERVAL, { player.currentPosition }) { progress: Long ->
                Logger.getLogger("PlayFileHelper")
                    .log("receive progress, position is :" + progress + ", duration is :" + player.duration)
                // Only strict forward movement resets the count, e.g. a position stuck at 3000 on
                // later polls keeps incrementing it.
                if (progress > lastPosition) {
                    stalledTicks = 0
                } else {
                    stalledTicks++
                }
                lastPosition = progress
                // position has not advanced for five seconds
                if (stalledTicks * PROGRESS_WATCH_INTERVAL >= 5 * 1000) {
                    stopWatch()
                    handler.sendEmptyMessage(STALL_SESSION_TIMEOUT)
                }
                // position has run past the end of the media
                if(player.duration != C.TIME_UNSET && progress >= player.duration + PROGRESS_WATCH_INTERVAL) {
                    stopWatch()
                    handler.sendEmptyMessage(PLAY_SESSION_TIMEOUT)
                }
            }
    }

    companion object {
        /**
         * Milliseconds between polls; also scales both timeout checks.
         */
        private const val PROGRESS_WATCH_INTERVAL = 500L
        /**
         * Message codes posted to the handler; the two must stay distinct.
         */
        private const val STALL_SESSION_TIMEOUT = 10
        private const val PLAY_SESSION_TIMEOUT = 11
    }

}
