/*
 * Maps the room's active class stage to a RoomAction post. A lesson stage posts start-class, while
 * recess, QA and post-class stages post end-class. These are the same action codes
 * ClearScreenPresenter's onEvent checks to enable clicks or drop its switcher. Stage types outside
 * these four post nothing.
 */
package com.vallenix.zebra.live.module.sale.cornerstone;

import com.vallenix.zebra.live.engine.conan.sell.StageInfo;
import com.vallenix.zebra.live.engine.interfaces.IStage;
import com.vallenix.zebra.live.room.RoomAction;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

final class StageDispatcher {
    @NotNull
    public static final StageDispatcher INSTANCE = new StageDispatcher();

    private StageDispatcher() {
    }

    private final void dispatch(IStage.StageType stageType) {
        switch (stageType) {
            // Posted again every time a lesson stage is dispatched, not only on the first change
            // into it.
            case LESSON:
                RoomAction.create().action(RoomAction.ROOM_ACTION_LARGE_START_CLASS).post();
                break;
            case RECESS:
            case QA:
            case POST_CLASS:
                RoomAction.create().action(RoomAction.ROOM_ACTION_LARGE_END_CLASS).post();
                break;
            // Any other stage type posts no action, so listeners keep their current state.
            default:
                break;
        }
    }

    public final void dispatchStage(@NotNull StageInfo stageInfo) {
        Intrinsics.checkNotNullParameter(stageInfo, "stageInfo");
        List stageList = stageInfo.getStageList();
        Intrinsics.checkNotNullExpressionValue(stageList, "stageInfo.stageList");
        // getOrNull returns null for an index outside the list, so an invalid active index
        // dispatches nothing.
        IStage iStage = (IStage) CollectionsKt.getOrNull(stageList, stageInfo.activeStageIndex);
        if (iStage != null) {
            IStage.StageType stageType = iStage.getStageType();
            Intrinsics.checkNotNullExpressionValue(stageType, "initStage.stageType");
            dispatch(stageType);
        }
    }
}
