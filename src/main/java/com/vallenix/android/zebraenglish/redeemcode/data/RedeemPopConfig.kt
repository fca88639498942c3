/*
 * Configuration for a redeem gift popup: eligibility, source type, address need, popup image, and
 * the follow-up message with its jump link.
 */
package com.vallenix.android.zebraenglish.redeemcode.data

import androidx.annotation.Keep

import com.zensazo.android.common.data.BaseData

@Keep
data class RedeemPopConfig(
    val qualified: Boolean,//是否可以显示礼包弹窗
    val sourceType: Int,//来源类型
    val needAddress: Boolean,//是否需要填写地址
    var popImgUrl: String? = null,//礼包弹窗图片地址
    val message: String? = null,//领取后提示文案
    val jumpUrl: String? = null//提示中的跳转地址
) : BaseData()
