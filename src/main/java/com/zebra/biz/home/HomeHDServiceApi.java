package com.zebra.biz.home;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HDAll1vNCardUseCase;
import unnamed.HDTvMissionUseCase;
import unnamed.HDUnitReviewUseCase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RouterUtils;
import unnamed.ServiceLoaderHelper;
import unnamed.TodayDataUseCase;

/**
 * 首页hd
 */
public final class HomeHDServiceApi implements HomeHDService {
    /**
     * Forwards to the resolved HomeHDService after checking non-null arguments.
     */
    @Override
    @NotNull
    public HDTvMissionUseCase createHDTvMissionUseCase(@NotNull TodayDataUseCase todayDataUseCase) {
        Intrinsics.checkNotNullParameter(todayDataUseCase, "todayDataUseCase");
        return delegate.createHDTvMissionUseCase(todayDataUseCase);
    }

    /**
     * Parameter names differ from the interface but the order matches, so arguments are passed
     * positionally unchanged.
     */
    @Override
    @NotNull
    public TodayDataUseCase createTodayDataUseCase(int todayCourseCardType, @Nullable String variousCourseUnitId) {
        return delegate.createTodayDataUseCase(todayCourseCardType, variousCourseUnitId);
    }

    @Override
    @NotNull
    public HDAll1vNCardUseCase createHDAll1vNCardUseCase(@NotNull CoroutineScope coroutineScope, @NotNull TodayDataUseCase todayDataUseCase) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(todayDataUseCase, "todayDataUseCase");
        return delegate.createHDAll1vNCardUseCase(coroutineScope, todayDataUseCase);
    }

    @Override
    @NotNull
    public HDUnitReviewUseCase createHDUnitReviewUseCase(@NotNull TodayDataUseCase todayDataUseCase) {
        Intrinsics.checkNotNullParameter(todayDataUseCase, "todayDataUseCase");
        return delegate.createHDUnitReviewUseCase(todayDataUseCase);
    }

    @Override
    public void init(Context context) {
        delegate.init(context);
    }

    /**
     * Router lookup by interface type first; ServiceLoader only when the router has no provider.
     */
    private HomeHDServiceApi() {
        Object service = RouterUtils.getService(HomeHDService.class);
        if (service == null) {
            service = ServiceLoaderHelper.loadService(HomeHDService.class);
        }

        // Cast without a check: a wrong provider type throws ClassCastException during class
        // initialisation.
        delegate = (HomeHDService) service;
    }

    /**
     * Eagerly built at class load; a failure here surfaces on first use of INSTANCE.
     */
    @NotNull
    public static final HomeHDServiceApi INSTANCE = new HomeHDServiceApi();
    private final HomeHDService delegate;
}
