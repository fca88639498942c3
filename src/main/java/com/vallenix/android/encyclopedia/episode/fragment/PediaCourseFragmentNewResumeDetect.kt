package com.vallenix.android.encyclopedia.episode.fragment

import unnamed.VideoFragment

/**
 * Keeps a strong reference to the video fragment; each call resumes detection on it.
 */
class PediaCourseFragmentNewResumeDetect(private val courseVideoFragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        courseVideoFragment.resumeDetect()
    }

}
