/*
 * Keeps the overseas subscription sale info behind a bottom purchase bar and exposes its prices,
 * ids and analytics events to callers. initialize must run before any other call, because the
 * scope, args and helper use cases are lateinit and throw if read unset. refreshBottomSaleInfo
 * fetches a recalculated amount, stores successful data in saleInfoFlow and logs a price exposure,
 * while updateSaleInfo applies the same two steps to info supplied by a caller. The price and id
 * getters read the current value of that flow and fall back to empty strings, 0 or false while it
 * is null.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import com.vallenix.android.encyclopedia.data.OverseaSaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.data.OverseaSaleInfo
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.api.SaleCoursePackDetailApi
import com.zebra.android.network.retrofit.flow.FlowExtension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import org.json.JSONObject
import unnamed.Analytics
import unnamed.BottomSellUseCase
import unnamed.UrlUtil
import unnamed.CourseCarpOrFrogParamsUseCase
import unnamed.ZResponse

class OverseaCourseBottomSellUseCase : BottomSellUseCase {

    private lateinit var scope: CoroutineScope
    private lateinit var saleCourseArgs: SaleCourseArgs
    private lateinit var coursePageInfoUseCase: CoursePageInfoCommonUseCase
    private lateinit var carpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase

    /**
     * Each read builds a new flow holding null, and nothing in this class writes to it.
     */
    override val integerFlow: SharedFlow<Int?>
        get() = MutableStateFlow(null)
    /**
     * Written only by refreshBottomSaleInfo and updateSaleInfo, and read through saleInfoStateFlow
     * by the getters below.
     */
    val saleInfoFlow: MutableStateFlow<OverseaSaleInfo?> = MutableStateFlow(null)

    override val status: Int = -1
    override val saleInfoStateFlow: StateFlow<OverseaSaleInfo?>
        get() = saleInfoFlow.asStateFlow()

    override val title: String
        get() = ""

    override val subtitle: String
        get() = ""

    override val desc: String
        get() = ""

    /**
     * Any null along the chain gives false, so the countdown only shows once a coupon is present
     * and reports useCountDown.
     */
    override val isCountDownActive: Boolean
        get() = saleInfoStateFlow.value?.subScribeProductInfo?.discountUserCoupon?.useCountDown() ?: false

    override val originalPrice: String
        get() = saleInfoStateFlow.value?.subScribeProductInfo?.originalPrice.orEmpty()

    override fun getSkuId2(): Long = saleInfoStateFlow.value?.subScribeProductInfo?.skuId ?: 0

    override val spuId: Long
        get() = saleInfoStateFlow.value?.subScribeProductInfo?.spuId ?: 0

    override val discountPrice: String
        get() = saleInfoStateFlow.value?.subScribeProductInfo?.discountPrice.orEmpty()

    override val weekCount: Int? = null

    override val userCouponId: Long? = null

    override fun getActualPrice(): String? = saleInfoFlow.value?.subScribeProductInfo?.actualPrice

    override val pageId: Long = -1

    override val buttonText: String = ""

    override val remainDays: Int = 0


    /**
     * When the info or its weekCount is null, toString sends the literal text null as weekcount.
     */
    fun reportPriceExposure() {
        // 价格exp
        Analytics.logEvent(
            "/expose/InternationPediaIntroSub/SubscribePrice/enter",
            *carpOrFrogParamsUseCase.getFrogParams(),
            "weekcount" to saleInfoFlow.value
                ?.subScribeProductInfo?.weekCount.toString()
        )
    }

    override fun reportPayClick() {
        Analytics.logEvent(
            "/click/InternationPediaIntroSub/SubscribePrice/pay",
            *carpOrFrogParamsUseCase.getFrogParams(),
            "weekcount" to saleInfoFlow.value
                ?.subScribeProductInfo?.weekCount.toString()
        )
    }

    /**
     * Each call launches a new collection in the stored scope. Non-success responses leave the
     * stored info unchanged.
     */
    override fun refreshBottomSaleInfo() {
        with(FlowExtension) {
            SaleCoursePackDetailApi.INSTANCE.service.reCalculateAmountOversea(
                saleCourseArgs.packId, saleCourseArgs.pageKey
            )
                .autoRetry()
        }
            .let { source ->
                // Stores the sale info of successful responses and passes every response on
                flow {
                    source.collect {
                        if (it is ZResponse.Success) {
                            val saleInfo = it.body.data
                            // The value is stored before reportPriceExposure runs, so the logged
                            // weekcount comes from this response.
                            saleInfoFlow.value = saleInfo
                            reportPriceExposure()
                        }
                        // Every response is re-emitted, but launchIn discards them, so only the
                        // side effects above take effect.
                        emit(it)
                    }
                }
            }
            .launchIn(scope)
    }

    override fun updateSaleInfo(saleInfo: OverseaSaleInfo?) {
        saleInfoFlow.value = saleInfo
        reportPriceExposure()
    }

    /**
     * Returns null when the current detail is not an OverseaSaleCoursePackDetailVo or has no URL.
     * A null keyFrom is appended as an empty web_keyfrom value.
     */
    override fun purchaseSuccessPageUrl(): String? {
        return (coursePageInfoUseCase.currentDetailVo() as? OverseaSaleCoursePackDetailVo)
            ?.purchaseSuccessPageUrl?.let { UrlUtil.appendParams(it, "web_keyfrom" to saleCourseArgs.keyFrom.orEmpty()) }
    }

    override fun initialize(
        scope: CoroutineScope,
        saleCourseArgs: SaleCourseArgs,
        coursePageInfoUseCase: CoursePageInfoCommonUseCase,
        courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase
    ) {
        this.scope = scope
        this.saleCourseArgs = saleCourseArgs
        this.coursePageInfoUseCase = coursePageInfoUseCase
        this.carpOrFrogParamsUseCase = courseCarpOrFrogParamsUseCase
    }

    override fun onPageVisible() {
        // do nothing
    }

    /**
     * For extStr {"a":1} and keyFrom home, this returns {"a":1,"keyfrom":"home"}. It returns an
     * empty string when there is no extStr, and null when parsing or any other step throws.
     */
    override fun extStrWithKeyFrom(): String? {
        return runCatching {
            saleInfoStateFlow.value?.extStr?.let { extStr ->
                JSONObject(extStr).let {
                    it.put("keyfrom", saleCourseArgs.keyFrom)
                    it.toString()
                }
            } ?: ""
        }.getOrNull()
    }

    /**
     * Replaces the args used by later refreshes, URLs and extStr output without fetching again.
     */
    override fun setSaleCourseArgs(saleCourseArgs: SaleCourseArgs) {
        this.saleCourseArgs = saleCourseArgs
    }
}
