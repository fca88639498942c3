/*
 * Records that the mind-map task at this index, with its URL, has finished playing.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaMindMapTask

internal class PediaCourseFragmentNewInit37(private val pcfn: PediaCourseFragmentNew, private val index: Int, private val task: PediaMindMapTask) : () -> Unit {
    override fun invoke() {
        pcfn.webAppEventState.recordPlayFinished("mindMap", index, task.url)
    }
}
