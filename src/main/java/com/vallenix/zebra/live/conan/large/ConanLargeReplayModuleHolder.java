/*
 * Holds the presenters, managers and engine objects of a replay large room as nullable fields
 * tagged with room annotations that other code reads. It mirrors the live holder but has no
 * lecture controller builder. It adds replay-only members such as the report manager, the page
 * position presenter, the episode info presenter and the ConanLargeReplayPresenter that relays
 * replay engine events. The five inherited getters expose the replay versions of the shared
 * presenters through their base types. Only the cornerstone field is private, with its own
 * accessor pair.
 */
package com.vallenix.zebra.live.conan.large;

import com.vallenix.zebra.live.module.engineconnect.ReplayEngineConnectivityPresenter;
import com.vallenix.zebra.live.module.enterroomflow.EnterRoomFlowPresenter;
import com.vallenix.zebra.live.module.enterroomflow.ReplayEnterRoomFlowPresenter;
import com.vallenix.zebra.live.module.large.chat.ReplayChatPresenter;
import com.vallenix.zebra.live.module.large.cornerstone.LargeCornerStonePresenter;
import com.vallenix.zebra.live.module.large.cornerstone.LargeReplayCornerStonePresenter;
import com.vallenix.zebra.live.module.large.keynote.LargeReplayKeynotePresenter;
import com.vallenix.zebra.live.module.large.mic.MicReplayPresenter;
import com.vallenix.zebra.live.module.large.mvp.WebAppPresenter;
import com.vallenix.zebra.live.module.large.mvp.WebAppReplayPresenter;
import com.vallenix.zebra.live.module.large.report.ReportManager;
import com.vallenix.zebra.live.module.large.sale.ReplaySalePresenter;
import com.vallenix.zebra.live.module.large.teachervideo.BaseTeacherVideoPresenter;
import com.vallenix.zebra.live.module.large.teachervideo.ReplayTeacherVideoPresenter;
import com.vallenix.zebra.live.module.large.videomic.VideoMicReplayPresenter;
import com.vallenix.zebra.live.module.large.videomic.oneone.presenters.ReplayOneoneVideoPresenter;
import com.vallenix.zebra.live.module.magic.MagicReplayPresenter;
import com.vallenix.zebra.live.module.mouse.MousePresenter;
import com.vallenix.zebra.live.module.page.ReplayPagePresenter;
import com.vallenix.zebra.live.module.playvideo.ReplayPlayVideoPresenter;
import com.vallenix.zebra.live.module.replayloadepisode.EpisodeReplayInfoPresenter;
import com.vallenix.zebra.live.module.replaypageposition.ReplayPagePositionPresenter;
import com.vallenix.zebra.live.module.roomstatus.RoomStatusReplayPresenter;
import com.vallenix.zebra.live.module.stroke.StrokePresenter;
import com.vallenix.zebra.live.module.stroke.StrokeReplayPresenter;
import com.vallenix.zebra.live.room.ReplayEngineManager;
import com.vallenix.zebra.live.room.annotation.CornerStone;
import com.vallenix.zebra.live.room.annotation.ReplayEngine;
import com.vallenix.zebra.live.room.annotation.RoomModule;

import org.jetbrains.annotations.Nullable;

public final class ConanLargeReplayModuleHolder extends ConanBaseLargeModuleHolder {
    @RoomModule
    @Nullable public ReplayEngineConnectivityPresenter engineConnectivityPresenter;

    @RoomModule
    @Nullable public ReplayEnterRoomFlowPresenter enterRoomFlowPresenter;

    /**
     * Private, unlike the other fields, and the only one marked CornerStone. It is written through
     * setReplayCornerStonePresenter and read by both cornerstone getters.
     */
    @CornerStone
    @RoomModule
    @Nullable private LargeReplayCornerStonePresenter replayCornerStonePresenter;

    @RoomModule
    @Nullable public LargeReplayKeynotePresenter keynotePresenter;

    @RoomModule
    @Nullable public MicReplayPresenter replayMicReplayPresenter;

    @RoomModule
    @Nullable public VideoMicReplayPresenter videoMicReplayPresenter;

    @RoomModule
    @Nullable public ReplayOneoneVideoPresenter oneoneVideoMicReplayPresenter;

    /**
     * Returned by getBaseTeacherVideoPresenter as the base teacher video type.
     */
    @RoomModule
    @Nullable public ReplayTeacherVideoPresenter replayTeacherVideoPresenter;

    @RoomModule
    @Nullable public StrokeReplayPresenter strokePresenter;

    @RoomModule
    @Nullable public MagicReplayPresenter magicPresenter;

    @RoomModule
    @Nullable public WebAppReplayPresenter webAppPresenter;

    @RoomModule
    @Nullable public ReplayPlayVideoPresenter replayPlayVideoPresenter;

    @RoomModule
    @Nullable public MousePresenter mousePresenter;

    @RoomModule
    @Nullable public ReplayPagePresenter pagePresenter;

    @RoomModule
    @Nullable public ReplaySalePresenter replaySalePresenter;

    @RoomModule
    @Nullable public ReplayChatPresenter replayChatPresenter;

    /**
     * The presenter from this package that forwards replay engine callbacks to its attached view.
     */
    @RoomModule
    @Nullable public ConanLargeReplayPresenter lectureReplayPresenter;

    @RoomModule
    @Nullable public ReportManager reportManager;

    @RoomModule
    @Nullable public ReplayPagePositionPresenter replayPagePositionPresenter;

    @RoomModule
    @Nullable public EpisodeReplayInfoPresenter episodeReplayInfoPresenter;

    /**
     * The wildcard accepts a RoomStatusReplayPresenter with any type argument.
     */
    @RoomModule
    @Nullable public RoomStatusReplayPresenter<?> roomStatusReplayPresenter;

    /**
     * The only field marked ReplayEngine, and it also carries RoomModule.
     */
    @ReplayEngine
    @RoomModule
    @Nullable public ReplayEngineManager replayEngineManager;

    @Nullable
    public final LargeReplayCornerStonePresenter getReplayCornerStonePresenter() {
        return replayCornerStonePresenter;
    }

    /**
     * Replaces the field behind both getReplayCornerStonePresenter and getCornerStonePresenter.
     * Passing null makes both return null.
     */
    public final void setReplayCornerStonePresenter(
            final @Nullable LargeReplayCornerStonePresenter replayCornerStonePresenter) {
        this.replayCornerStonePresenter = replayCornerStonePresenter;
    }

    /**
     * Widens replayTeacherVideoPresenter to the shared base type.
     */
    @Override
    @Nullable
    public BaseTeacherVideoPresenter getBaseTeacherVideoPresenter() {
        return replayTeacherVideoPresenter;
    }

    /**
     * Returns the same object as getReplayCornerStonePresenter, typed as
     * LargeCornerStonePresenter.
     */
    @Override
    @Nullable
    public LargeCornerStonePresenter getCornerStonePresenter() {
        return replayCornerStonePresenter;
    }

    /**
     * Returns the replay enter-room flow presenter through its base type.
     */
    @Override
    @Nullable
    public EnterRoomFlowPresenter getEnterRoomFlowPresenter() {
        return enterRoomFlowPresenter;
    }

    /**
     * Returns the replay stroke presenter through its base type.
     */
    @Override
    @Nullable
    public StrokePresenter getStrokePresenter() {
        return strokePresenter;
    }

    /**
     * Returns the replay web app presenter through its base type.
     */
    @Override
    @Nullable
    public WebAppPresenter getWebAppPresenter() {
        return webAppPresenter;
    }
}
