/*
 * Holds a coupon status with string parameters and flags whether that status is reportable.
 */
package com.zebra.pedia.home.preorder.data

import com.zensazo.android.common.data.BaseData

data class PreOrderCouponDecisionVO(
    val status: String? = null, // 发券状态
    val params: Map<String, String>? = null, // 参数
) : BaseData() {
    /**
     * A null or unlisted status gives false; matching is exact, so "Issued" fails.
     */
    val isReportableStatus: Boolean
        get() = status in REPORTABLE_STATUS

    companion object {
        private val REPORTABLE_STATUS = setOf("issued", "reuse", "skipped", "failed")
    }
}
