package com.vallenix.android.zebraenglish.audioplayer.util

import java.util.Objects
import unnamed.CallbackHandler
import unnamed.ExoPlayerInitializer
import unnamed.PlaybackController2

/**
 * Every control call and the handler callback clear pending messages of what 0 and keep no other
 * state; the queue is never read.
 */
class ExoAudioListPlayerImpl : PlaybackController2 {
    val lock = ExoPlayerInitializer()
    /**
     * The callback refers to handler itself, which is already assigned by the time the callback
     * runs.
     */
    var handler: CallbackHandler = CallbackHandler({
        Objects.requireNonNull(lock)
        handler.removeMessages(0)
        Objects.requireNonNull(this@ExoAudioListPlayerImpl)
    })
    private val queue: MutableList<String> = ArrayList()

    override fun resume() {
        Objects.requireNonNull(lock)
        handler.removeMessages(0)
    }

    override fun pause() = handler.removeMessages(0)

    override fun stop() = handler.removeMessages(0)

    override fun release() = handler.removeMessages(0)

}
