/*
 * Rebuilds the large-class room state in replay after the engine simulates a room. The replay
 * callback's onSimulatedRoom stores the last RoomSnapshot in its batch as the current snapshot,
 * then folds each other item into that snapshot's roomInfo or passes it to the registered seeking
 * handlers. Handlers answer through this presenter's SendUserDataDelegate methods: items sent
 * early or late are queued and delivered before or after the snapshot. Dispatch runs in this
 * order: seek start, the folded items, early items, snapshot, roomInfo, seek end, late items. A
 * user data item of type 40009 arriving outside a seek also replaces the stored snapshot.
 */
package com.vallenix.zebra.live.module.large.cornerstone;

import com.vallenix.zebra.live.conan.PageData;
import com.vallenix.zebra.live.engine.IReplayControllerCallback;
import com.vallenix.zebra.live.engine.ReplayControlCallbackAdapter;
import com.vallenix.zebra.live.engine.common.userdata.base.IUserData;
import com.vallenix.zebra.live.engine.conan.ActiveStage;
import com.vallenix.zebra.live.engine.conan.AllBanState;
import com.vallenix.zebra.live.engine.conan.PageGroupState;
import com.vallenix.zebra.live.engine.conan.PageState;
import com.vallenix.zebra.live.engine.conan.RoomApplyMicState;
import com.vallenix.zebra.live.engine.conan.RoomOnMicState;
import com.vallenix.zebra.live.engine.conan.Stroke;
import com.vallenix.zebra.live.engine.conan.common.PlayingState;
import com.vallenix.zebra.live.engine.conan.large.Membership;
import com.vallenix.zebra.live.engine.conan.large.RoomInfo;
import com.vallenix.zebra.live.engine.conan.large.RoomSnapshot;
import com.vallenix.zebra.live.engine.conan.large.TeacherInfo;
import com.vallenix.zebra.live.engine.conan.oral.WebAppConfig;
import com.vallenix.zebra.live.engine.conan.widget.WidgetKey;
import com.vallenix.zebra.live.engine.conan.widget.WidgetState;
import com.vallenix.zebra.live.frog.ICLogger;
import com.vallenix.zebra.live.frog.LiveClogFactory;
import com.vallenix.zebra.live.replay.ReplayUserdataSeekingHandler;
import com.vallenix.zebra.live.replay.SendUserDataDelegate;
import com.vallenix.zebra.live.room.engine.ReplayEngineCallbackSupplier;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LargeReplayCornerStonePresenter extends LargeCornerStonePresenter implements SendUserDataDelegate,
        ReplayEngineCallbackSupplier {

    private ICLogger log = LiveClogFactory.createBaseLog("LargeReplayCornerStone");

    /**
     * Created on first request and reused, so the engine always gets the same callback instance.
     */
    private IReplayControllerCallback replayControllerCallback;

    /**
     * Stays null until a snapshot arrives; updateRoomSnapshot discards whole batches while it is
     * null.
     */
    private RoomSnapshot roomSnapshot = null;
    /**
     * Both queues are filled only through sendUserDataEarly and sendUserDataLater and are drained
     * at the end of updateRoomSnapshot.
     */
    private List<IUserData> preList = new ArrayList<>();
    private List<IUserData> afterList = new ArrayList<>();
    /**
     * Handlers are called in registration order at every step of a seek.
     */
    public List<ReplayUserdataSeekingHandler> replayUserdataSeekingHandlerList = new ArrayList<>();

    private IReplayControllerCallback getReplayControllerCallback() {
        if (replayControllerCallback == null) {
            replayControllerCallback = new ReplayControlCallbackAdapter() {

                @Override
                public void onSimulatedRoom(List<IUserData> userDataList) {
                    // This local shadows the field; the loop keeps the last snapshot, so with two
                    // snapshots in one list the second wins.
                    RoomSnapshot roomSnapshot = null;
                    for (IUserData userData : userDataList) {
                        if (userData instanceof RoomSnapshot) {
                            roomSnapshot = (RoomSnapshot) userData;
                        }
                    }
                    // With no snapshot in the list, the previously stored one stays and this batch
                    // is folded into it.
                    if (roomSnapshot != null) {
                        resetRoom(roomSnapshot);
                    }
                    updateRoomSnapshot(userDataList);
                }

                @Override
                public void onUserData(IUserData userData) {
                    // Qualified with the outer class so the call reaches the presenter's
                    // onUserData instead of recursing into this adapter method.
                    LargeReplayCornerStonePresenter.this.onUserData(userData);
                }
            };
        }
        return replayControllerCallback;
    }

    /**
     * Returns true only when the snapshot's current page resolves through getBaseRoom, has a large
     * web app config, and that config's widget key equals the given key; any null along the way
     * gives false.
     */
    private boolean isCurrentWebapp(RoomSnapshot roomSnapshot, WidgetKey key) {
        if (roomSnapshot.roomInfo != null && roomSnapshot.roomInfo.pageState != null) {
            PageData pageData = getBaseRoom().getPage(roomSnapshot.roomInfo.pageState.pageId);
            if (pageData != null && key != null) {
                WebAppConfig webAppConfigLarge = pageData.page.getWebAppConfigLarge();
                if (webAppConfigLarge != null) {
                    return key.equals(webAppConfigLarge.widgetKey);
                }
            }
        }
        return false;
    }

    /**
     * Only the reference is replaced; updateRoomSnapshot later mutates this same object in place.
     */
    private void resetRoom(RoomSnapshot roomSnapshot) {
        this.roomSnapshot = roomSnapshot;
    }

    // 收到快照，做引擎中的状态更新、等待业务处理；
    private void updateRoomSnapshot(List<IUserData> userDataList) {
        // 丢弃事件
        if (roomSnapshot == null) {
            return;
        }
        // Built fresh for each batch and replaces roomSnapshot.messages wholesale, so messages
        // from an earlier seek are dropped.
        List<IUserData> messageList = new ArrayList<>();
        // Clears anything queued outside a seek, so early or late items sent between seeks are
        // discarded here and never delivered.
        preList.clear();
        afterList.clear();
        for (ReplayUserdataSeekingHandler seekingHandler : replayUserdataSeekingHandlerList) {
            seekingHandler.onSeekingStart();
        }
        for (IUserData userData : userDataList) {
            switch (userData.getType()) {
                // These types, together with 50007 below, are kept in list order as the snapshot's
                // messages instead of being applied.
                case 142 :
                case 50001 :
                case 50003 :
                    messageList.add(userData);
                    break;
                case 10002 :
                    // Plain overwrite, so when a type appears more than once the last item in the
                    // list wins.
                    roomSnapshot.roomInfo.playingState = (PlayingState) userData;
                    break;
                case 30009 :
                    PageState curPageState = (PageState) userData;
                    roomSnapshot.roomInfo.pageState = curPageState;
                    break;
                case 30010 :
                    roomSnapshot.roomInfo.pageGroupState = (PageGroupState) userData;
                    break;
                case 30013 :
                    // Stage changes go through stageInfo.activeStage rather than a field
                    // assignment.
                    roomSnapshot.roomInfo.stageInfo.activeStage((ActiveStage) userData);
                    break;
                case 40004 :
                    roomSnapshot.roomInfo.membership = (Membership) userData;
                    break;
                case 40005 :
                    roomSnapshot.roomInfo.teacherInfoproto = (TeacherInfo) userData;
                    break;
                case 30016 :
                    // 白板更新；
                    PageState curPageState1 = roomSnapshot.roomInfo.pageState;
                    // List order matters: strokes after a 30009 item go to the new page state,
                    // earlier ones to the old one, and strokes are dropped when there is no page
                    // state or stroke list.
                    if (curPageState1 != null
                            && curPageState1.getStrokeInfo() != null
                            && roomSnapshot.roomInfo.pageState.getStrokeInfo().strokes != null) {
                        roomSnapshot.roomInfo.pageState.getStrokeInfo().strokes.add((Stroke) userData);
                    }
                    break;
                case 11001 :
                    WidgetState state = (WidgetState) userData;
                    // 是否为当前的 webapp
                    if (isCurrentWebapp(roomSnapshot, state.getWidgetKey())) {
                        // Widget state for the page's own web app is left to the handlers instead
                        // of being written into the snapshot.
                        for (ReplayUserdataSeekingHandler seekingHandler : replayUserdataSeekingHandlerList) {
                            seekingHandler.onSeekingProcess(userData, this);
                        }
                    } else {
                        // 更新快照中的 widgetState 值
                        if (roomSnapshot.roomInfo.pageState != null) {
                            // Only the first entry with an equal key is updated in the page list
                            // and in the global list; a key with no match is not added.
                            for (WidgetState widgetState : roomSnapshot.roomInfo.pageState.widgetState) {
                                if (widgetState.getWidgetKey().equals(state.getWidgetKey())) {
                                    widgetState.updateWidgetState(state);
                                    break;
                                }
                            }
                        }
                        for (WidgetState widgetState : roomSnapshot.roomInfo.globalWidgetState) {
                            if (widgetState.getWidgetKey().equals(state.getWidgetKey())) {
                                widgetState.updateWidgetState(state);
                                break;
                            }
                        }
                    }
                    break;
                case 50007 :
                    roomSnapshot.roomInfo.allBanState = (AllBanState) userData;
                    messageList.add(userData);
                    break;
                case 30015 :
                    // This type is dispatched at once, ahead of the snapshot, rather than folded
                    // into it.
                    innerOnUserData(userData, false);
                    break;
                case 50212 :
                    RoomOnMicState onMicState = (RoomOnMicState) userData;
                    roomSnapshot.roomInfo.roomOnMicState = onMicState;
                    break;
                case 50210 :
                    RoomApplyMicState applyMicState = (RoomApplyMicState) userData;
                    roomSnapshot.roomInfo.roomApplyMicState = applyMicState;
                    break;

                default:
                    // Types not listed above go to every handler, which may answer by calling back
                    // into this delegate.
                    for (ReplayUserdataSeekingHandler seekingHandler : replayUserdataSeekingHandlerList) {
                        seekingHandler.onSeekingProcess(userData, this);
                    }
                    break;
            }
        }
        roomSnapshot.messages = messageList;

        // Early items must go out before the snapshot, which is dispatched next with roomInfo.
        for (IUserData userData : preList) {
            innerOnUserData(userData, false);
        }
        preList.clear();

        innerOnUserData(roomSnapshot, false);
        // Goes through this class's onUserData override, which sends anything not typed 40009 on
        // to the superclass.
        onUserData(roomSnapshot.roomInfo, false);

        for (ReplayUserdataSeekingHandler seekingHandler : replayUserdataSeekingHandlerList) {
            seekingHandler.onSeekingEnd(this);
        }

        // Drained after onSeekingEnd, so items handlers queue during that call are still
        // delivered.
        for (IUserData userData : afterList) {
            innerOnUserData(userData, false);
        }
        afterList.clear();
    }

    @Nullable
    @Override
    public IReplayControllerCallback getReplayEngineCallback() {
        return getReplayControllerCallback();
    }

    @Override
    public void onUserData(IUserData userData, boolean dispatchToBusiness) {
        if (userData == null) {
            return;
        }
        // 业务注意一下这个 case，在这里做业务的数据快照重置操作；
        if (userData.getType() == 40009) {
            RoomSnapshot snapshot = (RoomSnapshot) userData;
            log.i("onUserData", "receive RoomSnapshot, reset=" + snapshot.isReset());
            dispatchUserDataIfNeeded(true, snapshot);
            resetRoom(snapshot);
        } else {
            super.onUserData(userData, dispatchToBusiness);
        }
    }

    /**
     * No duplicate check: a handler registered twice receives every seek callback twice.
     */
    public void registerSeekHandler(ReplayUserdataSeekingHandler replayUserdataSeekingHandler) {
        replayUserdataSeekingHandlerList.add(replayUserdataSeekingHandler);
    }

    @Override
    public void sendUserData(@NotNull IUserData userData) {
        // Unlike the early and late variants, this dispatches immediately with no queueing.
        innerOnUserData(userData, false);
    }

    @Override
    public void sendUserDataEarly(@NotNull IUserData userData) {
        preList.add(userData);
    }

    @Override
    public void sendUserDataLater(@NotNull IUserData userData) {
        afterList.add(userData);
    }

    @Override
    public void unregisterAll() {
        super.unregisterAll();
        // Handlers are cleared after the superclass teardown, so later seeks notify no one.
        replayUserdataSeekingHandlerList.clear();
    }
}
