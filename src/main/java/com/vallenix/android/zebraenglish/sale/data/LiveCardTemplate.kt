/*
 * Holds one live-stream card as a data class under Template, combining display text and images,
 * stream and replay status codes, the subscription flag, and optional product and coupon details.
 */
package com.vallenix.android.zebraenglish.sale.data

/**
 * Only id, leftIconRatio, status, subscribed, replayStatus and replaySwitch are non-null. Every
 * String, productInfo and couponInfo may be null, so callers must handle that.
 */
data class LiveCardTemplate(val id: Int,
                            val title: String?,
                            val coverImage: String?,
                            val videoUrl: String?,
                            val link: String?,
                            val watchCount: String?, //观看人数
                            val subTitle: String?,  //直播详情
                            val leftTopIcon: String?, //左上角icon
                            val leftIconRatio: Double, //icon与封面的占比
                            val status: Int, //直播状态
                            val priceSuffix: String?,
                            val subscribed: Boolean, //是否预约
                            val replayStatus: Int, //回放状态
                            val replaySwitch: Boolean,  //回放开关
                            val productInfo: ProductInfo?,
                            val couponInfo: CouponInfo?): Template()
