package com.vallenix.zebra.live.module.sale.goodsshelf.components

import com.vallenix.zebra.live.conan.sale.initstate.api.CouponPriceConfig

/**
 * ## 描述：发送暂存展示时使用的数据类型
 *
 * ## 字段说明
 * @param webUrl 跳转地址
 * @param imageUrl 图片地址
 * @param goodsName 商品名称
 * @param goodsPrice 商品价格
 * @param activityContent 活动内容
 * @param displayDurationInMs 展示时长（毫秒）
 * @param isZebraProductType 商品类型标记
 * @param productUserType 商品用户类型
 * @param couponPriceConfig 优惠券价格样式配置
 * @param nativeCardPriceDesc 价格描述
 * @param nativeCardPriceDescColor 价格描述颜色
 * @param extra 额外信息
 */
data class StashedDisplayGoodsInfo(
    val webUrl: String?,
    val imageUrl: String?,
    val goodsName: String?,
    val goodsPrice: String?,
    val activityContent: String?,
    val displayDurationInMs: Long?,
    val isZebraProductType: Boolean,
    val productUserType: Int,
    val couponPriceConfig: CouponPriceConfig?,
    val nativeCardPriceDesc: String?,
    val nativeCardPriceDescColor: String?,
    val extra: StashedDisplayGoodsInfoExtra
)
