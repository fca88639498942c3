/*
 * Holds the V3 profile experiment setup, which picks a legacy or experience flow by a string type
 * and carries texts, a purchase link and optional page durations.
 */
package com.zebra.android.login.data

import com.zensazo.android.common.data.BaseData

/**
 * 画像实验配置 VO（V3）。
 *
 * - [flowType]：实验流程类型（[FLOW_LEGACY] / [FLOW_EXPERIENCE]）
 * - [showProfileCollection]：是否展示画像收集页
 * - [experiencePurchaseUrl]：体验购买跳转地址
 * - [welcomeText]：欢迎文案
 * - [recommendText]：推荐文案
 * - [welcomeDurationMs]：欢迎页展示时长
 * - [recommendDurationMs]：推荐页展示时长
 */
data class ProfileExperimentVOV3(
    val flowType: String? = null,
    val showProfileCollection: Boolean? = false,
    val experiencePurchaseUrl: String? = null,
    val welcomeText: String? = null,
    val recommendText: String? = null,
    val welcomeDurationMs: Long? = null,
    val recommendDurationMs: Long? = null
) : BaseData() {

    /**
     * Only an exact match with FLOW_EXPERIENCE gives true; null, FLOW_LEGACY or any other string
     * gives false.
     */
    val isExperience: Boolean
        get() = flowType == FLOW_EXPERIENCE

    companion object {
        const val FLOW_LEGACY = "LEGACY"
        const val FLOW_EXPERIENCE = "EXPERIENCE"
        /**
         * Three seconds, in milliseconds; this class never puts it in place of a null duration
         * itself.
         */
        const val DEFAULT_ANIM_DURATION_MS: Long = 3000L
    }
}
