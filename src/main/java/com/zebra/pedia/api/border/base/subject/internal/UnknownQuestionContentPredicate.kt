/*
 * A predicate that is true when a non-null question has null content.
 */
package com.zebra.pedia.api.border.base.subject.internal

import com.vallenix.android.zebraenglish.episode.data.Question

internal object UnknownQuestionContentPredicate : (Question) -> Boolean {
    override fun invoke(question: Question) = (null == question.content)

}
