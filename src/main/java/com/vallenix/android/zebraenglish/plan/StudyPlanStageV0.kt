/*
 * Serializable data for one study plan stage: id, names and its list of start times.
 */
package com.vallenix.android.zebraenglish.plan

import com.zensazo.android.common.data.BaseData

import java.io.Serializable

data class StudyPlanStageV0 constructor(val stageDesc: String?, val stageId: Int = 0, val stageStandardName: String?, val stageStartTimeVOS: List<StageStartTime>?) : BaseData(), Serializable
