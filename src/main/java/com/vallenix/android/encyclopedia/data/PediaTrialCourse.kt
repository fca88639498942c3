/*
 * Holds a trial course's check and sale URLs, three trial times, end info and slice details.
 */
package com.vallenix.android.encyclopedia.data

import com.zensazo.android.common.data.BaseData

/**
 * Every field defaults to null, so any subset can be built; only currentVideoTrialTime can be
 * reassigned.
 */
data class PediaTrialCourse(
    val trialOrderCheckUrl: String? = null,
    val trialSaleDetailUrl: String? = null,
    var currentVideoTrialTime: Long? = null,
    val videoTrialTime: Long? = null,
    val englishVideoTrialTime: Long? = null,
    val trialEndInfo: TrialEndInfo? = null,
    val sliceSourceInfo: String? = null,
    val matchTrialSliceExpr: Boolean? = null,
): BaseData()
