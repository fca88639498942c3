/*
 * Declares a factory contract for home HD use cases, obtained through ARouter as an IProvider. A
 * TodayDataUseCase is created first, from a card type and an optional course string. It is then
 * passed into each of the other three factories.
 */
package com.zebra.biz.home;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.HDAll1vNCardUseCase;
import unnamed.HDTvMissionUseCase;
import unnamed.HDUnitReviewUseCase;
import unnamed.TodayDataUseCase;

/**
 * 首页hd
 */
public interface HomeHDService extends IProvider {

    @NotNull
    HDTvMissionUseCase createHDTvMissionUseCase(@NotNull TodayDataUseCase todayDataUseCase);

    @NotNull
    TodayDataUseCase createTodayDataUseCase(int cardType, @Nullable String variousUnitCourse) ;

    /**
     * Unlike the other factories, this one also takes a CoroutineScope, which the caller supplies.
     */
    @NotNull
    HDAll1vNCardUseCase createHDAll1vNCardUseCase(@NotNull CoroutineScope coroutineScope, @NotNull TodayDataUseCase todayDataUseCase);

    @NotNull
    HDUnitReviewUseCase createHDUnitReviewUseCase(@NotNull TodayDataUseCase todayDataUseCase);

}
