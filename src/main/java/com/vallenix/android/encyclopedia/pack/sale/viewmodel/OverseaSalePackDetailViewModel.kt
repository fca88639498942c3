package com.vallenix.android.encyclopedia.pack.sale.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallenix.android.encyclopedia.data.OverseaSaleCoursePackDetailVo
import com.vallenix.android.encyclopedia.data.SaleCourseArgs
import unnamed.AdvanceRedeemUseCase
import unnamed.CourseCardCallback
import unnamed.CourseCarpOrFrogParamsUseCase
import unnamed.CourseCouponUseCase
import unnamed.CourseSellUseCase
import com.vallenix.android.encyclopedia.pack.sale.usecase.CoursePageInfoUseCase
import unnamed.CoursePagLifecycleFrogUseCase
import unnamed.hasItems

class OverseaSalePackDetailViewModel(
    app: Application,
    saleCourseArgs: SaleCourseArgs,
    coursePageInfoUseCase: CoursePageInfoUseCase,
    courseCouponUseCase: CourseCouponUseCase,
    courLockGuideUseCase: CourseCardCallback,
    courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase,
    coursePagLifecycleFrogUseCase: CoursePagLifecycleFrogUseCase,
    advanceRedeemUseCase: AdvanceRedeemUseCase,
    private val courseSellUseCase: CourseSellUseCase,
): SaleCoursePackDetailBaseViewModel(
    app,
    saleCourseArgs,
    coursePageInfoUseCase,
    courseCouponUseCase,
    courLockGuideUseCase,
    courseCarpOrFrogParamsUseCase,
    coursePagLifecycleFrogUseCase,
    advanceRedeemUseCase),
    CourseSellUseCase by courseSellUseCase {

    /**
     * This is a var so updateArgs can replace it. The base class reads this property through its
     * open getter, so coupon fetches use the latest packId and pageKey.
     */
    override var saleCourseArgs: SaleCourseArgs = saleCourseArgs
    override val coursePageInfoUseCase: CoursePageInfoUseCase = coursePageInfoUseCase
    override val courseCouponUseCase: CourseCouponUseCase = courseCouponUseCase
    override val courLockGuideUseCase: CourseCardCallback = courLockGuideUseCase
    override val courseCarpOrFrogParamsUseCase: CourseCarpOrFrogParamsUseCase = courseCarpOrFrogParamsUseCase
    override val coursePagLifecycleFrogUseCase: CoursePagLifecycleFrogUseCase = coursePagLifecycleFrogUseCase

    override fun updateArgs(args: SaleCourseArgs) {
        saleCourseArgs = args
        coursePageInfoUseCase.updateArgs(args)
        courseCarpOrFrogParamsUseCase.updateArgs(args)
        // Unlike the base class, this also passes the args to the sell use case so all use cases
        // share the same pack.
        courseSellUseCase.updateArgs(args)
    }

    override fun initUseCases() {
        super.initUseCases()
        coursePageInfoUseCase.setup(saleCourseArgs, courseCarpOrFrogParamsUseCase) {
            (it as? OverseaSaleCoursePackDetailVo)?.let { vo ->
                if (vo.detailList?.hasItems() != true) return@let
                courseSellUseCase.updateSaleInfo(vo.saleInfo)
            }
        }
        courseCouponUseCase.setupCoupon(viewModelScope, null)
        // Selling is started after page info is set up, because it is handed the same page info
        // and frog param use cases.
        courseSellUseCase.initSell(viewModelScope, saleCourseArgs, coursePageInfoUseCase, courseCarpOrFrogParamsUseCase)
        // This binding comes last, once the sell use case has been initialised with the same args.
        courseCarpOrFrogParamsUseCase.bindSellUseCase(saleCourseArgs, courseSellUseCase)
    }
}
