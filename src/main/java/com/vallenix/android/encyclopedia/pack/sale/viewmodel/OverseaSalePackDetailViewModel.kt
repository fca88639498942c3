/*
 * Drives the overseas sale-pack detail screen by handing its use cases to the shared base view
 * model and also exposing the bottom sell use case's members through delegation. It keeps its own
 * mutable copy of the course args, so a call to updateArgs changes what the base class reads and
 * also pushes the new args to every use case that holds them. When the page-info use case delivers
 * an overseas detail with a non-empty detail list, initUseCases forwards that detail's sale info
 * to the sell use case.
 */
package com.vallenix.android.encyclopedia.pack.sale.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.data.OverseaSaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import com.vallenix.android.encyclopedia.pack.sale.usecase.AdvanceRedeemUseCase
import unnamed.CourseCardCallback
import unnamed.CourseCarpOrFrogParamsUseCase
import com.vallenix.android.encyclopedia.pack.sale.usecase.CourseCouponUseCase
import unnamed.BottomSellUseCase
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageInfoCommonUseCase
import unnamed.CoursePagLifecycleFrogUseCase

class OverseaSalePackDetailViewModel(
    app: Application,
    saleCourseArgs: SaleCourseArgs,
    coursePageInfoUseCase: CoursePageInfoCommonUseCase,
    courseCouponUseCase: CourseCouponUseCase,
    courLockGuideUseCase: CourseCardCallback,
    courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase,
    coursePagLifecycleFrogUseCase: CoursePagLifecycleFrogUseCase,
    advanceRedeemUseCase: AdvanceRedeemUseCase,
    val courseSellUseCase: BottomSellUseCase,
): SaleCoursePackDetailBaseViewModel(
    app,
    saleCourseArgs,
    coursePageInfoUseCase,
    courseCouponUseCase,
    courLockGuideUseCase,
    courseCarpOrFrogParamsUseCase,
    coursePagLifecycleFrogUseCase,
    advanceRedeemUseCase),
    BottomSellUseCase by courseSellUseCase {

    /**
     * Held in a var so updateArgs can replace it (a getter only, as in SalePackDetailViewModel: a
     * setter would clash with the sell use case's setSaleCourseArgs). The base class reads this
     * property through its open getter, so coupon fetches use the latest packId and pageKey.
     */
    private var currentSaleCourseArgs: SaleCourseArgs = saleCourseArgs
    override val saleCourseArgs: SaleCourseArgs get() = currentSaleCourseArgs
    /**
     * These overrides return the same instances that the base class already delegates to, so
     * delegated calls and direct property reads reach one object.
     */
    override val coursePageInfoUseCase: CoursePageInfoCommonUseCase = coursePageInfoUseCase
    override val courseCouponUseCase: CourseCouponUseCase = courseCouponUseCase
    override val courLockGuideUseCase: CourseCardCallback = courLockGuideUseCase
    override val courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase = courseCarpOrFrogParamsUseCase
    override val coursePagLifecycleFrogUseCase: CoursePagLifecycleFrogUseCase = coursePagLifecycleFrogUseCase

    /**
     * Stores the args before propagating them, so the overridden getter already returns the new
     * value. It does not call super; it repeats the base version's two updates and adds the sell
     * use case.
     */
    override fun updateArgs(args: SaleCourseArgs) {
        currentSaleCourseArgs = args
        coursePageInfoUseCase.updateCourseArgs(args)
        courseCarpOrFrogParamsUseCase.updateArgs(args)
        courseSellUseCase.setSaleCourseArgs(args)
    }

    override fun initUseCases() {
        // The base setup runs first, binding the card callback to viewModelScope and giving the
        // lifecycle use case its params source.
        super.initUseCases()
        // Any other detail type, or a null or empty detail list, leaves the bottom sale info
        // unchanged.
        coursePageInfoUseCase.setup(saleCourseArgs, courseCarpOrFrogParamsUseCase) {
            (it as? OverseaSaleCoursePackDetailVo)?.let { vo ->
                if (vo.detailList.isNullOrEmpty()) return@let
                courseSellUseCase.updateSaleInfo(vo.saleInfo)
            }
        }
        courseCouponUseCase.attachScope(viewModelScope, null)
        // Only the args read at this moment are passed in here; later changes reach the sell use
        // case only through setSaleCourseArgs in updateArgs.
        courseSellUseCase.initialize(viewModelScope, saleCourseArgs, coursePageInfoUseCase, courseCarpOrFrogParamsUseCase)
        courseCarpOrFrogParamsUseCase.attach(saleCourseArgs, courseSellUseCase)
    }
}
