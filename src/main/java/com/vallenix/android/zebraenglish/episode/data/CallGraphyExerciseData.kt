/*
 * Holds the media URLs, line count and character list for a character-writing exercise, with no
 * behaviour beyond its BaseData parent.
 */
package com.vallenix.android.zebraenglish.episode.data

import com.vallenix.tutor.common.model.BaseData

/**
 * The URL fields default to null, but the six parameters without defaults must always be passed;
 * of those, only exerciseCharacters must be non-null.
 */
data class CallGraphyExerciseData(
    var demoImageUrl: String? = null,
    var tutorialImageUrl: String? = null,
    val tutorialSecondImageUrl: String? = null,
    var tutorialAudioUrl: String? = null,
    var behaviorAudioUrl: String? = null,
    var pencilTutorialAudioUrl: String? = null,
    var smartPenTutorialAudioUrl: String? = null,
    val specialTutorialImageType: Int?,
    val writingLinesNum: Int?,
    val exerciseCharacters: List<ExerciseCharacter>,

    // 坐姿例子
    val postureExampleVideoUrl: String?,
    val postureExampleAudioUrl: String?,
    val postureExampleVideoCoverImageUrl: String?
) : BaseData()
