/*
 * Action run when question content finishes loading: it logs one success event with the index,
 * language and duration from the stored question record.
 */
package com.vallenix.android.encyclopedia.episode.fragment

import com.vallenix.android.encyclopedia.episode.utils.EncyclopediaClogHelper

class QuestionLoadSucceeded(private val fragment: PediaCourseFragmentNew) : () -> Unit {
    override fun invoke() {
        val record = fragment.webAppEventState.records["question"]
        // Report the first successful load only
        if (record != null && !record.successReported) {
            // The flag is set before logging, so later success callbacks for the same record log
            // nothing.
            record.successReported = true
            EncyclopediaClogHelper.withParams(
                "nodeIndex" to record.index,
                "language" to record.language,
                "duration" to record.duration()
            ).i("Course/Question/Load/Success")
        }
    }
}
