/*
 * Tracks the room's class stage from engine user data and passes every user data item on to
 * registered handlers. Type 90000 is read as a StudentEnterResult, whose room info is stored, and
 * type 90010 as an ActiveStage applied to that stored room info. In both cases the room's start
 * time is updated and the stage goes to StageDispatcher. Other types only reach the handlers. A
 * call to onUserData(d) runs onUserData(d, true), then dispatchUserDataIfNeeded, then
 * innerOnUserData(d, false), so each handler sees the data once.
 */
package com.vallenix.zebra.live.module.sale.cornerstone;

import com.vallenix.zebra.live.common.mvp.BaseP;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.sell.ActiveStage;
import com.vallenix.zebra.live.engine.conan.sell.RoomInfo;
import com.vallenix.zebra.live.engine.conan.sell.StageInfo;
import com.vallenix.zebra.live.engine.conan.sell.StudentEnterResult;
import com.vallenix.zebra.live.module.general.cornerstone.CornerStoneContract;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class SaleCornerStonePresenter extends BaseP<CornerStoneContract.IView> implements CornerStoneContract.IPresenter {
    @Nullable
    private RoomInfo roomInfo;

    @NotNull
    private final List<CornerStoneContract.IUserDataHandler> userDataHandlerList = new ArrayList<>();

    private final void unregisterAll() {
        this.userDataHandlerList.clear();
    }

    @Override
    @NotNull
    public Class<CornerStoneContract.IView> getViewClass() {
        return CornerStoneContract.IView.class;
    }

    @Override
    public void detach() {
        super.detach();
        unregisterAll();
    }

    /**
     * Handlers are reached only when dispatch is true, which is the path from the public
     * one-argument onUserData.
     */
    public final void dispatchUserDataIfNeeded(boolean dispatch, @Nullable IUserData iUserData) {
        if (dispatch) {
            innerOnUserData(iUserData, false);
        }
    }

    /**
     * If dispatch is true, the data is also fed back into onUserData with false, which updates the
     * stage without dispatching to the handlers a second time.
     */
    public final void innerOnUserData(@Nullable IUserData iUserData, boolean dispatch) {
        if (iUserData != null) {
            for (CornerStoneContract.IUserDataHandler onUserData : this.userDataHandlerList) {
                onUserData.onUserData(iUserData);
            }
            if (dispatch) {
                onUserData(iUserData, false);
            }
        }
    }

    public final void onUserData(@Nullable IUserData iUserData) {
        onUserData(iUserData, true);
    }

    /**
     * Not final, so subclasses can override it. The dispatch flag decides whether handlers are
     * notified after the stage update.
     */
    public void onUserData(@Nullable IUserData iUserData, boolean dispatch) {
        StageInfo stageInfo;
        if (iUserData != null) {
            int type = iUserData.getType();
            if (type != 90000) {
                if (type == 90010) {
                    // The cast relies on type 90010 always being an ActiveStage; any other class
                    // would throw ClassCastException here.
                    ActiveStage activeStage = (ActiveStage) iUserData;
                    RoomInfo roomInfo2 = this.roomInfo;
                    if (roomInfo2 != null) {
                        stageInfo = roomInfo2.stageInfo;
                    } else {
                        stageInfo = null;
                    }
                    if (stageInfo != null) {
                        // The stage info is updated first, and only then are its current stage
                        // time and active stage read.
                        stageInfo.activeStage(activeStage.stageIndex);
                        getRoomInterface().getRoomExtra().setStartTime(stageInfo.getCurrentStageTime());
                        StageDispatcher.INSTANCE.dispatchStage(stageInfo);
                    }
                }
            } else {
                // The stored room info replaces any earlier one, so a later 90010 item acts on the
                // newest room state.
                RoomInfo roomInfo3 = ((StudentEnterResult) iUserData).getRoomInfo();
                this.roomInfo = roomInfo3;
                StageInfo stageInfo2 = roomInfo3.stageInfo;
                getRoomInterface().getRoomExtra().setStartTime(roomInfo3.stageInfo.getCurrentStageTime());
                StageDispatcher stageDispatcher = StageDispatcher.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(stageInfo2, "stageInfo");
                stageDispatcher.dispatchStage(stageInfo2);
            }
            // Runs for every non-null item of any type, after the stage handling above.
            dispatchUserDataIfNeeded(dispatch, iUserData);
        }
    }

    @NotNull
    public final SaleCornerStonePresenter register(@Nullable CornerStoneContract.IUserDataHandler iUserDataHandler) {
        // Null handlers and handlers already in the list are ignored; returning this allows
        // chained register calls.
        if (iUserDataHandler != null && !this.userDataHandlerList.contains(iUserDataHandler)) {
            this.userDataHandlerList.add(iUserDataHandler);
        }
        return this;
    }
}
