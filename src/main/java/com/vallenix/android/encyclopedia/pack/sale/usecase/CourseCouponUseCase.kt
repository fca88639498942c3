/*
 * Fetches a course coupon popup from the backend through either the overseas or the domestic
 * endpoint, and returns it as a Result. If the coupon has an image, it is published on the coupons
 * flow only once Glide has that image cached or has downloaded it. attachScope must run before
 * fetchCourseCouponPop, because the image step launches in that scope, which is a lateinit
 * property.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import android.content.Context
import com.bumptech.glide.Glide
import com.vallenix.android.encyclopedia.data.SaleCourseCoupon
import com.vallenix.android.encyclopedia.pack.sale.api.SaleCoursePackDetailApi
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.network.retrofit.flow.onError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppContextProvider
import unnamed.BizTag2
import unnamed.BizTagProvider
import unnamed.CourseCouponUseCase2

class CourseCouponUseCase : CourseCouponUseCase2, BizTagProvider {
    private lateinit var scope: CoroutineScope

    override fun attachScope(scope: CoroutineScope, callback: (() -> Unit)?) {
        this.scope = scope
        this.callback = callback
    }

    /**
     * Each read builds a new tag object.
     */
    override val bizTag: BizTag2 get() {
        return CourseCouponBizTag()
    }

    override suspend fun fetchCourseCouponPop(
        courseId: Long,
        orderType: String?
    ): Result<SaleCourseCoupon?> {
        val result = with(FlowExtension) {
            // Overseas builds use a separate coupon endpoint
            (if (ProductConfigManager.isOversea()) {
                SaleCoursePackDetailApi.INSTANCE.service.getCouponPopOversea(courseId, orderType)
            } else {
                SaleCoursePackDetailApi.INSTANCE.service.getCouponPop(courseId, orderType)
            })
                .autoRetry()
                .onError {
                    logTree.e(it.exception, "CourseCouponPop Failed")
                }
                .onSuccessResult {
                    logTree.i("CourseCouponPop onSuccessResult")
                }
                .await()
        }
        // A null result and an unsuccessful one both fall through to the failure branch.
        return if (result?.isSuccessful() == true) {
            // The callback runs on every successful response, even when data is null.
            callback?.invoke()
            result.data?.let {
                if (it.imageUrl != null) {
                    // The image work is launched without being awaited, so Result.success is
                    // returned before any emission to coupons.
                    scope.launch {
                        val context = AppContextProvider.get()
                        val isImgDownload = isImageDownloaded(context, it.imageUrl)
                        if (isImgDownload) {
                            // With no replay or buffer, this emit drops the coupon when nothing is
                            // collecting, and otherwise suspends until collectors receive it.
                            mutableCoupons.emit(it)
                        } else {
                            withContext(Dispatchers.IO) {
                                try {
                                    // The blocking get runs on the IO dispatcher. If the download
                                    // fails, it is logged and the coupon is never emitted.
                                    Glide.with(AppContextProvider.get()).downloadOnly().load(it.imageUrl).submit()
                                        .get()
                                    mutableCoupons.emit(it)
                                } catch (e: Exception) {
                                    logTree.w(e, "Glide download failed")
                                }
                            }
                        }
                    }
                }
            }
            Result.success(result.data)
        } else {
            // The callback is not invoked on failure.
            Result.failure(Exception("CourseCouponPop Failed"))
        }
    }

    private val mutableCoupons = MutableSharedFlow<SaleCourseCoupon>()

    override val coupons: SharedFlow<SaleCourseCoupon> = mutableCoupons.asSharedFlow()

    /**
     * Set by attachScope. It stays null until then, so successful fetches notify no one.
     */
    private var callback: (() -> Unit)? = null

    private suspend fun isImageDownloaded(context: Context, url: String?): Boolean {
        url ?: return false
        return withContext(Dispatchers.IO) {
            try {
                // Because of onlyRetrieveFromCache, Glide fails instead of downloading when the
                // image is not cached. The catch then turns that failure into false.
                val bitmap = Glide.with(context)
                    .load(url)
                    .onlyRetrieveFromCache(true)
                    .submit()
                    .get()
                return@withContext bitmap != null
            } catch (e: Throwable) {
                logTree.w(e, "iaImageDownloaded failed")
                return@withContext false
            }
        }
    }

    private class CourseCouponBizTag : BizTag2 {
        override fun getTag() = "CourseCouponUseCase"
    }

}
