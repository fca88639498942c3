package unnamed

import com.vallenix.android.encyclopedia.data.BottomSellInfo
import com.vallenix.android.encyclopedia.data.OrderBundleVO
import com.vallenix.android.encyclopedia.data.OverseaSaleInfo
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageInfoCommonUseCase
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageInfoUseCase
import com.zebra.service.account.AccountServiceApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Sell use case of the overseas (subscription) sale page, OverseaCourseBottomSellUseCase's
 * interface (its decompiled Java form is OverseaSaleView): one subscription product whose sale info
 * is held in saleInfoStateFlow. It is the page's sell use case (SaleCourseView), so the detail view
 * model, the tracking params and the shared sale fragments read it as they read the course-pack one.
 * Those members answer from the subscription product where they have a counterpart; the
 * course-pack features the subscription page has no part of (VIP, pre-order, redeem, coins, the
 * purchase alerts) answer none (empty, 0, null, false, flows that never emit).
 */
interface BottomSellUseCase : SaleCourseView {
    val integerFlow: SharedFlow<Int?>
    val status: Int
    val saleInfoStateFlow: StateFlow<OverseaSaleInfo?>
    val title: String
    val subtitle: String
    val desc: String
    val isCountDownActive: Boolean
    val originalPrice: String
    val spuId: Long
    val discountPrice: String
    val weekCount: Int?
    val userCouponId: Long?
    val pageId: Long
    val buttonText: String
    val remainDays: Int

    fun reportPayClick()

    fun updateSaleInfo(saleInfo: OverseaSaleInfo?)

    fun purchaseSuccessPageUrl(): String?

    fun initialize(
        scope: CoroutineScope,
        saleCourseArgs: SaleCourseArgs,
        coursePageInfoUseCase: CoursePageInfoCommonUseCase,
        courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase
    )

    fun onPageVisible()

    fun extStrWithKeyFrom(): String?

    /** The course-pack form of initialize: the same setup, its page info being a common one. */
    override fun initialize(
        scope: CoroutineScope,
        saleCourseArgs: SaleCourseArgs,
        coursePageInfoUseCase: CoursePageInfoUseCase,
        courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase
    ) = initialize(scope, saleCourseArgs, coursePageInfoUseCase as CoursePageInfoCommonUseCase, courseCarpOrFrogParamsUseCase)

    // The subscription product as the sold item.
    override fun getPediaSpuId(): Long = spuId

    override fun getPediaOriginPrice(): String = originalPrice

    override fun getPediaDiscountPrice(): String = discountPrice

    override fun hasCountDownCoupon(): Boolean = isCountDownActive

    override fun getPeriod(): Int? = weekCount

    override fun getMemberButtonFlow(): SharedFlow<Int?> = integerFlow

    override fun getCouponCode(): String? = userCouponId?.toString()

    override fun getDeadline(): Long? =
        saleInfoStateFlow.value?.subScribeProductInfo?.discountUserCoupon?.takeIf { it.useCountDown() }?.endValidTime

    override fun getPriceText(): String = discountPrice

    override fun getPriceCents(): Long = discountPrice.toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0L

    override fun getSkuCode(): String = getSkuId2().toString()

    override fun getCourseName(): String = getPediaName()

    override fun getSkuTitle(): String = getPediaSpuName()

    override fun getCourseTitle(): String = getPediaName()

    override fun onRetry() = refreshBottomSaleInfo()

    override fun isLoggedIn(): Boolean = AccountServiceApi.userLogic.isLogin()

    override fun getBuyerId(): String = AccountServiceApi.userLogic.userId.toString()

    // Course-pack features the subscription page does not have.
    override fun getPediaName(): String = ""

    override fun getPediaSpuName(): String = ""

    override fun getVipName(): String = ""

    override fun getVipSpuId(): Long = 0L

    override fun getVipDiscountPrice(): String = ""

    override fun getVipPageId(): Long? = null

    override fun getPreOrderStatus(): Int = 0

    override fun getMemberButtonType(): Int? = null

    override fun getBuyMode(): Int = 0

    override fun getFallbackUrl(): String? = null

    override fun getCourseId(): String = ""

    override fun setCourseId(courseId: String) {}

    override fun getOrderId(): String = ""

    override fun getSkuId(): String = ""

    override fun setSkuIds(skuIds: List<String>) {}

    override fun setSelectedSku(skuId: String?, selected: Boolean) {}

    override fun getBottomSellInfoFlow(): StateFlow<BottomSellInfo?> = MutableStateFlow(null)

    override fun setBottomSellInfo(bottomSellInfo: BottomSellInfo) {}

    override fun setBottomVisible(visible: Boolean) {}

    override fun getCountdownFlow(): SharedFlow<Long> = MutableSharedFlow()

    override fun getErrorFlow(): SharedFlow<String?> = MutableSharedFlow()

    override fun getPayResultFlow(): SharedFlow<Pair<Boolean, String?>> = MutableSharedFlow()

    override fun getSaleCourseFlow(): SharedFlow<SaleCourseArgs> = MutableSharedFlow()

    override fun getToastFlow(): SharedFlow<String> = MutableSharedFlow()

    override fun getLoadingFlow(): SharedFlow<Boolean> = MutableSharedFlow()

    override fun getOrderFlow(): SharedFlow<OrderBundleVO> = MutableSharedFlow()

    override fun getCoinBalanceFlow(): SharedFlow<Int> = MutableSharedFlow()

    override fun getCoinBalance(): Int? = null

    override fun isBuyEnabled(): Boolean = false

    override fun isFree(): Boolean = false

    override fun isLoading(): Boolean = false

    override fun isPurchased(): Boolean = false

    override fun isVip(): Boolean = false

    override fun getRemainingTime(): Long = 0L

    override fun getTimeLeft(): Long = 0L

    override fun getSaleType(): Int = 0

    override fun getPageType(): Int = 0

    override fun startCountdown() {}

    override fun resetCoupon() {}

    override fun reload() {}

    override fun dismissDialog() {}

    override fun observeLoginState(callback: (Boolean) -> Unit) {}

    override fun refreshBalance() {}

    override fun resetState() {}

    override fun setToastMessage(message: String?) {}

    override fun postVipFreeOrder(orderBundleVO: OrderBundleVO) {}

    override fun hideBottomBar() {}

    override fun showPurchaseDialog() {}

    override fun submitOrder() {}

    override fun showOnlyLogin() {}

    override fun showJumpAlert() {}

    override fun postVipRedeemInfo() {}
}
