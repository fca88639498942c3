/*
 * Describes a writing practice chapter with exercise data, a display type and a layout config
 * string.
 */
package com.vallenix.android.zebraenglish.episode.data

data class WritingPracticeChapter(
    var calligraphyExerciseVO: CallGraphyExerciseData? = null,
    var displayType: Int = 0,
    val layoutConfig: String?
) : Chapter() {
    companion object {
        /**
         * These are the values for displayType, whose default of 0 means single.
         */
        const val WRITING_TYPE_SINGLE = 0
        const val WRITING_TYPE_COMBINED = 1
    }

}
