/*
 * Holds the presenters and engine objects of a live large room as nullable fields, each tagged
 * with room annotations that other code reads. Most fields are public. The cornerstone presenter
 * and the lecture controller builder are private and reached through getter and setter pairs. The
 * five inherited getters return fields of this class widened to the shared presenter types, so
 * code working against ConanBaseLargeModuleHolder sees the live versions. Nothing in this class
 * creates or checks a field, so each getter returns null until some other code assigns it.
 */
package com.vallenix.zebra.live.conan.large;

import com.vallenix.zebra.live.engine.LectureControllerBuilder;
import com.vallenix.zebra.live.module.engineconnect.LiveEngineConnectivityPresenter;
import com.vallenix.zebra.live.module.enterroomflow.EnterRoomFlowPresenter;
import com.vallenix.zebra.live.module.enterroomflow.LiveEnterRoomFlowPresenter;
import com.vallenix.zebra.live.module.large.award.AwardPresenter;
import com.vallenix.zebra.live.module.large.bell.BellPresenter;
import com.vallenix.zebra.live.module.large.boxcoin.LiveBoxCoinPresenter;
import com.vallenix.zebra.live.module.large.chat.LargeLiveChatPresenter;
import com.vallenix.zebra.live.module.large.coin.LiveCoinPresenter;
import com.vallenix.zebra.live.module.large.cornerstone.LargeCornerStonePresenter;
import com.vallenix.zebra.live.module.large.cornerstone.LargeLiveCornerStonePresenter;
import com.vallenix.zebra.live.module.large.countdown.CountDownPresenter;
import com.vallenix.zebra.live.module.large.keynote.LargeLiveKeynotePresenter;
import com.vallenix.zebra.live.module.large.mic.MicLivePresenter;
import com.vallenix.zebra.live.module.large.mvp.WebAppLivePresenter;
import com.vallenix.zebra.live.module.large.mvp.WebAppPresenter;
import com.vallenix.zebra.live.module.large.onlinemembers.LargeOnlineMembersPresenter;
import com.vallenix.zebra.live.module.large.sale.LiveSalePresenter;
import com.vallenix.zebra.live.module.large.teachervideo.BaseTeacherVideoPresenter;
import com.vallenix.zebra.live.module.large.teachervideo.LiveTeacherVideoPresenter;
import com.vallenix.zebra.live.module.large.videomic.VideoMicLivePresenter;
import com.vallenix.zebra.live.module.large.videomic.oneone.presenters.LiveOneoneVideoPresenter;
import com.vallenix.zebra.live.module.magic.MagicLivePresenter;
import com.vallenix.zebra.live.module.mouse.MousePresenter;
import com.vallenix.zebra.live.module.page.PagePresenter;
import com.vallenix.zebra.live.module.playvideo.LivePlayVideoPresenter;
import com.vallenix.zebra.live.module.roomstatus.RoomStatusLivePresenter;
import com.vallenix.zebra.live.module.stroke.StrokeLivePresenter;
import com.vallenix.zebra.live.module.stroke.StrokePresenter;
import com.vallenix.zebra.live.room.LiveEngineManager;
import com.vallenix.zebra.live.room.annotation.CornerStone;
import com.vallenix.zebra.live.room.annotation.LiveController;
import com.vallenix.zebra.live.room.annotation.LiveEngine;
import com.vallenix.zebra.live.room.annotation.RoomModule;

import org.jetbrains.annotations.Nullable;

public final class ConanLargeLiveModuleHolder extends ConanBaseLargeModuleHolder {
    @RoomModule
    @Nullable public LiveEngineConnectivityPresenter engineConnectivityPresenter;

    @RoomModule
    @Nullable public LiveEnterRoomFlowPresenter enterRoomFlowPresenter;

    /**
     * Private, unlike the other presenters, so it is written only through
     * setLiveCornerStonePresenter. It is the one field here marked CornerStone, and it also backs
     * getCornerStonePresenter.
     */
    @CornerStone
    @RoomModule
    @Nullable private LargeLiveCornerStonePresenter liveCornerStonePresenter;

    @RoomModule
    @Nullable public LargeLiveKeynotePresenter keynotePresenter;

    @RoomModule
    @Nullable public LargeLiveChatPresenter largeLiveChatPresenter;

    @RoomModule
    @Nullable public MicLivePresenter micLivePresenter;

    @RoomModule
    @Nullable public VideoMicLivePresenter videoMicLivePresenter;

    @RoomModule
    @Nullable public LiveOneoneVideoPresenter oneoneVideoMicLivePresenter;

    @RoomModule
    @Nullable public LargeOnlineMembersPresenter onlineMembersPresenter;

    /**
     * Returned by getBaseTeacherVideoPresenter as the base teacher video type.
     */
    @RoomModule
    @Nullable public LiveTeacherVideoPresenter liveTeacherVideoPresenter;

    /**
     * Declared as the live stroke type but returned by getStrokePresenter as the general
     * StrokePresenter.
     */
    @RoomModule
    @Nullable public StrokeLivePresenter strokePresenter;

    @RoomModule
    @Nullable public MagicLivePresenter magicPresenter;

    /**
     * Returned by getWebAppPresenter as the general WebAppPresenter.
     */
    @RoomModule
    @Nullable public WebAppLivePresenter webAppPresenter;

    @RoomModule
    @Nullable public CountDownPresenter countDownPresenter;

    /**
     * The wildcard lets a BellPresenter of any type argument be stored, since the holder never
     * uses that argument.
     */
    @RoomModule
    @Nullable public BellPresenter<?> bellPresenter;

    @RoomModule
    @Nullable public LivePlayVideoPresenter livePlayVideoPresenter;

    @RoomModule
    @Nullable public PagePresenter pagePresenter;

    @RoomModule
    @Nullable public LiveCoinPresenter liveCoinPresenter;

    @RoomModule
    @Nullable public LiveBoxCoinPresenter liveBoxCoinPresenter;

    @RoomModule
    @Nullable public MousePresenter mousePresenter;

    @RoomModule
    @Nullable public LiveSalePresenter salePresenter;

    @RoomModule
    @Nullable public AwardPresenter awardPresenter;

    /**
     * Also declared with a wildcard, so any parameterization of RoomStatusLivePresenter fits.
     */
    @RoomModule
    @Nullable public RoomStatusLivePresenter<?> roomStatusLivePresenter;

    /**
     * The only field marked LiveEngine, and it also carries RoomModule.
     */
    @LiveEngine
    @RoomModule
    @Nullable public LiveEngineManager liveEngineManager;

    /**
     * The only field in this class without RoomModule. It is marked LiveController instead and is
     * reached only through the accessor pair below.
     */
    @LiveController
    @Nullable private LectureControllerBuilder lectureControllerBuilder;

    @Nullable
    public final LectureControllerBuilder getLectureControllerBuilder() {
        return lectureControllerBuilder;
    }

    /**
     * Passing null clears the stored builder, and getLectureControllerBuilder then returns null.
     */
    public final void setLectureControllerBuilder(
            final @Nullable LectureControllerBuilder lectureControllerBuilder
    ) {
        this.lectureControllerBuilder = lectureControllerBuilder;
    }

    @Nullable
    public final LargeLiveCornerStonePresenter getLiveCornerStonePresenter() {
        return liveCornerStonePresenter;
    }

    /**
     * Replaces the single field behind both getLiveCornerStonePresenter and
     * getCornerStonePresenter, so passing null makes both return null.
     */
    public final void setLiveCornerStonePresenter(
            final @Nullable LargeLiveCornerStonePresenter largeLiveCornerStonePresenter) {
        this.liveCornerStonePresenter = largeLiveCornerStonePresenter;
    }

    /**
     * Widens liveTeacherVideoPresenter to BaseTeacherVideoPresenter, so shared code gets the live
     * implementation.
     */
    @Override
    @Nullable
    public BaseTeacherVideoPresenter getBaseTeacherVideoPresenter() {
        return liveTeacherVideoPresenter;
    }

    /**
     * Returns the same object as getLiveCornerStonePresenter, typed as the shared
     * LargeCornerStonePresenter.
     */
    @Override
    @Nullable
    public LargeCornerStonePresenter getCornerStonePresenter() {
        return liveCornerStonePresenter;
    }

    /**
     * Returns the live enter-room flow presenter through its base type.
     */
    @Override
    @Nullable
    public EnterRoomFlowPresenter getEnterRoomFlowPresenter() {
        return enterRoomFlowPresenter;
    }

    /**
     * Returns the live stroke presenter through its base type.
     */
    @Override
    @Nullable
    public StrokePresenter getStrokePresenter() {
        return strokePresenter;
    }

    /**
     * Returns the live web app presenter through its base type.
     */
    @Override
    @Nullable
    public WebAppPresenter getWebAppPresenter() {
        return webAppPresenter;
    }
}
