/*
 * Wraps a video player view as a no-argument callback that calls its resumeDetect.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.PediaCommonVideoPlayerView

class PediaCourseFragmentNewResumeDetect(private val courseVideoFragment: PediaCommonVideoPlayerView) : () -> Unit {
    override fun invoke() {
        courseVideoFragment.resumeDetect()
    }

}
