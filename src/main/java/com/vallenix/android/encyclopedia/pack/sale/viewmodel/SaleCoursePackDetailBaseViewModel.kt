/*
 * Holds the shared logic of the sale-pack detail view models and implements several interfaces by
 * delegating each one to a use case supplied through the constructor. The members of those use
 * cases can therefore be called directly on the view model. loadDetailInfo loads the detail and
 * stops unless the page state is ListLoaded. It then fetches the coupon pop, refreshes the bottom
 * sale info when that fetch succeeds, and reports the enter event once per instance.
 */
package com.vallenix.android.encyclopedia.pack.sale.viewmodel

import unnamed.TagProvider
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.usecase.PageState
import com.vallenix.android.zebra.viewmodel.IViewModel
import kotlinx.coroutines.launch
import com.vallenix.android.encyclopedia.pack.sale.usecase.AdvanceRedeemUseCase
import unnamed.AdvanceRedeemUseCase2
import com.zebra.lib.log.tags.BizTag
import unnamed.BizTagProvider
import unnamed.CourseCardCallback
import unnamed.CourseCarpOrFrogParamsUseCase
import com.vallenix.android.encyclopedia.pack.sale.usecase.CourseCouponUseCase
import unnamed.CourseCouponUseCase2
import unnamed.CoursePageInfoUseCase2
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageInfoCommonUseCase
import unnamed.CoursePagLifecycleFrogUseCase
import unnamed.Analytics
import unnamed.SaleCourseView

abstract class SaleCoursePackDetailBaseViewModel(
    app: Application,
    open val saleCourseArgs: SaleCourseArgs,
    open val coursePageInfoUseCase: CoursePageInfoCommonUseCase,
    open val courseCouponUseCase: CourseCouponUseCase,
    open val courLockGuideUseCase: CourseCardCallback,
    open val courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase,
    open val coursePagLifecycleFrogUseCase: CoursePagLifecycleFrogUseCase,
    advanceRedeemUseCase: AdvanceRedeemUseCase,
): AndroidViewModel(app),
    IViewModel,
    BizTagProvider,
    CoursePageInfoUseCase2 by coursePageInfoUseCase,
    CourseCouponUseCase2 by courseCouponUseCase,
    CourseCardCallback by courLockGuideUseCase,
    CourseCarpOrFrogParamsUseCase by courseCarpOrFrogParamsUseCase,
    CoursePagLifecycleFrogUseCase by coursePagLifecycleFrogUseCase,
    AdvanceRedeemUseCase2 by advanceRedeemUseCase,
    SaleCourseView {

    /**
     * Cleared only after the first report, so a load that ends in any state other than ListLoaded
     * leaves the report for a later call.
     */
    private var shouldReportFrog = true

    /**
     * Each read builds a new tag object, but its tag string never changes.
     */
    override val bizTag: TagProvider
        get() = SalePackDetailBizTag()

    /**
     * The base class stores no args of its own; unless a subclass overrides saleCourseArgs, coupon
     * fetches keep using the constructor args.
     */
    override fun updateArgs(args: SaleCourseArgs) {
        coursePageInfoUseCase.updateCourseArgs(args)
        courseCarpOrFrogParamsUseCase.updateArgs(args)
    }

    open fun initUseCases() {
        courLockGuideUseCase.bindScope(viewModelScope)
        coursePagLifecycleFrogUseCase.setParamsUseCase(courseCarpOrFrogParamsUseCase)
    }

    fun loadDetailInfo() {
        viewModelScope.launch {
            loadDetailData()
            // Any state other than ListLoaded ends the coroutine here, skipping both the coupon
            // fetch and the report.
            if (observeState().value !is PageState.ListLoaded) {
                return@launch
            }
            // Reads saleCourseArgs when the call runs, so a subclass getter supplies the latest
            // packId and pageKey.
            val coupon = courseCouponUseCase.fetchCourseCouponPop(saleCourseArgs.packId, saleCourseArgs.pageKey)
            if (coupon.isSuccess) {
                refreshBottomSaleInfo()
            }
            // 报一次frog /event/CommerceIntroWechat/enter
            if (shouldReportFrog) {
                BizTagProvider.logger(this@SaleCoursePackDetailBaseViewModel).log("report frog")
                // The params array is spread into the vararg. The report still runs when the
                // coupon fetch fails.
                Analytics.report("/event/CommerceIntroWechat/enter", *courseCarpOrFrogParamsUseCase.getFrogParams())
                shouldReportFrog = false
            }
        }
    }

    private class SalePackDetailBizTag: TagProvider {
        override fun getTag(): String = "SalePackDetailViewModel"
    }
}
