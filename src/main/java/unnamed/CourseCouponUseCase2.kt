package unnamed

import com.vallenix.android.encyclopedia.data.SaleCourseCoupon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Coupon pop of a sale course page: fetches a pack's coupon, and publishes the coupons whose image
 * is ready to show in the scope it is attached to.
 */
interface CourseCouponUseCase2 {
    val coupons: SharedFlow<SaleCourseCoupon>

    fun attachScope(scope: CoroutineScope, callback: (() -> Unit)?)

    suspend fun fetchCourseCouponPop(courseId: Long, orderType: String?): Result<SaleCourseCoupon?>
}
