/*
 * Finishes the video fragment's host activity, and is skipped if the fragment has no activity.
 */
package com.vallenix.android.encyclopedia.episode.fragment

internal class PediaCourseInit9Finish(private val videoFragment: PediaVideoFragmentNew) : () -> Unit {
    override fun invoke() {
        videoFragment.activity?.finish()
    }
}
