/*
 * Action run when a question finishes: it logs the completion with the node index, then clears the
 * current entry of the fragment's web-app event state.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper

class QuestionCompleted(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val webAppEventState = fragment.webAppEventState
        EncyclopediaClogHelper.withParams(
            "nodeIndex" to index
        ).i("Course/Question/Complete")
        webAppEventState.current = null
    }
}
