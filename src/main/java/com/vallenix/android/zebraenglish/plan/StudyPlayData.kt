/*
 * Serializable data tying a user and lesson to study plan stages, a tag and start description.
 */
package com.vallenix.android.zebraenglish.plan

import com.zensazo.android.common.data.BaseData

import java.io.Serializable

data class StudyPlayData constructor(val lessonId: Int = 0, val studyPlanStageVOList: List<StudyPlanStageV0>?, val userId: Int = 0, val studyPlanTag: String?, val startTimeDesc: String?) : BaseData(), Serializable
