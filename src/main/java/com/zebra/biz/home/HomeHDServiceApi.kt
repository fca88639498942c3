package com.zebra.biz.home

import android.content.Context

import kotlinx.coroutines.CoroutineScope


import unnamed.HDAll1vNCardUseCase
import unnamed.HDTvMissionUseCase
import unnamed.HDUnitReviewUseCase
import unnamed.RouterUtils
import unnamed.ServiceLoaderHelper
import unnamed.TodayDataUseCase

/**
 * 首页hd
 */
object HomeHDServiceApi : HomeHDService {
    private val delegate: HomeHDService
    /**
     * Forwards to the resolved HomeHDService after checking non-null arguments.
     */
    override fun createHDTvMissionUseCase(todayDataUseCase: TodayDataUseCase): HDTvMissionUseCase {
        return delegate.createHDTvMissionUseCase(todayDataUseCase)
    }

    /**
     * Parameter names differ from the interface but the order matches, so arguments are passed
     * positionally unchanged.
     */
    override fun createTodayDataUseCase(todayCourseCardType: Int, variousCourseUnitId: String?): TodayDataUseCase {
        return delegate.createTodayDataUseCase(todayCourseCardType, variousCourseUnitId)
    }

    override fun createHDAll1vNCardUseCase(coroutineScope: CoroutineScope, todayDataUseCase: TodayDataUseCase): HDAll1vNCardUseCase {
        return delegate.createHDAll1vNCardUseCase(coroutineScope, todayDataUseCase)
    }

    override fun createHDUnitReviewUseCase(todayDataUseCase: TodayDataUseCase): HDUnitReviewUseCase {
        return delegate.createHDUnitReviewUseCase(todayDataUseCase)
    }

    override fun init(context: Context?) {
        delegate.init(context)
    }

    /**
     * Router lookup by interface type first; ServiceLoader only when the router has no provider.
     */
    init {
        var service: Any? = RouterUtils.getService(HomeHDService::class.java)
        if (service == null) {
            service = ServiceLoaderHelper.loadService(HomeHDService::class.java)
        }

        // Cast without a check: a wrong provider type throws ClassCastException during class
        // initialisation.
        delegate = service as HomeHDService
    }

    /**
     * Eagerly built at class load; a failure here surfaces on first use of INSTANCE.
     */
}
