/*
 * Groups seven nullable sale-page fields on top of BaseSaleCoursePackDetailVo, without Parcelable.
 */
package com.vallenix.android.encyclopedia.data

/**
 * Every parameter defaults to null, so an instance can be built with no arguments.
 */
data class SaleCoursePackDetailVo(
        val sellLink: String? = null,
        val pediaSaleInfo: PediaSaleInfo? = null,
        val vipSaleInfo: VipSaleInfoVO? = null,
        val preRenderUrl: String? = null,
        val orderParam: OrderParam? = null,
        val expGroup: String? = null,
        val weakTrialExpResult: String? = null
): BaseSaleCoursePackDetailVo()
