/*
 * Action run on entering a question: it switches the view model to the question page, tracks the
 * question URL for this index under the "question" key, then logs the entry.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.vallenix.android.encyclopedia.episode.viewmodel.PediaCoursePage

class QuestionEntered(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
    private val task: PediaQuestionTask,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setPediaCoursePage(PediaCoursePage.QUESTION)
        fragment.webAppEventState.track("question", index, task.question.url)
        EncyclopediaClogHelper.withParams(
            "nodeIndex" to index
        ).i("Course/Question/Enter")
    }
}
