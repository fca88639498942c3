/*
 * Question content with an optional item list; each item pairs nullable text with answer text.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.tutor.common.model.BaseData

class EngCauseEffectQuestionContent : QuestionContent() {
    var items: List<QuestionItem>? = null

    data class QuestionItem(
        var text: String?,
        var answerText: String?
    ) : BaseData()
}
