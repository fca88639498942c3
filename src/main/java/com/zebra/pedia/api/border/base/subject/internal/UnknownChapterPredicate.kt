/*
 * A predicate that is true only when the given chapter is null.
 */
package com.zebra.pedia.api.border.base.subject.internal

import com.vallenix.android.zebraenglish.episode.data.Chapter

internal object UnknownChapterPredicate : (Chapter?) -> Boolean {
    override fun invoke(chapter: Chapter?) = (null == chapter)

}
