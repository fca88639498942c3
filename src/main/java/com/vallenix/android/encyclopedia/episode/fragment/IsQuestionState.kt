/*
 * Classifies a course state by its current page. The question, mind map, unity and experiment
 * pages give true, and every other page, VIDEO included, gives false.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCourseState

internal object IsQuestionState : Function1<PediaCourseState, Boolean> {

    override fun invoke(state: PediaCourseState): Boolean {
        return when (state.coursePage) {
            PediaCoursePage.QUESTION,
            PediaCoursePage.MINDMAP,
            PediaCoursePage.UNITY,
            PediaCoursePage.EXPERIMENT -> true
            else -> false
        }
    }
}
