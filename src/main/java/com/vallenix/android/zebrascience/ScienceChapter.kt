/*
 * Carries optional science content inside a Chapter subtype.
 */
package com.vallenix.android.zebrascience

import com.vallenix.android.zebraenglish.episode.data.Chapter

data class ScienceChapter(
        val scienceChapter: ScienceChapterContent?
): Chapter()
