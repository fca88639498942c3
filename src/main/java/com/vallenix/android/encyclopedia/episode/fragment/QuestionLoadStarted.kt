/*
 * Action run when a question's web content starts loading: it puts the web container back at zero
 * horizontal offset, resets the web-app event state, stores a fresh load record and tracking for
 * the question, and logs the start with index, language and URL.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.task.PediaQuestionTask
import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper
import com.zebra.video.player.features.quality.Language
import unnamed.WebAppEventState

class QuestionLoadStarted(
    private val fragment: PediaCourseFragmentNew,
    private val index: Int,
    private val task: PediaQuestionTask,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.webappContainer.translationX = 0f
        val webAppEventState = fragment.webAppEventState
        val language = Language.codeOf(fragment.language)
        val url = task.question.url
        webAppEventState.reset()
        // The record keeps the index, URL and language; QuestionLoadSucceeded reads it back under
        // the same "question" key.
        webAppEventState.records["question"] = WebAppEventState.LoadRecord(index, url, language = language)
        webAppEventState.track("question", index, url)
        EncyclopediaClogHelper.withParams(
            "nodeIndex" to index,
            "language" to language,
            "url" to url
        ).i("Course/Question/Load/Start")
    }
}
