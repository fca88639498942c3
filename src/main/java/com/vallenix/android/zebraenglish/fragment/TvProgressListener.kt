/*
 * Passes the first value of each TV progress pair to changeProgressByTvProgress; the second value
 * is ignored.
 */
package com.vallenix.android.zebraenglish.fragment

import unnamed.LongPair

internal class TvProgressListener(private val fragment: VideoPlayFragment) : (LongPair) -> Unit {
    override fun invoke(progress: LongPair) {
        //按电视端的进度更新进度条和时间
        fragment.changeProgressByTvProgress(progress.first)
    }
}
