/*
 * Runs the bottom purchase bar of a course-pack sale page. It keeps the latest BottomSellInfo in a
 * state flow and answers price, coupon, membership and countdown queries from it, falling back to
 * the page detail held by CoursePageInfoUseCase. It turns button actions into one-shot values on
 * shared flows that the view collects. initialize must run first, because the scope, args and
 * collaborators are lateinit. Requests go through SaleCoursePackDetailApi with autoRetry and are
 * launched in that scope. Their responses pass through collector functions in this package, which
 * call back, post pay results or clear vipFreeSkuId.
 */
package com.vallenix.android.encyclopedia.pack.sale.usecase

import android.os.SystemClock
import com.vallenix.android.encyclopedia.data.BottomSellInfo
import com.vallenix.android.encyclopedia.data.DiscountUserCoupon
import com.vallenix.android.encyclopedia.data.OrderBizExtension
import com.vallenix.android.encyclopedia.data.OrderBundleVO
import com.vallenix.android.encyclopedia.data.OrderItem
import com.vallenix.android.encyclopedia.data.RedeemRequest
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.data.SaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.pack.sale.api.SaleCoursePackDetailApi
import com.vallenix.android.zebraenglish.util.sendWithExtras
import com.vallenix.android.zebraenglish.util.sendWithSessionId
import com.zebra.android.common.util.ProductConfigManager
import com.zebra.android.network.retrofit.flow.FlowExtension
import com.zebra.android.network.retrofit.flow.onError
import com.zebra.service.account.AccountServiceApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.Analytics
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.CourseCarpOrFrogParamsUseCase
import unnamed.GsonUtils
import unnamed.MissionUtilsImpl
import unnamed.SaleCourseView
import unnamed.SessionInfo
import unnamed.UrlUtil
import unnamed.StringResourceIds
import com.zebra.android.ui.ZToast
import com.zebra.curry.resources.LangUtils

class CourseBottomSellUseCase : SaleCourseView, BizTagProvider {
    /**
     * Set only by initialize; any method that launches work or reads these before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var scope: CoroutineScope
    internal lateinit var saleCourseArgs: SaleCourseArgs
    private lateinit var coursePageInfoUseCase: CoursePageInfoUseCase
    private lateinit var carpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase
    /**
     * Read back by isFree; set by setBottomVisible and forced to true when observeLoginState
     * starts a pre-order request.
     */
    private var reserved: Boolean = false
    /**
     * Raised by refreshBalance and cleared by resetState; isLoading reports it.
     */
    private var purchaseVip: Boolean = false

    internal val bottomSellInfoState = MutableStateFlow<BottomSellInfo?>(null)
    /**
     * The event flows here use default MutableSharedFlow settings (no replay, no buffer): emit
     * suspends until every current collector takes the value, and a value emitted while nothing
     * collects is dropped, so the view must already be collecting when an action fires.
     */
    private val jumpArgsEvents = MutableSharedFlow<SaleCourseArgs>()
    private val jumpArgsFlow: SharedFlow<SaleCourseArgs> = jumpArgsEvents.asSharedFlow()

    private val redeemPackIdEvents = MutableSharedFlow<Long>()
    private val redeemPackIdFlow: SharedFlow<Long> = redeemPackIdEvents.asSharedFlow()

    private val purchaseAlertEvents = MutableSharedFlow<String>()
    private val purchaseAlertFlow: SharedFlow<String> = purchaseAlertEvents.asSharedFlow()

    internal val vipPurchaseAlertEvents = MutableSharedFlow<String?>()
    private val vipPurchaseAlertFlow: SharedFlow<String?> = vipPurchaseAlertEvents.asSharedFlow()

    /**
     * Holds keys given through setSkuIds, matched by isVip in the form "<spuId>-<skuId>"; entries
     * only accumulate, duplicates included.
     */
    private val purchasedKeys = mutableListOf<String>()

    private val onlyLoginEvents = MutableSharedFlow<Boolean>()
    private val onlyLoginFlow: SharedFlow<Boolean> = onlyLoginEvents.asSharedFlow()

    private val vipFreeOrderEvents = MutableSharedFlow<OrderBundleVO>()
    private val vipFreeOrderFlow: SharedFlow<OrderBundleVO> = vipFreeOrderEvents.asSharedFlow()

    /**
     * Internal so emitVipFreeOrderError can post a failed result; each pair is (success, message),
     * as postVipRedeemInfo sends false with the exception message.
     */
    internal val redeemResultEvents = MutableSharedFlow<Pair<Boolean, String?>>()
    private val redeemResultFlow: SharedFlow<Pair<Boolean, String?>> = redeemResultEvents.asSharedFlow()

    /**
     * Unlike the event flows, a state flow keeps its latest value, starting at null, and hands it
     * to each new collector.
     */
    internal val memberButtonState = MutableStateFlow<Int?>(null)
    private val memberButtonFlow: SharedFlow<Int?> = memberButtonState.asSharedFlow()

    companion object {
        fun CourseBottomSellUseCase.buildOrderBundle(): OrderBundleVO {
            // The VIP offer comes from the latest bottom sell info, or from the page detail while
            // that is not loaded; every missing price becomes an empty string.
            val vipSaleInfo = bottomSellInfoState.value?.vipSaleInfo ?: getSaleCoursePackDetail()?.vipSaleInfo
            // couponIds holds the single VIP coupon id as an Int, or is empty without a coupon;
            // bizExtension is the page key, advertising type and spu id (0 when absent) serialized
            // to JSON.
            return OrderBundleVO(
                userId = AccountServiceApi.userLogic.userId,
                price = vipSaleInfo?.priceInfo?.originPrice ?: "",
                paidFee = vipSaleInfo?.priceInfo?.discountPrice ?: "",
                keyfrom = saleCourseArgs.keyFrom,
                bizExtension = GsonUtils.toJson3(OrderBizExtension(saleCourseArgs.pageKey, getSaleCoursePackDetail()?.orderParam?.advertisingType, vipSaleInfo?.priceInfo?.spuId ?: 0L)),
                items = mutableListOf(OrderItem(price = vipSaleInfo?.priceInfo?.originPrice ?: "", goodsId = vipSaleInfo?.priceInfo?.spuId, goodsSkuId = vipSaleInfo?.priceInfo?.skuId, activityDetails = vipSaleInfo?.priceInfo?.activityDetails, paidFee = vipSaleInfo?.priceInfo?.discountPrice ?: "")),
                source = ProductConfigManager.getInstance().getProductId(),
                couponFee = vipSaleInfo?.priceInfo?.discountUserCoupon?.amount,
                couponIds = vipSaleInfo?.priceInfo?.discountUserCoupon?.id?.let { mutableListOf(it.toInt()) } ?: mutableListOf()
            )
        }

        // A missing or unparsable VIP price counts as free.
        private fun CourseBottomSellUseCase.isVipPriceZero(): Boolean {
            val discountPrice = bottomSellInfoState.value?.vipSaleInfo?.priceInfo?.discountPrice
            // For example "0.00" and "abc" both end as 0.0 and return true, while "9.9" returns
            // false.
            return (discountPrice?.toDoubleOrNull() ?: 0.0) == 0.0
        }
    }

    /**
     * Only stores the collaborators; no request is made until a later call.
     */
    override fun initialize(
        scope: CoroutineScope,
        saleCourseArgs: SaleCourseArgs,
        coursePageInfoUseCase: CoursePageInfoUseCase,
        courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase
    ) {
        this.scope = scope
        this.saleCourseArgs = saleCourseArgs
        this.coursePageInfoUseCase = coursePageInfoUseCase
        this.carpOrFrogParamsUseCase = courseCarpOrFrogParamsUseCase
    }

    override fun refreshBottomSaleInfo() {
        with(FlowExtension) {
            // Asks the server to recalculate the bottom amounts for this pack, page,
            // recommendation and key-from; the retried response flow goes with this use case to
            // refreshBottomSaleInfoOnSuccessResult and is collected in scope.
            SaleCoursePackDetailApi.INSTANCE.service.reCalculateAmount(
                saleCourseArgs.packId,
                saleCourseArgs.pageKey,
                saleCourseArgs.recommendId,
                saleCourseArgs.keyFrom,
            ).autoRetry().refreshBottomSaleInfoOnSuccessResult(this@CourseBottomSellUseCase).launchIn(scope)
        }
    }

    /**
     * Reports the reserved flag set by setBottomVisible or observeLoginState; no price is
     * consulted.
     */
    override fun isFree(): Boolean {
        return reserved
    }

    override fun setSaleCourseArgs(saleCourseArgs: SaleCourseArgs) {
        this.saleCourseArgs = saleCourseArgs
    }

    override fun setBottomSellInfo(bottomSellInfo: BottomSellInfo) {
        bottomSellInfoState.value = bottomSellInfo
        // tryEmit does not suspend, and the replay of one lets a collector that subscribes later
        // still get the latest count; a null count leaves the last balance in place.
        bottomSellInfo.vipSaleInfo?.pediaVipInfo?.leftRedeemCount?.let { coinBalanceEvents.tryEmit(it) }
    }

    override fun getBottomSellInfoFlow(): StateFlow<BottomSellInfo?> {
        return bottomSellInfoState.asStateFlow()
    }

    override fun isBuyEnabled(): Boolean {
        // A user counts as a member only when pediaVipInfo.vip is true, taken from the bottom info
        // or else the page detail; any null on the way gives false. Most member checks below build
        // on this.
        return (bottomSellInfoState.value?.vipSaleInfo ?: getSaleCoursePackDetail()?.vipSaleInfo)?.pediaVipInfo?.vip ?: false
    }

    override fun getSaleCourseFlow(): SharedFlow<SaleCourseArgs> {
        return jumpArgsFlow
    }

    /**
     * Returns a new TagProvider on each access.
     */
    override val bizTag: unnamed.TagProvider get() {
        return TagProvider()
    }

    fun getSaleCoursePackDetail(): SaleCoursePackDetailVo? {
        // The safe cast gives null when the page holds another detail type, and the getters then
        // fall back to empty strings or zero.
        return coursePageInfoUseCase.currentDetailVo() as? SaleCoursePackDetailVo
    }

    override fun getFallbackUrl(): String? {
        return null
    }

    override fun getPayResultFlow(): SharedFlow<Pair<Boolean, String?>> {
        return redeemResultFlow
    }

    /**
     * The name comes from the page detail, while the spu name and prices below come from the
     * bottom sell info, so the two sources can differ until both are loaded.
     */
    override fun getPediaName(): String {
        return getSaleCoursePackDetail()?.pediaSaleInfo?.priceInfo?.name ?: ""
    }

    override fun getPediaSpuName(): String {
        return bottomSellInfoState.value?.pediaSaleInfo?.priceInfo?.spuName ?: ""
    }

    override fun getPediaOriginPrice(): String {
        return bottomSellInfoState.value?.pediaSaleInfo?.priceInfo?.originPrice ?: ""
    }

    override fun getPediaDiscountPrice(): String {
        return bottomSellInfoState.value?.pediaSaleInfo?.priceInfo?.discountPrice ?: ""
    }

    override fun hasCountDownCoupon(): Boolean {
        // True when either the course or the VIP price carries a coupon whose useCountDown() is
        // true.
        return (bottomSellInfoState.value?.pediaSaleInfo?.priceInfo?.discountUserCoupon?.useCountDown() == true)
                || (bottomSellInfoState.value?.vipSaleInfo?.priceInfo?.discountUserCoupon?.useCountDown() == true)
    }

    override fun getVipName(): String {
        return getSaleCoursePackDetail()?.vipSaleInfo?.priceInfo?.name ?: ""
    }

    override fun getVipSpuId(): Long {
        return getSaleCoursePackDetail()?.vipSaleInfo?.priceInfo?.spuId ?: 0L
    }

    override fun getVipDiscountPrice(): String {
        return getSaleCoursePackDetail()?.vipSaleInfo?.priceInfo?.discountPrice ?: ""
    }

    fun getSellLinkWithParams(): String {
        var sellLink = getSaleCoursePackDetail()?.sellLink ?: ""
        // Only a non-empty link gets web_keyfrom (empty when keyFrom is null) and the current
        // session id appended; a missing link stays empty.
        if (sellLink.isNotEmpty()) {
            sellLink = UrlUtil.appendParams(
                sellLink,
                *listOf(
                    "web_keyfrom" to (saleCourseArgs.keyFrom ?: ""),
                    "session_id" to SessionInfo.sessionId,
                ).toTypedArray()
            )
        }

        return sellLink
    }

    override fun getCountdownFlow(): SharedFlow<Long> {
        // Delivers the pack id that hideBottomBar emits when a member with redeem count left taps
        // the VIP button.
        return redeemPackIdFlow
    }

    override fun getOrderId(): String {
        // With a non-empty experiment group the VIP link from the bottom info is used; without
        // one, or without a detail, the sell link with its params, which may be empty.
        return if (!getSaleCoursePackDetail()?.expGroup.isNullOrEmpty()) {
            getCourseId()
        } else {
            getSellLinkWithParams()
        }
    }

    override fun getPediaSpuId(): Long {
        return bottomSellInfoState.value?.pediaSaleInfo?.priceInfo?.spuId ?: 0
    }

    override fun getPreOrderStatus(): Int {
        return bottomSellInfoState.value?.preOrderInfo?.preOrderStatus ?: 0
    }

    override fun getCourseId(): String {
        return bottomSellInfoState.value?.vipSaleInfo?.link ?: ""
    }

    override fun getVipPageId(): Long? {
        return bottomSellInfoState.value?.vipSaleInfo?.vipPageId
    }

    override fun getToastFlow(): SharedFlow<String> {
        return purchaseAlertFlow
    }

    override fun getLoadingFlow(): SharedFlow<Boolean> {
        // Emits true each time showOnlyLogin is called.
        return onlyLoginFlow
    }

    override fun getErrorFlow(): SharedFlow<String?> {
        // Carries the VIP purchase link: getCourseId() from hideBottomBar or the URL passed to
        // setToastMessage, which may be null.
        return vipPurchaseAlertFlow
    }

    override fun getMemberButtonFlow(): SharedFlow<Int?> {
        return memberButtonFlow
    }

    // 1: not a member, 2: member with redeem count left, 3: member without redeem count
    override fun getMemberButtonType(): Int? {
        // Example: a non-member gives 1, a member with leftRedeemCount 3 gives 2, a member with 0
        // or no count gives 3.
        return when {
            !isBuyEnabled() -> 1
            hasLeftRedeemCount() -> 2
            !hasLeftRedeemCount() -> 3
            else -> null
        }
    }

    override fun getOrderFlow(): SharedFlow<OrderBundleVO> {
        return vipFreeOrderFlow
    }

    override fun isPurchased(): Boolean {
        logTree.i("hasRedeemSuccess--redeemPackId:${redeemPackId}--packId:${saleCourseArgs.packId}")
        // redeemPackId starts at -1 and is set by setCourseId, so this holds only once a matching
        // id was stored; 42 against pack 42 is true, and -1 never matches.
        return redeemPackId != -1L && redeemPackId == saleCourseArgs.packId
    }

    override fun getSkuId(): String {
        // Returns the page detail's preRenderUrl, or empty.
        return getSaleCoursePackDetail()?.preRenderUrl ?: ""
    }

    // The member's balance on this page is the redeem count left with the VIP (what a redeem spends).
    private val coinBalanceEvents = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 1)

    override fun getCoinBalance(): Int? {
        return bottomSellInfoState.value?.vipSaleInfo?.pediaVipInfo?.leftRedeemCount
    }

    override fun getCoinBalanceFlow(): SharedFlow<Int> {
        return coinBalanceEvents.asSharedFlow()
    }

    // The time-limited coupon that counts down (course price first, then VIP price).
    private fun countDownCoupon(): DiscountUserCoupon? {
        val info = bottomSellInfoState.value
        // A coupon without useCountDown is skipped, so a non-counting course coupon still lets a
        // counting VIP coupon through.
        return info?.pediaSaleInfo?.priceInfo?.discountUserCoupon?.takeIf { it.useCountDown() }
            ?: info?.vipSaleInfo?.priceInfo?.discountUserCoupon?.takeIf { it.useCountDown() }
    }

    /**
     * Zero means no countdown started; startCountdown sets it from elapsedRealtime, which
     * wall-clock changes do not move.
     */
    private var countdownStartedAt = 0L

    override fun startCountdown() {
        countdownStartedAt = SystemClock.elapsedRealtime()
    }

    override fun getDeadline(): Long? {
        // Null when no coupon counts down.
        return countDownCoupon()?.endValidTime
    }

    // Coupon time left: its end time less the server time it came with, less the time counted down since.
    override fun getRemainingTime(): Long {
        val coupon = countDownCoupon() ?: return 0L
        val end = coupon.endValidTime ?: return 0L
        // Before startCountdown, or after resetCoupon, nothing has elapsed.
        val elapsed = if (countdownStartedAt > 0) SystemClock.elapsedRealtime() - countdownStartedAt else 0L
        // Example: end 1,000,000, server time 400,000 and 100,000 elapsed give 500,000; a missing
        // server time uses the device clock, and a negative result is clamped to 0.
        return (end - (coupon.systemTime ?: System.currentTimeMillis()) - elapsed).coerceAtLeast(0L)
    }

    override fun resetCoupon() {
        // Clears the countdown start before refetching so the next coupon counts from its own
        // server time.
        countdownStartedAt = 0L
        refreshBottomSaleInfo()
    }

    override fun getCouponCode(): String? {
        val info = bottomSellInfoState.value
        // Unlike countDownCoupon this ignores useCountDown: the course coupon is taken whenever it
        // exists, and its id as text, or null, is returned.
        return (info?.pediaSaleInfo?.priceInfo?.discountUserCoupon ?: info?.vipSaleInfo?.priceInfo?.discountUserCoupon)?.id?.toString()
    }

    // Time left of the user's VIP.
    override fun getTimeLeft(): Long {
        val expireTime = bottomSellInfoState.value?.vipSaleInfo?.pediaVipInfo?.expireTime ?: return 0L
        // expireTime is compared with currentTimeMillis, so it is read as epoch milliseconds; a
        // past or missing expiry gives 0.
        return (expireTime - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    override fun getBuyerId(): String {
        return AccountServiceApi.userLogic.userId.toString()
    }

    override fun getSaleType(): Int {
        return getSaleCoursePackDetail()?.courseInfo?.packType ?: 0
    }

    // pageKey is the sale page type (SaleCourseArgs).
    override fun getPageType(): Int {
        // For example "3" gives 3, while null or "abc" gives 0.
        return saleCourseArgs.pageKey?.toIntOrNull() ?: 0
    }

    override fun getCourseName(): String {
        return getPediaName()
    }

    override fun getCourseTitle(): String {
        // The course price name, falling back to the course spu name, then empty.
        return bottomSellInfoState.value?.pediaSaleInfo?.priceInfo?.name ?: getPediaSpuName()
    }

    override fun getSkuTitle(): String {
        return getPediaSpuName()
    }

    override fun getSkuCode(): String {
        // "0" when neither price has a sku id.
        return getSkuId2().toString()
    }

    override fun getPriceCents(): Long {
        // Example: "19.9" becomes 1990 and "19.999" becomes 1999, since toLong drops the fraction;
        // a missing or unparsable price gives 0.
        return getPediaDiscountPrice().toBigDecimalOrNull()?.movePointRight(2)?.toLong() ?: 0L
    }

    override fun getPriceText(): String {
        val priceInfo = bottomSellInfoState.value?.pediaSaleInfo?.priceInfo
        // The discounted price wins, then originPriceShow, then originPrice.
        return priceInfo?.discountPrice ?: priceInfo?.originPriceShow ?: priceInfo?.originPrice ?: ""
    }

    override fun isLoggedIn(): Boolean {
        return AccountServiceApi.userLogic.isLogin()
    }

    // Loads the page info again; its result resets and sets the bottom sell info (SalePackDetailViewModel).
    override fun reload() {
        scope.launch { coursePageInfoUseCase.loadDetailData() }
    }

    override fun getSkuId2(): Long {
        // The course sku wins, then the VIP sku, then 0.
        return bottomSellInfoState.value?.pediaSaleInfo?.priceInfo?.skuId ?: bottomSellInfoState.value?.vipSaleInfo?.priceInfo?.skuId ?: 0
    }

    override fun isVip(): Boolean {
        // Example: spu 12 and sku 34 look for "12-34" among the keys from setSkuIds.
        val hasPurchased = purchasedKeys.contains(getPediaSpuId().toString() + "-" + getSkuId2())
        logTree.i("hasPurchased:$hasPurchased")
        return hasPurchased
    }

    override fun isLoading(): Boolean {
        logTree.i("hasPurchaseVip:$purchaseVip")
        return purchaseVip
    }

    override fun setSkuIds(skuIds: List<String>) {
        this.purchasedKeys.addAll(skuIds)
    }

    // 4: course pre-order placed, 3: course pre-order not placed, 2: VIP only, 1: VIP and course, 0: otherwise
    override fun getBuyMode(): Int {
        val preOrderInfoVO = getSaleCoursePackDetail()?.preOrderInfo
        val vipSaleInfoVO = getSaleCoursePackDetail()?.vipSaleInfo
        val pediaSaleInfo = getSaleCoursePackDetail()?.pediaSaleInfo

        // Order matters: a course pre-order wins over the offers, and a course pre-order with
        // preOrder null falls through to the offer checks. Both offers and no pre-order give 1; no
        // detail at all gives 0.
        return if (preOrderInfoVO != null && preOrderInfoVO.isCoursePreOrder() && preOrderInfoVO.preOrder == true) {
            4
        } else if (preOrderInfoVO != null && preOrderInfoVO.isCoursePreOrder() && preOrderInfoVO.preOrder == false) {
            3
        } else if (vipSaleInfoVO != null && pediaSaleInfo == null) {
            2
        } else if (vipSaleInfoVO == null || pediaSaleInfo == null) {
            0
        } else {
            1
        }
    }

    override fun postVipFreeOrder(orderParam: OrderBundleVO) {
        // Skips an order whose first item's sku equals the one in flight; vipFreeSkuId returns to
        // 0 on a successful body or in emitVipFreeOrderError, so the same sku can be posted again
        // after either. A sku of 0 equals the idle value and is skipped.
        if (vipFreeSkuId == orderParam.items?.get(0)?.goodsSkuId) {
            return
        }

        scope.launch {
            // A missing sku is stored as 0.
            vipFreeSkuId = orderParam.items?.get(0)?.goodsSkuId ?: 0
            logTree
                .i("postVipFreeOrder vipFreeSkuId:$vipFreeSkuId")
            with(FlowExtension) {
                // The retried response passes collectFreeOrderResults first, then each value goes
                // to emitVipFreeOrderError, which reports failures and re-emits every response.
                SaleCoursePackDetailApi.INSTANCE.service.postVipFreeOrder(orderParam).autoRetry()
                    .onSuccessBody {
                        vipFreeSkuId = 0
                    }.let { response -> flow { response.collectFreeOrderResults(this, this@CourseBottomSellUseCase) } }
                    .let { response -> flow { response.collect { emitVipFreeOrderError(it, this@CourseBottomSellUseCase) } } }
                    .launchIn(scope)
            }
        }
    }

    fun hasLeftRedeemCount(): Boolean {
        // Needs membership and a redeem count above 0; a missing count counts as 0.
        val leftRedeemCount = bottomSellInfoState.value?.vipSaleInfo?.pediaVipInfo?.leftRedeemCount ?: 0
        return isBuyEnabled() && leftRedeemCount > 0
    }

    /**
     * Sku of the free VIP order in flight, 0 when none; internal so the error collector can clear
     * it.
     */
    internal var vipFreeSkuId = 0L

    override fun refreshBalance() {
        "Pedia/Course/Sale/VIPurchaseSuccess".sendWithExtras(*carpOrFrogParamsUseCase.getCarpParams())
        // Stays true until resetState; isLoading reports it.
        purchaseVip = true
    }

    /**
     * -1 means no redeem pack id stored yet.
     */
    private var redeemPackId: Long = -1
    override fun setCourseId(redeemPackId: String) {
        logTree.i("updateRedeemPackId--redeemPackId:$redeemPackId")
        // A non-numeric string makes toLong throw NumberFormatException.
        this.redeemPackId = redeemPackId.toLong()
    }

    // No retry path of its own: a retry fetches the bottom sale info again.
    override fun onRetry() {
        refreshBottomSaleInfo()
    }

    override fun resetState() {
        purchaseVip = false
    }

    override fun setBottomVisible(visible: Boolean) {
        reserved = visible
    }

    override fun showPurchaseDialog() {
        Analytics.logEvent("/click/CommerceIntroWechat/PurchaseButton", *carpOrFrogParamsUseCase.getFrogParams())
        "click/salePackDetailPage/purchase".sendWithSessionId(*carpOrFrogParamsUseCase.getFrogParams())

        scope.launch {
            // The sell link, possibly empty, goes out on the flow from getToastFlow.
            purchaseAlertEvents.emit(getSellLinkWithParams())
        }
    }

    override fun showOnlyLogin() {
        scope.launch { onlyLoginEvents.emit(true) }
    }

    override fun setToastMessage(webAppUrl: String?) {
        scope.launch {
            // A non-member whose VIP price is zero or unparsable gets a free order posted at once;
            // anyone else gets the URL, possibly null, on the flow from getErrorFlow.
            if (!isBuyEnabled() && isVipPriceZero()) {
                postVipFreeOrder(buildOrderBundle())
            } else {
                vipPurchaseAlertEvents.emit(webAppUrl)
            }
        }
    }

    override fun observeLoginState(callback: (Boolean) -> Unit) {
        Analytics.logEvent("/click/CommerceIntroWechat/reservationButton", *carpOrFrogParamsUseCase.getFrogParams())
        // Set before the request, so isFree reports true whatever the outcome.
        reserved = true

        with(FlowExtension) {
            // The response passes the success stage, then the error stage; callback gets true on a
            // success response and false on an error one, and each stage re-emits every response.
            SaleCoursePackDetailApi.INSTANCE.service.getPreOrder(saleCourseArgs.pageKey).autoRetry()
                .let { response -> flow { response.collectPreOrderSuccess(this@CourseBottomSellUseCase, callback, this) } }
                .let { response -> flow { response.collectPreOrderError(callback, this@CourseBottomSellUseCase, this) } }
                .launchIn(scope)
        }
    }

    /**
     * Only logs the jump alert with prices, the id from getOrderId and the channel type.
     */
    override fun dismissDialog() {
        "Pedia/Course/Sale/showAfterJumpAlert".sendWithExtras(*carpOrFrogParamsUseCase.getCarpParams(),
            "price" to getPediaOriginPrice(),
            "discountPrice" to getPediaDiscountPrice(),
            "webAppLink" to getOrderId(),
            "channelType" to saleCourseArgs.channelType.toString()
        )
    }

    override fun showJumpAlert() {
        // Emits a copy with alert set; the stored args stay unchanged.
        scope.launch { jumpArgsEvents.emit(saleCourseArgs.copy(alert = true)) }
    }

    /**
     * Only logs the purchase result; a null skuId is sent as the text "null".
     */
    override fun setSelectedSku(skuId: String?, success: Boolean) {
        "Pedia/Course/Sale/PurchaseSuccess".sendWithExtras(*carpOrFrogParamsUseCase.getCarpParams(),
            "packId" to saleCourseArgs.packId.toString(),
            "purchaseInfo" to skuId.toString(),
            "purchaseInfoSuccess" to success.toString()
        )
    }

    override fun hideBottomBar() {
        Analytics.logEvent("/click/CommerceIntroWechat/Member", *carpOrFrogParamsUseCase.getFrogParams())
        "Pedia/Course/Sale/VIP/Click".sendWithExtras(*carpOrFrogParamsUseCase.getCarpParams(),
            "islogin" to AccountServiceApi.userLogic.isLogin().toString()
        )

        scope.launch {
            // A member with redeem count emits the pack id (getCountdownFlow); a non-member with a
            // zero or unparsable VIP price emits a built free order (getOrderFlow); everyone else,
            // members without count included, emits the VIP link (getErrorFlow).
            if (isBuyEnabled() && hasLeftRedeemCount()) {
                "click/salePackDetailPage/redeemVIP".sendWithSessionId(*carpOrFrogParamsUseCase.getFrogParams())
                redeemPackIdEvents.emit(saleCourseArgs.packId)
            } else if (!isBuyEnabled() && isVipPriceZero()) {
                vipFreeOrderEvents.emit(buildOrderBundle())
            } else {
                "click/salePackDetailPage/purchaseVIP".sendWithSessionId(*carpOrFrogParamsUseCase.getFrogParams())
                vipPurchaseAlertEvents.emit(getCourseId())
            }
        }
    }

    /**
     * Only logs the entry event.
     */
    override fun submitOrder() {
        Analytics.logEvent("/expose/CommerceMemberConfirmationParentLock/enter", *carpOrFrogParamsUseCase.getFrogParams())
    }

    override fun postVipRedeemInfo() {
        Analytics.logEvent(
            "/event/CommerceMemberConfirmationParentLock/status",
            *carpOrFrogParamsUseCase.getFrogParams(),
            "status" to 1
        )

        with(FlowExtension) {
            SaleCoursePackDetailApi.INSTANCE.service.postRedeemInfo(
                RedeemRequest(
                    listOf(saleCourseArgs.packId),
                    JSONObject().apply {
                        // JSONObject.put removes a key whose value is null, so a missing
                        // vipPageId, recommendId or keyFrom is simply absent from the string.
                        mapOf(
                            "memberpageID" to getVipPageId(),
                            "buymode" to getBuyMode(),
                            "memberbutton" to getMemberButtonType(),
                            "pagepattern" to 1,
                            "recommendId" to saleCourseArgs.recommendId,
                            "keyfrom" to saleCourseArgs.keyFrom
                        ).forEach { put(it.key, it.value) }
                    }.toString(),
                    saleCourseArgs.keyFrom
                )
            ).autoRetry().postVipRedeemInfoOnSuccessBody(this@CourseBottomSellUseCase).onError {
                // A failed request goes out as (false, exception message) on the pay result flow;
                // the message may be null.
                scope.launch {
                    redeemResultEvents.emit(false to it.exception?.message)
                }
            }.let { response -> flow { response.collectRedeemErrors(this, this@CourseBottomSellUseCase) } }
            .launchIn(scope)
        }
    }

    /**
     * A null message or exception is sent as the text "null", since toString on a null value
     * returns it.
     */
    internal fun trackVipRedeem(success: Boolean, message: String?, e: Exception?) {
        "Pedia/Course/Sale/VIPRedeem".sendWithExtras(*carpOrFrogParamsUseCase.getCarpParams(),
            "success" to success.toString(),
            "message" to message.toString(),
            "exception" to (e?.let { MissionUtilsImpl.getStackTraceString(it) }).toString()
        )
    }

    class TagProvider : unnamed.TagProvider {
        /**
         * Supplies the fixed tag string returned through bizTag.
         */
        override fun getTag(): String = "CourseBottomSellUseCase"
    }
}
