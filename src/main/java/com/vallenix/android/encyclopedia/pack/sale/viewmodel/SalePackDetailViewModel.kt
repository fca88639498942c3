/*
 * Backs the sale-pack detail screen by wiring the page-info, coupon, sell and tracking use cases
 * together, and it fulfils the SaleCourseView contract by forwarding each call to
 * courseSellUseCase. Arguments live in one mutable field that the overridden saleCourseArgs getter
 * reads, so callbacks registered in initUseCases see the newest args whenever they fire. Use cases
 * that are handed args during setup keep those until updateArgs pushes new ones. Each page-info
 * result resets the sell state and, when the pack detail has entries, feeds a BottomSellInfo into
 * courseSellUseCase, whose flows the screen observes. A logout reloads the detail.
 */
package com.vallenix.android.encyclopedia.pack.sale.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.data.BottomSellInfo
import com.vallenix.android.encyclopedia.data.OrderBundleVO
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.data.SaleCoursePackDetailVo
import com.zebra.android.user.UserEventFlows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import com.vallenix.android.encyclopedia.pack.sale.usecase.AdvanceRedeemUseCase
import unnamed.CourseCardCallback
import unnamed.CourseCarpOrFrogParamsUseCase
import com.vallenix.android.encyclopedia.pack.sale.usecase.CourseCouponUseCase
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageInfoUseCase
import unnamed.CoursePagLifecycleFrogUseCase
import unnamed.SaleCourseView

/**
 * Takes the base class's use cases plus courseSellUseCase, which has the same SaleCourseView type
 * this class implements. advanceRedeemUseCase goes to the base and is also kept here for the
 * pre-order popup.
 */
class SalePackDetailViewModel(
    app: Application,
    saleCourseArgs: SaleCourseArgs,
    override val coursePageInfoUseCase: CoursePageInfoUseCase,
    override val courseCouponUseCase: CourseCouponUseCase,
    override val courLockGuideUseCase: CourseCardCallback,
    override val courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase,
    override val coursePagLifecycleFrogUseCase: CoursePagLifecycleFrogUseCase,
    private val advanceRedeemUseCase: AdvanceRedeemUseCase,
    internal val courseSellUseCase: SaleCourseView,
) : SaleCoursePackDetailBaseViewModel(
    app,
    saleCourseArgs,
    coursePageInfoUseCase,
    courseCouponUseCase,
    courLockGuideUseCase,
    courseCarpOrFrogParamsUseCase,
    coursePagLifecycleFrogUseCase,
    advanceRedeemUseCase
), SaleCourseView {

    /**
     * Starts as the constructor args and is replaced only by updateArgs or setSaleCourseArgs.
     */
    private var currentSaleCourseArgs: SaleCourseArgs = saleCourseArgs
    /**
     * Backed by currentSaleCourseArgs rather than stored, so every read returns the latest args,
     * including reads from the base class and from lambdas registered earlier.
     */
    override val saleCourseArgs: SaleCourseArgs get() = currentSaleCourseArgs

    init {
        // Each logout event calls loadDetailInfo so the page is refetched. The collection runs in
        // viewModelScope and stops when the ViewModel is cleared.
        UserEventFlows.logoutEvents.onEach {
            loadDetailInfo()
        }.launchIn(viewModelScope)
    }

    override fun updateArgs(saleCourseArgs: SaleCourseArgs) {
        // Stores the args before calling super, so any read of saleCourseArgs during the base
        // update already returns the new value. courseSellUseCase then gets them through its own
        // setter.
        this.currentSaleCourseArgs = saleCourseArgs
        super.updateArgs(saleCourseArgs)
        this.courseSellUseCase.setSaleCourseArgs(saleCourseArgs)
    }

    // The use cases and saleCourseArgs above override the base class's properties (the decompiled
    // getX() overrides are folded into them).

    override fun initUseCases() {
        // Base setup runs first, then the detail-page wiring below.
        super.initUseCases()
        // Every page-info result first resets courseSellUseCase's UI state. Bottom sell info is
        // set only when the result is a SaleCoursePackDetailVo with a non-empty detailList. For
        // example, a pack detail whose detailList is empty leaves the state freshly reset with no
        // new bottom info.
        this.coursePageInfoUseCase.setup(saleCourseArgs, courseCarpOrFrogParamsUseCase) {
            //清除ui状态
            courseSellUseCase.resetState()
            val detailVo = it as? SaleCoursePackDetailVo
            val detailList = detailVo?.detailList
            if (detailVo == null || detailList == null || detailList.isEmpty()) {
                return@setup
            }
            courseSellUseCase.setBottomSellInfo(
                BottomSellInfo(
                    detailVo.vipSaleInfo,
                    detailVo.pediaSaleInfo,
                    detailVo.preOrderInfo,
                    detailVo.expGroup
                )
            )
        }
        //绑定优惠券刷新逻辑
        this.courseCouponUseCase.attachScope(viewModelScope) {
            // saleCourseArgs is read when the coupon callback fires, not when it is registered, so
            // args swapped in by updateArgs decide whether the purchase dialog opens.
            if (saleCourseArgs.alert) {
                showPurchaseDialog()
            }
        }
        // Receives viewModelScope and the args as they are at this moment, along with the
        // page-info and params use cases it works with.
        this.courseSellUseCase.initialize(
            viewModelScope,
            saleCourseArgs,
            coursePageInfoUseCase,
            courseCarpOrFrogParamsUseCase
        )
        // Links the params use case to the current args and to courseSellUseCase.
        this.courseCarpOrFrogParamsUseCase.attach(saleCourseArgs, courseSellUseCase)
    }

    fun getWeakTrialExpResult(): String {
        val detailVo = currentDetailVo()
        // Returns an empty string when no detail is loaded, when the detail is of another type, or
        // when its weakTrialExpResult is null.
        return (detailVo as? SaleCoursePackDetailVo)?.weakTrialExpResult ?: ""
    }

    /**
     * Whether the pack on sale is a mini course (pack type 2): its lock dialog offers the purchase
     * instead of the trial lesson. Called by both sale screens; pack type 2 is the only pack-type
     * distinction the page info makes (isPackTypeTwo).
     */
    fun isMiniCourse(): Boolean {
        return isPackTypeTwo()
    }

    override fun setSaleCourseArgs(saleCourseArgs: SaleCourseArgs) {
        // Only replaces the stored args. Unlike updateArgs, it neither runs the base update nor
        // forwards to courseSellUseCase.
        this.currentSaleCourseArgs = saleCourseArgs
    }

    fun showAdvancePreorderPopShow() {
        viewModelScope.launch {
            // Reads the bottom sell info flow's current value and passes its preOrderInfo, or null
            // when the flow holds no info, to advanceRedeemUseCase inside viewModelScope.
            advanceRedeemUseCase.setPreOrderPopAndShow(getBottomSellInfoFlow().value?.preOrderInfo)
        }
    }

    /**
     * Each member from here to the end forwards its SaleCourseView call unchanged to
     * courseSellUseCase. This lets the screen use this ViewModel wherever that view contract is
     * expected.
     */
    override fun setToastMessage(message: String?) {
        courseSellUseCase.setToastMessage(message)
    }

    override fun getCoinBalance(): Int? {
        return courseSellUseCase.getCoinBalance()
    }

    override fun getCoinBalanceFlow(): SharedFlow<Int> {
        return courseSellUseCase.getCoinBalanceFlow()
    }

    override fun dismissDialog() {
        courseSellUseCase.dismissDialog()
    }

    override fun setSelectedSku(skuCode: String?, isBigSku: Boolean) {
        courseSellUseCase.setSelectedSku(skuCode, isBigSku)
    }

    override fun setSkuIds(skuIds: List<String>) {
        courseSellUseCase.setSkuIds(skuIds)
    }

    override fun getRemainingTime(): Long {
        return courseSellUseCase.getRemainingTime()
    }

    override fun observeLoginState(action: (isLogin: Boolean) -> Unit) {
        courseSellUseCase.observeLoginState(action)
    }

    override fun getSkuId(): String {
        return courseSellUseCase.getSkuId()
    }

    override fun isBuyEnabled(): Boolean {
        return courseSellUseCase.isBuyEnabled()
    }

    override fun getBuyerId(): String {
        return courseSellUseCase.getBuyerId()
    }

    override fun getSaleType(): Int {
        return courseSellUseCase.getSaleType()
    }

    override fun getCountdownFlow(): SharedFlow<Long> {
        return courseSellUseCase.getCountdownFlow()
    }

    override fun startCountdown() {
        courseSellUseCase.startCountdown()
    }

    override fun getSaleCourseFlow(): SharedFlow<SaleCourseArgs> {
        return courseSellUseCase.getSaleCourseFlow()
    }

    override fun getDeadline(): Long? {
        return courseSellUseCase.getDeadline()
    }

    override fun getCourseName(): String {
        return courseSellUseCase.getCourseName()
    }

    override fun getCourseId(): String {
        return courseSellUseCase.getCourseId()
    }

    override fun setCourseId(courseId: String) {
        courseSellUseCase.setCourseId(courseId)
    }

    override fun isLoggedIn(): Boolean {
        return courseSellUseCase.isLoggedIn()
    }

    override fun isVip(): Boolean {
        return courseSellUseCase.isVip()
    }

    override fun reload() {
        courseSellUseCase.reload()
    }

    override fun refreshBalance() {
        courseSellUseCase.refreshBalance()
    }

    /**
     * This is the same target the page-info callback in initUseCases uses to push bottom sell
     * info.
     */
    override fun setBottomSellInfo(info: BottomSellInfo) {
        courseSellUseCase.setBottomSellInfo(info)
    }

    override fun getSkuTitle(): String {
        return courseSellUseCase.getSkuTitle()
    }

    override fun setBottomVisible(visible: Boolean) {
        courseSellUseCase.setBottomVisible(visible)
    }

    override fun initialize(
        scope: CoroutineScope,
        saleCourseArgs: SaleCourseArgs,
        coursePageInfoUseCase: CoursePageInfoUseCase,
        courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase
    ) {
        // Forwards like the rest. initUseCases calls courseSellUseCase.initialize directly rather
        // than going through this override.
        courseSellUseCase.initialize(
            scope,
            saleCourseArgs,
            coursePageInfoUseCase,
            courseCarpOrFrogParamsUseCase
        )
    }

    override fun isFree(): Boolean {
        return courseSellUseCase.isFree()
    }

    /**
     * Because this is a StateFlow, the current BottomSellInfo can be read through value, which is
     * what showAdvancePreorderPopShow does.
     */
    override fun getBottomSellInfoFlow(): StateFlow<BottomSellInfo?> {
        return courseSellUseCase.getBottomSellInfoFlow()
    }

    override fun hideBottomBar() {
        courseSellUseCase.hideBottomBar()
    }

    override fun resetState() {
        // This is the same reset that each page-info result triggers in initUseCases.
        courseSellUseCase.resetState()
    }

    override fun getPageType(): Int {
        return courseSellUseCase.getPageType()
    }

    override fun getPayResultFlow(): SharedFlow<Pair<Boolean, String>> {
        return courseSellUseCase.getPayResultFlow()
    }

    override fun getOrderId(): String {
        return courseSellUseCase.getOrderId()
    }

    override fun getTimeLeft(): Long {
        return courseSellUseCase.getTimeLeft()
    }

    override fun getPriceCents(): Long {
        return courseSellUseCase.getPriceCents()
    }

    override fun submitOrder() {
        courseSellUseCase.submitOrder()
    }

    override fun getSkuCode(): String {
        return courseSellUseCase.getSkuCode()
    }

    override fun getCourseTitle(): String {
        return courseSellUseCase.getCourseTitle()
    }

    override fun showPurchaseDialog() {
        // Also opened by the coupon callback when saleCourseArgs.alert is set.
        courseSellUseCase.showPurchaseDialog()
    }

    override fun getCouponCode(): String? {
        return courseSellUseCase.getCouponCode()
    }

    override fun getPriceText(): String {
        return courseSellUseCase.getPriceText()
    }

    override fun postVipFreeOrder(orderBundleVO: OrderBundleVO) {
        courseSellUseCase.postVipFreeOrder(orderBundleVO)
    }

    override fun getToastFlow(): SharedFlow<String> {
        return courseSellUseCase.getToastFlow()
    }

    override fun getLoadingFlow(): SharedFlow<Boolean> {
        return courseSellUseCase.getLoadingFlow()
    }

    override fun isPurchased(): Boolean {
        return courseSellUseCase.isPurchased()
    }

    override fun resetCoupon() {
        courseSellUseCase.resetCoupon()
    }

    override fun onRetry() {
        courseSellUseCase.onRetry()
    }

    override fun isLoading(): Boolean {
        return courseSellUseCase.isLoading()
    }

    override fun getErrorFlow(): SharedFlow<String> {
        return courseSellUseCase.getErrorFlow()
    }

    override fun getOrderFlow(): SharedFlow<OrderBundleVO?> {
        return courseSellUseCase.getOrderFlow()
    }

    override fun refreshBottomSaleInfo() {
        courseSellUseCase.refreshBottomSaleInfo()
    }

    override fun getFallbackUrl(): String? = courseSellUseCase.getFallbackUrl()

    override fun getPediaName(): String = courseSellUseCase.getPediaName()

    override fun getPediaSpuName(): String = courseSellUseCase.getPediaSpuName()

    override fun getPediaOriginPrice(): String = courseSellUseCase.getPediaOriginPrice()

    override fun getPediaDiscountPrice(): String = courseSellUseCase.getPediaDiscountPrice()

    override fun getPediaSpuId(): Long = courseSellUseCase.getPediaSpuId()

    override fun hasCountDownCoupon(): Boolean = courseSellUseCase.hasCountDownCoupon()

    override fun getVipName(): String = courseSellUseCase.getVipName()

    override fun getVipSpuId(): Long = courseSellUseCase.getVipSpuId()

    override fun getVipDiscountPrice(): String = courseSellUseCase.getVipDiscountPrice()

    override fun getVipPageId(): Long? = courseSellUseCase.getVipPageId()

    override fun getPreOrderStatus(): Int = courseSellUseCase.getPreOrderStatus()

    override fun getMemberButtonFlow(): SharedFlow<Int?> = courseSellUseCase.getMemberButtonFlow()

    override fun getMemberButtonType(): Int? = courseSellUseCase.getMemberButtonType()

    /**
     * Returns a Long, separate from the String that getSkuId returns.
     */
    override fun getSkuId2(): Long = courseSellUseCase.getSkuId2()

    override fun getBuyMode(): Int = courseSellUseCase.getBuyMode()

    override fun showOnlyLogin() {
        courseSellUseCase.showOnlyLogin()
    }

    override fun showJumpAlert() {
        courseSellUseCase.showJumpAlert()
    }

    override fun postVipRedeemInfo() {
        courseSellUseCase.postVipRedeemInfo()
    }
}
