/*
 * Moves the progress display to zero first, then marks the TV as playing.
 */
package com.vallenix.android.zebraenglish.fragment

// 电视投屏开始后把进度归零
internal suspend fun VideoPlayFragment.handleTvProjectionStarted() {
    changeProgressByTvProgress(0L)
    setTvPlaying(true)
}
